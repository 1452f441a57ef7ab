package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding {
    public final ConstraintLayout root;
    public final Button loginButton;
    public final ProgressBar progressBar;
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;

    /**
     * Only the button, progress bar and two inputs are kept. The image views, labels and input
     * layouts are dropped.
     */
    public LoginBinding(final ConstraintLayout root, final Button loginButton, final ImageView imageView, final ImageView imageView2, final ImageView iconUsername, final ImageView iconPassword, final ProgressBar progressBar, final TextView textView, final TextView textView2, final TextInputEditText usernameInput, final TextInputEditText passwordInput, final TextInputLayout usernameLayout, final TextInputLayout passwordLayout) {
        this.root = root;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }


}
