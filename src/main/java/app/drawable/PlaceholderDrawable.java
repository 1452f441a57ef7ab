/*
 * Drawable that paints nothing and ignores alpha and color filter, so it takes up space while
 * showing nothing.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;

public class PlaceholderDrawable extends BaseDrawable
{
    @Override
    public void draw(Canvas canvas)
    {
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        // Returning TRANSLUCENT tells the framework the area is not opaque, which fits a drawable
        // that paints nothing.
        return PixelFormat.TRANSLUCENT;
    }
}
