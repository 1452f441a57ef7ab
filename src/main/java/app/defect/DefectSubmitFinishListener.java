/*
 * Click listener that closes DefectSubmitActivity by calling finish() on the activity passed to
 * its constructor.
 */
package app.defect;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.defect.DefectSubmitActivity;

public final class DefectSubmitFinishListener implements View.OnClickListener {

    public final DefectSubmitActivity activity;

    public DefectSubmitFinishListener(DefectSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
