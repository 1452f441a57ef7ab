package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.helper.TouchImageView;

public final class ZoomImageBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TouchImageView touchImage;

    /**
     * Holds both a plain ImageView and a TouchImageView; all three arguments are kept.
     */
    public ZoomImageBinding(final ConstraintLayout root, final ImageView image, final TouchImageView touchImage) {
        this.root = root;
        this.image = image;
        this.touchImage = touchImage;
    }


}
