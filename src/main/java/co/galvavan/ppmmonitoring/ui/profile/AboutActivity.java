/*
 * Shows a header that combines the app's name with the versionName the package manager reports for
 * this app's own package.
 */
package co.galvavan.ppmmonitoring.ui.profile;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.binding.HeaderBinding;
import app.profile.handlers.AboutFinishListener;
import co.galvavan.ppmmonitoring.R;

/**
 * About the app: its name and the version the package manager reports.
 */
public class AboutActivity extends AppCompatActivity {

    public HeaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setTitle(R.string.title_about);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new AboutFinishListener(this));
        String version;
        try {
            // Flag 0 asks for the basic package info only, which includes versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
        // about_version is a format string; the app name and the version fill its two
        // placeholders, in that order.
        binding.title.setText(getString(R.string.about_version, getString(R.string.app_name), version));
    }
}
