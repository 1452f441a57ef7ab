/*
 * Gives the finding detail screen typed access to its views: the toolbar binding, the image, a
 * status button and ten text views for the finding's values. inflate builds the tree once with no
 * parent and looks up each child by id. The constructor only stores the results, and the caller
 * attaches root and fills the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

/**
 * Holds the finding detail screen's views.
 */
public final class SrfDetailBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final ImageView ivImageDetail;
    public final Button btnStatusDetail;
    public final TextView tvCodeDetail;
    public final TextView tvReqDateDetail;
    public final TextView tvLocationDetail;
    public final TextView tvLabourNameDetail;
    public final TextView tvDescDetail;
    public final TextView tvNoteDetail;
    public final TextView tvStatusDetail;
    public final TextView tvProblemCausedDetail;
    public final TextView tvWoDescriptionDetail;
    public final TextView tvRequestByDetail;

    /**
     * Ten of the parameters are TextViews in a fixed order. A swapped pair still compiles and
     * runs, but shows one value in the other's place, so the order here and in inflate must match
     * one for one.
     */
    public SrfDetailBinding(final ConstraintLayout root, final ToolbarBinding toolbar, final ImageView ivImageDetail, final Button btnStatusDetail, final TextView tvCodeDetail, final TextView tvReqDateDetail, final TextView tvLocationDetail, final TextView tvLabourNameDetail, final TextView tvDescDetail, final TextView tvNoteDetail, final TextView tvStatusDetail, final TextView tvProblemCausedDetail, final TextView tvWoDescriptionDetail, final TextView tvRequestByDetail) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivImageDetail = ivImageDetail;
        this.btnStatusDetail = btnStatusDetail;
        this.tvCodeDetail = tvCodeDetail;
        this.tvReqDateDetail = tvReqDateDetail;
        this.tvLocationDetail = tvLocationDetail;
        this.tvLabourNameDetail = tvLabourNameDetail;
        this.tvDescDetail = tvDescDetail;
        this.tvNoteDetail = tvNoteDetail;
        this.tvStatusDetail = tvStatusDetail;
        this.tvProblemCausedDetail = tvProblemCausedDetail;
        this.tvWoDescriptionDetail = tvWoDescriptionDetail;
        this.tvRequestByDetail = tvRequestByDetail;
    }

    public static SrfDetailBinding inflate(LayoutInflater inflater) {
        // Inflates the finding detail layout, whose resource name differs from the class name. The
        // tree has no parent until the caller attaches root.
        final View root = inflater.inflate(R.layout.activity_detail, null, false);
        // The lookups follow the constructor's order: image, status button, then the ten texts
        // from code to requester.
        return new SrfDetailBinding((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.iv_image_detail), root.findViewById(R.id.btn_status_detail),
                root.findViewById(R.id.tv_code_detail), root.findViewById(R.id.tv_req_date_detail),
                root.findViewById(R.id.tv_location_detail), root.findViewById(R.id.tv_labour_name_detail),
                root.findViewById(R.id.tv_desc_detail), root.findViewById(R.id.tv_note_detail),
                root.findViewById(R.id.tv_status_detail), root.findViewById(R.id.tv_problem_caused_detail),
                root.findViewById(R.id.tv_wo_description_detail), root.findViewById(R.id.tv_request_by_detail));
    }
}
