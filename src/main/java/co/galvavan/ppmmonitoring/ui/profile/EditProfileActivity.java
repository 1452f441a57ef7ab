package co.galvavan.ppmmonitoring.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.EditProfileBinding;

/**
 * Edits the signed-in user. (Declarations its handlers need; its issue completes it.)
 */
public class EditProfileActivity extends AppCompatActivity {

    private EditProfileBinding binding;

    public static EditProfileBinding getBinding(EditProfileActivity activity) {
        return activity.binding;
    }
}
