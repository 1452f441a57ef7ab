package co.galvavan.ppmmonitoring.ui.project;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the user's projects. (Declarations its handlers need; its issue completes it.)
 */
public class SelectProjectActivity extends AppCompatActivity {

    public void loadProjects() {
    }
}
