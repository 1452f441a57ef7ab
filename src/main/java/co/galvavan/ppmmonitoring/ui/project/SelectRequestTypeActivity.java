package co.galvavan.ppmmonitoring.ui.project;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.CardsBinding;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ui.home.NewHomeActivity;
import co.galvavan.ppmmonitoring.ui.report.ReportActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the project SelectProjectListener passed in and what can be done in it: the unit or
 * public findings (NewHomeActivity) or the project's report (ReportActivity).
 */
public class SelectRequestTypeActivity extends AppCompatActivity {

    public CardsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Intent extras = getIntent();
        String code = extras.getStringExtra("data_code");
        binding.titleText.setText(extras.getStringExtra("data_name"));
        binding.subtitleText.setText(getString(R.string.project_counts,
                extras.getIntExtra("data_count_unit", 0), extras.getIntExtra("data_count_public", 0)));
        // The loading icon shows while the image loads and when it fails.
        Glide.with(this).load(extras.getStringExtra("data_image"))
                .placeholder(R.drawable.ic_loading).error(R.drawable.ic_loading).into(binding.iconOne);
        binding.cardOne.setOnClickListener(v -> openFindings(code, "unit"));
        binding.cardTwo.setOnClickListener(v -> openFindings(code, "public"));
        binding.cardThree.setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class)
                .putExtra("data_url", extras.getStringExtra("data_url"))));
    }

    private void openFindings(String code, String type) {
        startActivity(new Intent(this, NewHomeActivity.class).putExtra("code", code).putExtra("type", type));
    }
}
