/*
 * Lists the status log entries of a finding that the previous screen passes in whole as a
 * Serializable.
 */
package co.galvavan.ppmmonitoring.ui.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ListBinding;
import app.detail.DetailStatusAdapter;
import app.detail.DetailStatusFinishListener;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.SrfDetailResponse;

import java.util.ArrayList;

/**
 * A finding's status history, from the finding handed over as extra_data.
 */
public class DetailStatusActivity extends AppCompatActivity {

    public ListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The caller must put a SrfDetailResponse.Data under extra_data. Any other type fails this
        // cast.
        SrfDetailResponse.Data data = (SrfDetailResponse.Data) getIntent().getSerializableExtra("extra_data");
        binding.toolbar.toolbar.setTitle(R.string.status_history);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.toolbar.setNavigationOnClickListener(new DetailStatusFinishListener(this));
        // The adapter gets its own copy of the log list.
        binding.recyclerView.setAdapter(new DetailStatusAdapter(new ArrayList<>(data.logs)));
    }
}
