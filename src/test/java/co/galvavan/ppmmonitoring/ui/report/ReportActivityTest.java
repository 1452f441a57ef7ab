/*
 * Robolectric test of ReportActivity with no server: Robolectric's WebView only records the URL it
 * is asked to load, so the test calls the WebView and Chrome clients itself to check the progress
 * bar. It then taps the toolbar's back button.
 */
package co.galvavan.ppmmonitoring.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.binding.WebBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void loadsTheProjectUrlAndShowsProgressUntilLoaded() {
        String url = "http://localhost/report?code=TWR";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("data_url", url);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        WebBinding binding = ReportActivity.getBinding(activity);
        WebView webView = binding.webView;
        ShadowWebView web = shadowOf(webView);
        // The "data_url" extra must be the URL handed to the WebView.
        assertEquals(url, web.getLastLoadedUrl());

        web.getWebViewClient().onPageStarted(webView, url, null);
        // Progress 60 must show the bar and set its secondary progress, not its primary one, to
        // 60.
        web.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(View.VISIBLE, binding.progressIndicator.getVisibility());
        assertEquals(60, binding.progressIndicator.getSecondaryProgress());
        web.getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.INVISIBLE, binding.progressIndicator.getVisibility());

        // The navigation button is an ImageButton child of the toolbar; clicking it must finish
        // the activity.
        for (int i = 0; i < binding.toolbar.toolbar.getChildCount(); i++) {
            if (binding.toolbar.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
