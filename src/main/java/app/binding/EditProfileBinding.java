package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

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

    public EditProfileBinding(final ConstraintLayout root, final View container, final EditText etName, final EditText etEmail, final EditText etPhone, final EditText etAddress) {
        this.root = root;
        this.container = container;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etAddress = etAddress;
    }
}
