package app.profile.handlers;

import androidx.lifecycle.Observer;

import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse;
import co.galvavan.ppmmonitoring.ui.profile.EditProfileActivity;

public final class EditProfileLoadObserver<T> implements Observer {
    public final EditProfileActivity activity;

    @Override
    public void onChanged(Object response) {
        GetProfileResponse res = (GetProfileResponse) response;
        // On failure nothing happens: the fields keep their contents and the progress dialog stays
        // up.
        if (res.success) {
            EditProfileActivity.getBinding(this.activity).etName.setText(res.data.userFullname);
            EditProfileActivity.getBinding(this.activity).etEmail.setText(res.data.userEmail);
            EditProfileActivity.getBinding(this.activity).etPhone.setText(res.data.userPhone);
            EditProfileActivity.getBinding(this.activity).etAddress.setText(res.data.username);
            // Dismissed only after all four fields are filled in.
            DialogHelper.INSTANCE.dismissDialog();
        }
    }

    public EditProfileLoadObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
