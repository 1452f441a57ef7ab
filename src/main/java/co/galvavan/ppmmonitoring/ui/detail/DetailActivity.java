package co.galvavan.ppmmonitoring.ui.detail;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.SrfDetailBinding;

/**
 * One finding. (Declarations its handlers need; its issue completes it.)
 */
public class DetailActivity extends AppCompatActivity {

    public SrfDetailBinding binding;
}
