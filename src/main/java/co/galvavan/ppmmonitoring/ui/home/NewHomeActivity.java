/*
 * Lists a project's findings from HomeViewModel into a RecyclerView. The list reloads on
 * pull-to-refresh, on the search field's action and after a new defect comes back. refreshData
 * reads the current search text and srfType, then replaces the whole shared items list with the
 * answer. The add button opens DefectDrawActivity for the same project and waits for its result.
 */
package co.galvavan.ppmmonitoring.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.NewHomeBinding;
import app.dialog.FilterDialog;
import app.home.FindingAdapter;
import app.home.HomeFinishListener;
import app.home.HomeItemClickListener;
import app.home.HomeRefreshListener;
import app.home.HomeViewModel;
import app.media.DialogHelper;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.ListSrfResponse;
import co.galvavan.ppmmonitoring.ui.defect.DefectDrawActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

/**
 * A project's findings of one type ("unit" or "public"), narrowed by the search text and the
 * status chosen in FilterDialog (srfType: 0 all, 1 Open, 2 On Progress, 3 Done).
 */
public class NewHomeActivity extends AppCompatActivity {

    /**
     * Request code that ties onActivityResult to the add-defect flow.
     */
    private static final int NEW_DEFECT = 1;

    /**
     * Public, as is srfType, so the listener classes and the filter dialog can read them.
     */
    public String code;
    private String type;
    /**
     * Starts at 0, so the first load asks for every status.
     */
    public int srfType;
    public NewHomeBinding binding;
    private HomeViewModel viewModel;
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the screen.
     */
    private final ArrayList<ListSrfResponse.Data> items = new ArrayList<>();
    private FindingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        binding.toolbar.toolbar.setTitle(code);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.toolbar.setNavigationOnClickListener(new HomeFinishListener(this));
        adapter = new FindingAdapter(this, items);
        adapter.listener = new HomeItemClickListener(this);
        binding.rvFinding.setAdapter(adapter);
        binding.swipeHome.setOnRefreshListener(new HomeRefreshListener(this));
        // Any editor action hides the keyboard and reloads with the typed text. Returning true
        // marks the action as handled.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            DialogHelper.hideKeyboard(this, v);
            refreshData();
            return true;
        });
        binding.btnFilter.setOnClickListener(v -> new FilterDialog().show(getSupportFragmentManager(), "filter"));
        // The project code goes along so the new defect is filed under this project.
        binding.fabAdd.setOnClickListener(v -> startActivityForResult(
                new Intent(this, DefectDrawActivity.class).putExtra("code", code), NEW_DEFECT));
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // A failed load clears the spinner and shows the error in a toast; the old rows stay on
        // screen.
        viewModel.getMThrowable().observe(this, error -> {
            binding.swipeHome.setRefreshing(false);
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        refreshData();
    }

    /**
     * The spinner turns on here and turns off when either the list or an error arrives.
     */
    public void refreshData() {
        binding.swipeHome.setRefreshing(true);
        String search = String.valueOf(binding.etSearch.getText());
        // Each call adds one more observer for the returned LiveData. When a list arrives, it
        // replaces all the rows.
        viewModel.getListSrf(code, type, search, srfType).observe(this, response -> {
            binding.swipeHome.setRefreshing(false);
            items.clear();
            items.addAll(response.data);
            adapter.notifyDataSetChanged();
        });
    }

    /** A defect sent from DefectDrawActivity's flow comes back with the server's message. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed submission leaves the list unchanged.
        if (requestCode == NEW_DEFECT && resultCode == RESULT_OK) {
            // "messages" is the submit screen's result, passed back through DefectDrawActivity.
            Snackbar.make(binding.root, String.valueOf(data.getStringExtra("messages")), Snackbar.LENGTH_LONG).show();
            // Reloads so the new finding shows in the list.
            refreshData();
        }
    }
}
