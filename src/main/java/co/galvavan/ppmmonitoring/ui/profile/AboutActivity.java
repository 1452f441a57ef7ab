package co.galvavan.ppmmonitoring.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About the app. (Its issue completes it.)
 */
public class AboutActivity extends AppCompatActivity {
}
