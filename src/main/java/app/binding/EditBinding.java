/*
 * Gathers the save and cancel buttons and the text input of the comment dialog; inflate builds the
 * layout and hands the views found by id to the constructor, which keeps all of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

public final class EditBinding {
    public final ConstraintLayout root;
    public final Button saveButton;
    public final Button cancelButton;
    public final EditText input;

    public EditBinding(final ConstraintLayout root, final Button saveButton, final Button cancelButton, final EditText input) {
        this.root = root;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.input = input;
    }


    /** Inflates the comment dialog's layout. */
    public static EditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the new layout, so
        // the cast and the id lookups then act on parent, which must itself be a ConstraintLayout.
        final View root = inflater.inflate(R.layout.dialog_comment, parent, attachToParent);
        return new EditBinding((ConstraintLayout) root, root.findViewById(R.id.btn_save),
                root.findViewById(R.id.btn_cancel), root.findViewById(R.id.et_comment));
    }
}
