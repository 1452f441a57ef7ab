/*
 * Runs the login screen. A button tap shows the progress bar and starts ProcessLoginTask in a
 * main-thread coroutine with the typed credentials. The answer comes back through AuthViewModel's
 * LiveData: a successful answer goes to LoginObserver, which is given this activity, and a failure
 * hides the progress bar and shows the error's message.
 */
package co.galvavan.ppmmonitoring.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthViewModel;
import app.auth.LoginObserver;
import app.auth.ProcessLoginTask;
import app.binding.LoginBinding;
import app.prefs.SecurePrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends the typed email and password; LoginObserver handles the answer, errorLogin a failed call.
 */
public class LoginActivity extends AppCompatActivity {

    public LoginBinding binding;
    private SecurePrefs prefs;

    /**
     * Static accessor to the private prefs, for code that holds the activity.
     */
    public static SecurePrefs getPrefs(LoginActivity activity) {
        return activity.prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new SecurePrefs();
        // ViewModelProvider keeps the same AuthViewModel across configuration changes. Observing
        // with this activity as owner delivers answers only while the activity is started.
        AuthViewModel viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        viewModel.getDataLogin().observe(this, new LoginObserver(this));
        viewModel.getErrorLogin().observe(this, error -> {
            binding.progressBar.setVisibility(View.GONE);
            // String.valueOf turns a null message into the text "null" instead of failing.
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        binding.loginButton.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The inputs are read once, at tap time; String.valueOf also covers a null getText.
            ProcessLoginTask task = new ProcessLoginTask(viewModel,
                    String.valueOf(binding.usernameInput.getText()),
                    String.valueOf(binding.passwordInput.getText()));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> task.invoke(continuation));
        });
    }
}
