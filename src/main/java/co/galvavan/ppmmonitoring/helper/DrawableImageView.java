package co.galvavan.ppmmonitoring.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The profile avatar's image view: it shows the drawable its layout gives it.
 */
public class DrawableImageView extends AppCompatImageView {

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
