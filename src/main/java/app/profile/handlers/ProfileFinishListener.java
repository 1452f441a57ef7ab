/*
 * Click handler that finishes the profile screen it holds, ignoring which view was clicked.
 */
package app.profile.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.profile.ProfileActivity;

public final class ProfileFinishListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFinishListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
