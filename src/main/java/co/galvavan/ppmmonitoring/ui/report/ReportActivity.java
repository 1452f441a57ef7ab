package co.galvavan.ppmmonitoring.ui.report;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.WebBinding;

/**
 * A project's report page. (Declarations its handlers need; its issue completes it.)
 */
public class ReportActivity extends AppCompatActivity {

    private WebBinding binding;

    public static WebBinding getBinding(ReportActivity activity) {
        return activity.binding;
    }
}
