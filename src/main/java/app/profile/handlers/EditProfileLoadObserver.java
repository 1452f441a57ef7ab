/*
 * Fills the edit-profile form from a fetched profile. On success the name, email, phone and
 * address fields take the response's values and the progress dialog closes. On failure the message
 * appears in a snackbar on the screen's container.
 */
package app.profile.handlers;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse;
import co.galvavan.ppmmonitoring.ui.profile.EditProfileActivity;

import com.google.android.material.snackbar.Snackbar;

public final class EditProfileLoadObserver implements Observer<GetProfileResponse> {
    public final EditProfileActivity activity;

    @Override
    public void onChanged(GetProfileResponse res) {
        // On failure the fields keep their contents; the progress dialog closes and the message
        // shows.
        if (res.success) {
            // Each field is reached through the activity's binding accessor, and the dialog is
            // closed only after all four fields are filled.
            EditProfileActivity.getBinding(this.activity).etName.setText(res.data.userFullname);
            EditProfileActivity.getBinding(this.activity).etEmail.setText(res.data.userEmail);
            EditProfileActivity.getBinding(this.activity).etPhone.setText(res.data.userPhone);
            EditProfileActivity.getBinding(this.activity).etAddress.setText(res.data.username);
            DialogHelper.dismissDialog();
            return;
        }
        DialogHelper.dismissDialog();
        Snackbar.make(EditProfileActivity.getBinding(this.activity).container, res.message, Snackbar.LENGTH_LONG).show();
    }

    public EditProfileLoadObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
