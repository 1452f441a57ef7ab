/*
 * Gives the defect drawing screen typed access to its views. inflate builds the layout's view tree
 * once and looks up each child by id, and the constructor only stores what it is given. Callers
 * attach root as the screen's content and then reach the photo and the three watermark texts
 * through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

/**
 * Holds the defect drawing screen's views. The container holds the photo with the watermark over
 * it; it is what gets captured.
 */
public final class DefectDrawBinding {
    public final ConstraintLayout root;
    public final View container;
    public final ImageView ivPhoto;
    public final TextView tvPlaceWatermark;
    public final TextView tvPicWatermark;
    public final TextView tvDateWatermark;

    public DefectDrawBinding(final ConstraintLayout root, final View container, final ImageView ivPhoto, final TextView tvPlaceWatermark, final TextView tvPicWatermark, final TextView tvDateWatermark) {
        this.root = root;
        this.container = container;
        this.ivPhoto = ivPhoto;
        this.tvPlaceWatermark = tvPlaceWatermark;
        this.tvPicWatermark = tvPicWatermark;
        this.tvDateWatermark = tvDateWatermark;
    }

    /**
     * The tree is built with no parent and left unattached, so the caller must attach root itself.
     * A top view that is not a ConstraintLayout fails the cast here.
     */
    public static DefectDrawBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_defect_draw, null, false);
        return new DefectDrawBinding((ConstraintLayout) root, root.findViewById(R.id.container),
                root.findViewById(R.id.iv_photo), root.findViewById(R.id.tv_place_watermark),
                root.findViewById(R.id.tv_pic_watermark), root.findViewById(R.id.tv_date_watermark));
    }
}
