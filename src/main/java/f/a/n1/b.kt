package f.a.n1

import f.a.c0
import f.a.d1

/**
 * Declares no members of its own; everything comes from d1 and c0.
 */
abstract class b : d1(), c0
