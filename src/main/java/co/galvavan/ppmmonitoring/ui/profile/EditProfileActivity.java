/*
 * Edits the signed-in user's profile through EditProfileViewModel. The LiveData for loading goes
 * to EditProfileLoadObserver, and the LiveData for saving goes to EditProfileSaveObserver.
 * onCreate starts the load right away behind a progress dialog. The save button shows the dialog
 * again and sends the three fields in a second coroutine. Both calls share a single failure
 * observer.
 */
package co.galvavan.ppmmonitoring.ui.profile;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EditProfileBinding;
import app.binding.ToolbarBinding;
import app.media.DialogHelper;
import app.profile.handlers.EditProfileFinishListener;
import app.profile.handlers.EditProfileLoadObserver;
import app.profile.handlers.EditProfileSaveObserver;
import app.profile.handlers.EditProfileViewModel;
import app.profile.handlers.GetProfileCoroutineKt;
import app.profile.handlers.SendProfileCoroutineKt;
import co.galvavan.ppmmonitoring.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Edits the signed-in user: loads the profile into the form behind a progress dialog, and saves
 * name, email and phone. The observers dismiss the dialog; a failed call dismisses it here.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Private, but reachable through getBinding.
     */
    private EditProfileBinding binding;

    /**
     * Static accessor that gives other classes, such as the observers, this activity's binding.
     */
    public static EditProfileBinding getBinding(EditProfileActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = ToolbarBinding.bind(binding.root.findViewById(R.id.app_bar)).toolbar;
        toolbar.setTitle(R.string.edit_profile);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new EditProfileFinishListener(this));
        EditProfileViewModel viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        // The observers are attached before the first request starts, so the load's answer still
        // arrives.
        viewModel.getDataProfile().observe(this, new EditProfileLoadObserver(this));
        viewModel.getSubmitProfile().observe(this, new EditProfileSaveObserver(this));
        viewModel.getMThrowable().observe(this, error -> {
            DialogHelper.dismissDialog();
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        // The dialog goes up before the profile request starts.
        DialogHelper.showProgress(this);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetProfileCoroutineKt.getProfile(viewModel, continuation));
        // A save can start before the load has filled the fields; the values read are whatever the
        // fields hold at the tap.
        binding.btnSave.setOnClickListener(v -> {
            DialogHelper.showProgress(this);
            String name = binding.etName.getText().toString();
            String email = binding.etEmail.getText().toString();
            String phone = binding.etPhone.getText().toString();
            // The save runs on the main dispatcher like the load, and its answer goes to
            // EditProfileSaveObserver.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> SendProfileCoroutineKt.sendProfile(viewModel, name, email, phone, continuation));
        });
    }
}
