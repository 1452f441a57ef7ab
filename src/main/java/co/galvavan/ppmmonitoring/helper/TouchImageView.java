/*
 * Shows an image scaled to fit the view and centered, then multiplied by a user zoom kept in zoom.
 * Pinches change zoom through the scale detector. Every change of drawable, size or zoom rebuilds
 * the displayed matrix in fit, so the result always follows the current view size.
 */
package co.galvavan.ppmmonitoring.helper;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view zoomed by pinch: the image is fitted to the view, then scaled about the pinch's
 * focus, never below the fitted size.
 */
public class TouchImageView extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales about the fingers' focus point so that point stays put. For example, a
                // zoom of 1.2 pinched by 0.8 gives 0.96, which is below 1, so zoom resets to
                // identity: the plain fitted image, with any shift dropped.
                zoom.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                float[] values = new float[9];
                zoom.getValues(values);
                if (values[Matrix.MSCALE_X] < 1f) zoom.reset();
                fit();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes only to the scale detector, so a one-finger drag does not pan the
        // image.
        return detector.onTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * The fitted base maps the drawable into the view: 400x200 into 100x100 gives scale 0.25,
     * placed at y 25. postConcat then applies zoom in view coordinates, so zoom 2 about (50,50)
     * stretches the image to x -50..150 and y 0..100.
     */
    private void fit() {
        Drawable drawable = getDrawable();
        // Called by the super constructor before zoom exists, and before there is a size.
        if (drawable == null || zoom == null) return;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }
}
