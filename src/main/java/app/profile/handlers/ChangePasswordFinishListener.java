/*
 * Click handler that finishes the change-password screen it holds; the clicked view is ignored, so
 * any view it is set on closes the screen.
 */
package app.profile.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.profile.ChangePasswordActivity;

public final class ChangePasswordFinishListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordFinishListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
