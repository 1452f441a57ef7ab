/*
 * Holds the registration screen's button, toolbar, panel and four text inputs; instances come only
 * from the constructor, since this class has no inflate method.
 */
package app.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout panel;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;

    /**
     * Stores every argument except the four TextInputLayout wrappers, so those wrappers are not
     * reachable through this binding; the button field takes the second argument, button1.
     */
    public RegisterBinding(final ConstraintLayout root, final Button button1, final ToolbarBinding toolbar, final ConstraintLayout panel, final TextInputEditText firstNameInput, final TextInputEditText lastNameInput, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputLayout firstNameLayout, final TextInputLayout lastNameLayout, final TextInputLayout emailLayout, final TextInputLayout passwordLayout) {
        this.root = root;
        this.button = button1;
        this.toolbar = toolbar;
        this.panel = panel;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }


}
