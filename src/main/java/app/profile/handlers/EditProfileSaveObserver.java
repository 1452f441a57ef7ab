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
            DialogHelper.INSTANCE.dismissDialog();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity, res.message, 1).show();
            this.activity.finish();
            return;
        }
        DialogHelper.INSTANCE.dismissDialog();
        Snackbar.make(EditProfileActivity.getBinding(this.activity).container, res.message, 0).show();
    }

    public EditProfileSaveObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
