package co.galvavan.ppmmonitoring.ui.detail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A finding's status history. (Its issue completes it.)
 */
public class DetailStatusActivity extends AppCompatActivity {
}
