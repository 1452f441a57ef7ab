/*
 * Binds the login screen's button, progress bar and username and password inputs. inflate builds
 * the layout, looks up the needed views by id and passes them by position to the constructor,
 * which keeps five of its thirteen arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding {
    public final ConstraintLayout root;
    public final Button loginButton;
    public final ProgressBar progressBar;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;

    /**
     * The two TextInputLayout arguments, the four image views and the two text views are accepted
     * but not stored, so the wrapping layouts cannot be reached through this binding.
     */
    public LoginBinding(final ConstraintLayout root, final Button loginButton, final ImageView imageView, final ImageView imageView2, final ImageView iconUsername, final ImageView iconPassword, final ProgressBar progressBar, final TextView textView, final TextView textView2, final TextInputEditText usernameInput, final TextInputEditText passwordInput, final TextInputLayout usernameLayout, final TextInputLayout passwordLayout) {
        this.root = root;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    /** Inflates the login layout; the images and labels the constructor drops are not in it. */
    public static LoginBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_login, null, false);
        // til_username and til_password are still looked up although the constructor discards
        // them; each view's type must match its parameter, or the implicit cast of findViewById's
        // result throws ClassCastException.
        return new LoginBinding((ConstraintLayout) root, root.findViewById(R.id.btn_login), null, null,
                null, null, root.findViewById(R.id.pb_login), null, null,
                root.findViewById(R.id.et_username), root.findViewById(R.id.et_password),
                root.findViewById(R.id.til_username), root.findViewById(R.id.til_password));
    }
}
