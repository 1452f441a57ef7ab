/*
 * Gives the defect submit screen typed access to its views. inflate builds the layout with no
 * parent and looks up each child by id. It passes them to the constructor, which only stores them.
 * The caller attaches root as the screen's content and wires the caption field, unit spinner and
 * submit button through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

/**
 * Holds the defect submit screen's views.
 */
public final class DefectSubmitBinding {
    public final ConstraintLayout root;
    public final View container;
    public final ImageView ivDefect;
    public final EditText etCaption;
    public final Spinner spinnerDefectUnit;
    public final TextView tvRemainChar;
    public final Button btnSubmit;

    public DefectSubmitBinding(final ConstraintLayout root, final View container, final ImageView ivDefect, final EditText etCaption, final Spinner spinnerDefectUnit, final TextView tvRemainChar, final Button btnSubmit) {
        this.root = root;
        this.container = container;
        this.ivDefect = ivDefect;
        this.etCaption = etCaption;
        this.spinnerDefectUnit = spinnerDefectUnit;
        this.tvRemainChar = tvRemainChar;
        this.btnSubmit = btnSubmit;
    }

    /**
     * The lookups follow the constructor's parameter order. findViewById takes the parameter's
     * type, so a lookup whose id names a view of another type still compiles and fails only with a
     * ClassCastException at run time.
     */
    public static DefectSubmitBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_defect_submit, null, false);
        return new DefectSubmitBinding((ConstraintLayout) root, root.findViewById(R.id.container),
                root.findViewById(R.id.iv_defect), root.findViewById(R.id.et_caption),
                root.findViewById(R.id.spinner_defect_unit), root.findViewById(R.id.tv_remain_char),
                root.findViewById(R.id.btn_submit));
    }
}
