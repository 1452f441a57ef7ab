package co.galvavan.ppmmonitoring.ui.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A project's findings. (Declarations its handlers need; its issue completes it.)
 */
public class NewHomeActivity extends AppCompatActivity {

    public String code;

    public void refreshData() {
    }
}
