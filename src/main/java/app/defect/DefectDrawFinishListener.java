/*
 * Click listener that ends DefectDrawActivity with finish(), the same call
 * DefectSubmitFinishListener makes for the submit screen.
 */
package app.defect;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;

public final class DefectDrawFinishListener implements View.OnClickListener {

    public final DefectDrawActivity activity;

    public DefectDrawFinishListener(DefectDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
