package co.galvavan.ppmmonitoring.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SignUpBinding;

/**
 * Changes the password. (Declarations its handlers need; its issue completes it.)
 */
public class ChangePasswordActivity extends AppCompatActivity {

    public SignUpBinding binding;
}
