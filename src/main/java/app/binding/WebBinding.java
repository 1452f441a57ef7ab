package app.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Keeps every view it is given: root, toolbar, progress indicator and web view.
 */
public final class WebBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final LinearProgressIndicator progressIndicator;
    public final WebView webView;

    public WebBinding(final ConstraintLayout root, final ToolbarBinding toolbar, final LinearProgressIndicator progressIndicator, final WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

}
