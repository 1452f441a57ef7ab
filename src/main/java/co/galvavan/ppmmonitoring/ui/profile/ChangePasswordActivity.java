/*
 * Reuses the sign-up layout to change the password. The submit button shows a progress dialog,
 * reads the three fields and starts a coroutine that passes them to ChangePasswordViewModel. The
 * server's answer goes to ChangePasswordResultObserver. A failure dismisses the dialog and shows
 * the error's message in a toast. Nothing is checked on this screen before sending.
 */
package co.galvavan.ppmmonitoring.ui.profile;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SignUpBinding;
import app.media.DialogHelper;
import app.profile.handlers.ChangePasswordCoroutineKt;
import app.profile.handlers.ChangePasswordFinishListener;
import app.profile.handlers.ChangePasswordResultObserver;
import app.profile.handlers.ChangePasswordViewModel;
import co.galvavan.ppmmonitoring.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Changes the password on the sign-up form's three inputs, taken in their order: emailInput holds
 * the old password, passwordInput the new one and nameInput the new one repeated. The server
 * checks them and answers with a message.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    /**
     * Public so ChangePasswordResultObserver, which gets this activity, can reach the form.
     */
    public SignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setTitle(R.string.change_password);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ChangePasswordFinishListener(this));
        ChangePasswordViewModel viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        // Both observers are attached in onCreate, before any tap can start a request.
        viewModel.getDefaultResponse().observe(this, new ChangePasswordResultObserver(this));
        viewModel.getMThrowable().observe(this, error -> {
            DialogHelper.dismissDialog();
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        binding.submitButton.setOnClickListener(v -> {
            // The dialog goes up before the request starts; the failure observer dismisses it.
            DialogHelper.showProgress(this);
            // The values are read when the button is tapped, so the coroutine sends what the
            // fields held at that moment.
            String oldPassword = String.valueOf(binding.emailInput.getText());
            String newPassword = String.valueOf(binding.passwordInput.getText());
            String repeatPassword = String.valueOf(binding.nameInput.getText());
            // Each tap starts its own request, whose outcome reaches the two observers above.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ChangePasswordCoroutineKt.changePassword(viewModel,
                            oldPassword, newPassword, repeatPassword, continuation));
        });
    }
}
