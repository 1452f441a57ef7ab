/*
 * Abstract Drawable base that adds nothing; subclasses still implement Drawable's abstract
 * methods.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable
{
}
