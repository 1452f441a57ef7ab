/*
 * Click handler that closes the about screen by finishing the activity it was built with,
 * whichever view is clicked.
 */
package app.profile.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.profile.AboutActivity;

public final class AboutFinishListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutFinishListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
