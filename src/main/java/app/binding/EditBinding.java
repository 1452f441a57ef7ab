package app.binding;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditBinding {
    public final ConstraintLayout root;
    public final Button saveButton;
    public final Button cancelButton;
    public final EditText input;

    /**
     * Keeps all four views. The save and cancel buttons must be passed in that order.
     */
    public EditBinding(final ConstraintLayout root, final Button saveButton, final Button cancelButton, final EditText input) {
        this.root = root;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.input = input;
    }


}
