/*
 * Binds the zoom screen's root and two image views; inflate inflates the layout with no parent and
 * stores the views found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.helper.TouchImageView;

public final class ZoomImageBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TouchImageView touchImage;

    public ZoomImageBinding(final ConstraintLayout root, final ImageView image, final TouchImageView touchImage) {
        this.root = root;
        this.image = image;
        this.touchImage = touchImage;
    }


    /** Inflates the zoom layout: image is the close icon, touchImage the zoomable picture. */
    public static ZoomImageBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_zoom_image, null, false);
        // iv_zoom must be a TouchImageView, since findViewById's result is cast to the
        // constructor's parameter type.
        return new ZoomImageBinding((ConstraintLayout) root, root.findViewById(R.id.iv_close),
                root.findViewById(R.id.iv_zoom));
    }
}
