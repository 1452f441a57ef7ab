package co.galvavan.ppmmonitoring.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The signed-in user. (Its issue completes it.)
 */
public class ProfileActivity extends AppCompatActivity {
}
