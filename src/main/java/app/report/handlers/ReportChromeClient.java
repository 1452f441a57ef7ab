/*
 * Mirrors a report page's loading progress onto the screen's progress indicator.
 */
package app.report.handlers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import co.galvavan.ppmmonitoring.ui.report.ReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportChromeClient extends WebChromeClient {
    public final ReportActivity activity;

    public ReportChromeClient(ReportActivity reportActivity) {
        super();
        activity = reportActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProgressBar progressBar = ReportActivity.getBinding(activity).progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.piWebView");
        // newProgress runs from 0 to 100 and is written to the secondary progress, leaving the
        // primary progress as it is; showing and hiding the bar is done by ReportWebViewClient.
        progressBar.setSecondaryProgress(newProgress);
    }
}
