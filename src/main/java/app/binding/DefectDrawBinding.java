package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the defect drawing screen's views.
 */
public final class DefectDrawBinding {
    public final ConstraintLayout root;
    public final TextView tvPlaceWatermark;
    public final TextView tvPicWatermark;
    public final TextView tvDateWatermark;

    public DefectDrawBinding(final ConstraintLayout root, final TextView tvPlaceWatermark, final TextView tvPicWatermark, final TextView tvDateWatermark) {
        this.root = root;
        this.tvPlaceWatermark = tvPlaceWatermark;
        this.tvPicWatermark = tvPicWatermark;
        this.tvDateWatermark = tvDateWatermark;
    }
}
