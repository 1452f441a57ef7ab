/*
 * Binds the change password screen: a submit button, toolbar, panel and three text inputs. inflate
 * finds every view by id, wraps the app bar with ToolbarBinding.bind and passes all of them to the
 * constructor, which keeps seven of its ten arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignUpBinding {
    public final ConstraintLayout root;
    public final Button submitButton;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout panel;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText nameInput;

    /**
     * The three TextInputLayout wrappers are dropped; the inputs are kept in argument order as
     * emailInput, passwordInput and nameInput.
     */
    public SignUpBinding(final ConstraintLayout root, final Button submitButton, final ToolbarBinding toolbar, final ConstraintLayout panel, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputEditText nameInput, final TextInputLayout emailLayout, final TextInputLayout passwordLayout, final TextInputLayout nameLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.panel = panel;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
    }

    /**
     * Inflates the change password layout, whose three inputs are, top to bottom, the old, the new
     * and the repeated password.
     */
    public static SignUpBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_change_password, null, false);
        // By position, emailInput receives the old password field, passwordInput the new one and
        // nameInput the repeated one, so code using these fields reads passwords whatever the
        // names say.
        return new SignUpBinding((ConstraintLayout) root, root.findViewById(R.id.btn_change_password),
                ToolbarBinding.bind(root.findViewById(R.id.app_bar)), root.findViewById(R.id.panel),
                root.findViewById(R.id.et_old_password), root.findViewById(R.id.et_new_password),
                root.findViewById(R.id.et_repeat_password), root.findViewById(R.id.til_old_password),
                root.findViewById(R.id.til_new_password), root.findViewById(R.id.til_repeat_password));
    }

}
