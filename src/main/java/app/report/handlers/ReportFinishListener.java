/*
 * Click handler that finishes the report screen it holds, ignoring which view was clicked.
 */
package app.report.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.ui.report.ReportActivity;

public final class ReportFinishListener implements View.OnClickListener {
    public final ReportActivity activity;

    public ReportFinishListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
