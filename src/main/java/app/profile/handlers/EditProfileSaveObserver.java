/*
 * Handles the result of saving the edited profile. Success toasts the server message and closes
 * the screen. Failure keeps the screen open with the message in a snackbar, so the user can
 * correct the fields and save again.
 */
package app.profile.handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.DefaultResponse;
import co.galvavan.ppmmonitoring.ui.profile.EditProfileActivity;

import com.google.android.material.snackbar.Snackbar;

public final class EditProfileSaveObserver implements Observer<DefaultResponse> {
    public final EditProfileActivity activity;

    @Override
    public void onChanged(DefaultResponse res) {
        // Both paths dismiss the progress dialog: success then finishes the screen, failure shows
        // the message.
        if (res.success) {
            DialogHelper.dismissDialog();
            Toast.makeText(this.activity, res.message, Toast.LENGTH_LONG).show();
            // The toast is queued before finishing, so the message still appears as the screen
            // closes.
            this.activity.finish();
            return;
        }
        DialogHelper.dismissDialog();
        Snackbar.make(EditProfileActivity.getBinding(this.activity).container, res.message, Snackbar.LENGTH_LONG).show();
    }

    public EditProfileSaveObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
