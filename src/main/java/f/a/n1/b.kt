package f.a.n1

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Declares no members of its own; everything comes from MainCoroutineDispatcher and Delay.
 */
abstract class b : MainCoroutineDispatcher(), Delay
