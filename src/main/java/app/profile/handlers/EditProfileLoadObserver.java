package app.profile.handlers;

import app.media.DialogHelper;
import co.galvavan.ppmmonitoring.data.response.GetProfileResponse;
import co.galvavan.ppmmonitoring.ui.profile.EditProfileActivity;

public final class EditProfileLoadObserver<T> implements g.o.o {
    public final EditProfileActivity activity;

    @Override
    public void onChanged(Object response) {
        GetProfileResponse res = (GetProfileResponse) response;
        // On failure nothing happens: the fields keep their contents and the progress dialog stays
        // up.
        if (res.success) {
            EditProfileActivity.getBinding(this.activity).etName.setText(res.data.name);
            EditProfileActivity.getBinding(this.activity).etEmail.setText(res.data.email);
            EditProfileActivity.getBinding(this.activity).etPhone.setText(res.data.phone);
            EditProfileActivity.getBinding(this.activity).etAddress.setText(res.data.address);
            // Dismissed only after all four fields are filled in.
            DialogHelper.nothing.dismissDialog();
        }
    }

    public EditProfileLoadObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }
}
