/*
 * Shows and hides the report screen's progress indicator around page loads, and reports failures
 * of the main page. The indicator becomes visible when a page starts. It becomes invisible when
 * the page finishes, or when the main frame fails, in which case a short toast shows the error.
 */
package app.report.handlers;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import co.galvavan.ppmmonitoring.ui.report.ReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportWebViewClient extends WebViewClient {
    public final ReportActivity activity;

    public ReportWebViewClient(ReportActivity reportActivity) {
        super();
        activity = reportActivity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ProgressBar progressBar = ReportActivity.getBinding(activity).progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.piWebView");
        // Shown again for each new page, so navigation inside the web view also shows progress.
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ProgressBar progressBar = ReportActivity.getBinding(activity).progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.piWebView");
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // when loading stops.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A failed sub-resource, such as an image, leaves the page loading.
        if (!request.isForMainFrame()) {
            return;
        }
        ProgressBar progressBar = ReportActivity.getBinding(activity).progressIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.piWebView");
        progressBar.setVisibility(View.INVISIBLE);
        // The error object is joined to the text directly, so the toast shows its string form.
        Toast.makeText(activity, "Oh no! " + error, Toast.LENGTH_SHORT).show();
    }
}
