package co.galvavan.ppmmonitoring.ui.detail;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A finding's image, zoomable. (Its issue completes it.)
 */
public class ZoomImageActivity extends AppCompatActivity {
}
