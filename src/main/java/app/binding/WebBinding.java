/*
 * Binds the report screen's root, toolbar, linear progress indicator and web view; inflate finds
 * each by id under a root inflated without a parent and stores all four through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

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

    /** Inflates the report layout. */
    public static WebBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_report, null, false);
        // pi_web_view must be a LinearProgressIndicator and web_view a WebView, or the implicit
        // cast of findViewById's result throws; bind throws if app_bar holds no toolbar.
        return new WebBinding((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.pi_web_view), root.findViewById(R.id.web_view));
    }
}
