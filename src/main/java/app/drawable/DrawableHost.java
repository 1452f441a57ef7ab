/*
 * Base whose setDrawable ignores its argument unless a subclass overrides it.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class DrawableHost {
    public void setDrawable(Drawable drawable) {
    }
}
