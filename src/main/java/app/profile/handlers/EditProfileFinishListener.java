/*
 * Click handler that finishes the edit-profile screen it holds, ignoring which view was clicked,
 * so it suits a back or close button.
 */
package app.profile.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.profile.EditProfileActivity;

public final class EditProfileFinishListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileFinishListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
