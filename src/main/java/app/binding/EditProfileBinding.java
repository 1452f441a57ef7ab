/*
 * Gives the edit profile screen typed access to its form. inflate builds the layout with no
 * parent, looks up each child by id and hands them to the constructor, which only stores them for
 * the caller to read and wire.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

/**
 * Holds the edit profile screen's views.
 */
public final class EditProfileBinding {
    public final ConstraintLayout root;
    public final View container;
    public final EditText etName;
    public final EditText etEmail;
    public final EditText etPhone;
    public final EditText etAddress;
    public final Button btnSave;

    public EditProfileBinding(final ConstraintLayout root, final View container, final EditText etName, final EditText etEmail, final EditText etPhone, final EditText etAddress, final Button btnSave) {
        this.root = root;
        this.container = container;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etAddress = etAddress;
        this.btnSave = btnSave;
    }

    /**
     * Four EditText parameters sit side by side. Swapping two of these lookups compiles and runs,
     * but puts one field's view in another's place.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_edit_profile, null, false);
        return new EditProfileBinding((ConstraintLayout) root, root.findViewById(R.id.container),
                root.findViewById(R.id.et_name), root.findViewById(R.id.et_email), root.findViewById(R.id.et_phone),
                root.findViewById(R.id.et_address), root.findViewById(R.id.btn_save));
    }
}
