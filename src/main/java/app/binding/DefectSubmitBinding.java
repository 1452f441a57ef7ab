package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the defect submit screen's views.
 */
public final class DefectSubmitBinding {
    public final ConstraintLayout root;
    public final View container;
    public final EditText etCaption;
    public final Spinner spinnerDefectUnit;
    public final TextView tvRemainChar;

    public DefectSubmitBinding(final ConstraintLayout root, final View container, final EditText etCaption, final Spinner spinnerDefectUnit, final TextView tvRemainChar) {
        this.root = root;
        this.container = container;
        this.etCaption = etCaption;
        this.spinnerDefectUnit = spinnerDefectUnit;
        this.tvRemainChar = tvRemainChar;
    }
}
