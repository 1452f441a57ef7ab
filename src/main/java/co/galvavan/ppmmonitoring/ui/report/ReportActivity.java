/*
 * Shows a project's report page in a WebView loaded from the URL in the data_url extra, under a
 * toolbar titled with the report string. The toolbar's up arrow, page loading and page progress
 * are each handed to a handler object built with this activity.
 */
package co.galvavan.ppmmonitoring.ui.report;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.WebBinding;
import app.report.handlers.ReportChromeClient;
import app.report.handlers.ReportFinishListener;
import app.report.handlers.ReportWebViewClient;

import co.galvavan.ppmmonitoring.R;

/**
 * A project's report page: loads the project's data_url; the clients drive the progress indicator.
 */
public class ReportActivity extends AppCompatActivity {

    private WebBinding binding;

    /**
     * Static accessor so code that holds only the activity can reach the private binding and its
     * views.
     */
    public static WebBinding getBinding(ReportActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The toolbar must be installed first; only then does getSupportActionBar() return a bar
        // to title.
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle(R.string.report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ReportFinishListener(this));
        // Both clients are attached before loadUrl, so the first page's loading and progress
        // events already reach them.
        binding.webView.setWebViewClient(new ReportWebViewClient(this));
        binding.webView.setWebChromeClient(new ReportChromeClient(this));
        binding.webView.loadUrl(getIntent().getStringExtra("data_url"));
    }
}
