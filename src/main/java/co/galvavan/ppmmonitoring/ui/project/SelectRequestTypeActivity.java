package co.galvavan.ppmmonitoring.ui.project;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a project and what can be done in it. (Its issue completes it.)
 */
public class SelectRequestTypeActivity extends AppCompatActivity {
}
