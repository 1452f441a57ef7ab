/*
 * Shows the signed-in user's profile. The name stored in SecurePrefs appears at once. Each
 * onResume then asks EditProfileViewModel for the profile again, and a successful answer
 * overwrites the name and fills email and phone. The edit icon and the toolbar menu open the other
 * profile screens. The logout item asks for confirmation first.
 */
package co.galvavan.ppmmonitoring.ui.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ProfileBinding;
import app.prefs.SecurePrefs;
import app.profile.handlers.DialogButtonColorListener;
import app.profile.handlers.DismissDialogListener;
import app.profile.handlers.EditProfileViewModel;
import app.profile.handlers.GetProfileCoroutineKt;
import app.profile.handlers.ProfileFinishListener;
import app.profile.handlers.ProfileLogoutListener;
import co.galvavan.ppmmonitoring.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The signed-in user: the stored name at once, then name, email and phone from the server, read
 * again on each return (after an edit). The toolbar menu opens the other profile screens and logs
 * out.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Public so the listener classes handed this activity can reach the views.
     */
    public ProfileBinding binding;
    /**
     * The same view model class as the edit screen, but a separate instance scoped to this
     * activity.
     */
    private EditProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setTitle(R.string.title_profile);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ProfileFinishListener(this));
        toolbar.inflateMenu(R.menu.menu_profile);
        // Menu clicks go to onMenuItem, which reports whether it handled the item.
        toolbar.setOnMenuItemClickListener(this::onMenuItem);
        binding.editIcon.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        // Fills the name before the server answers, so the header isn't blank while loading.
        binding.nameText.setText(new SecurePrefs().getLoginData().name);
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        // An answer without success changes nothing, so the stored name stays on screen.
        viewModel.getDataProfile().observe(this, res -> {
            if (res.success) {
                binding.nameText.setText(res.data.userFullname);
                binding.emailText.setText(res.data.userEmail);
                binding.phoneText.setText(res.data.userPhone);
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so this request is the first load as well as
        // the reload after EditProfileActivity closes.
        super.onResume();
        // The answer comes back through the getDataProfile observer set in onCreate.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetProfileCoroutineKt.getProfile(viewModel, continuation));
    }

    private boolean onMenuItem(MenuItem item) {
        // Returning true marks the click as handled. Unknown ids return false and are passed on.
        switch (item.getItemId()) {
            case R.id.action_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                return true;
            case R.id.action_about:
                startActivity(new Intent(this, AboutActivity.class));
                return true;
            case R.id.action_logout:
                // Logging out happens only in ProfileLogoutListener, on the positive button.
                // Cancel just dismisses the dialog.
                AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.logout_confirm)
                        .setPositiveButton(R.string.menu_logout, new ProfileLogoutListener(this))
                        .setNegativeButton(android.R.string.cancel, DismissDialogListener.INSTANCE).create();
                // The dialog's buttons exist only after show(), so the color listener runs when
                // the dialog is shown.
                dialog.setOnShowListener(new DialogButtonColorListener(dialog));
                dialog.show();
                return true;
            default:
                return false;
        }
    }
}
