/*
 * Lists the user's projects from ProjectViewModel in a RecyclerView. Each answer replaces the
 * adapter's list. The first load starts in onCreate, and later loads come through loadProjects,
 * which SelectProjectRefreshListener can call. Taps on a project go to SelectProjectListener.
 */
package co.galvavan.ppmmonitoring.ui.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SelectProjectBinding;
import app.project.handlers.ProjectListAdapter;
import app.project.handlers.ProjectViewModel;
import app.project.handlers.SelectProjectListener;
import app.project.handlers.SelectProjectRefreshListener;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.ui.profile.ProfileActivity;

import java.util.ArrayList;

/**
 * Lists the user's projects; a tap opens the project, a pull reloads the list, the toolbar's
 * profile item opens the profile.
 */
public class SelectProjectActivity extends AppCompatActivity {

    /**
     * Public so the listener classes can reach the views.
     */
    public SelectProjectBinding binding;
    /**
     * Public so other code can reach the adapter's list.
     */
    public ProjectListAdapter adapter;
    private ProjectViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.toolbar.toolbar.setTitle(R.string.project_select);
        // The only menu item is added here, without an id.
        binding.toolbar.toolbar.getMenu().add(R.string.project_profile).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Because that item is the only one, the listener skips any id check and always opens the
        // profile.
        binding.toolbar.toolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ProfileActivity.class));
            return true;
        });
        // Starts empty, until the first answer arrives.
        adapter = new ProjectListAdapter(new ArrayList<>());
        adapter.callback = new SelectProjectListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SelectProjectRefreshListener(this));
        viewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        viewModel.getProjects().observe(this, response -> {
            binding.swipeRefresh.setRefreshing(false);
            // The list is cleared first, so an answer with null data leaves it empty.
            adapter.listItem.clear();
            if (response.data != null) {
                adapter.listItem.addAll(response.data);
            }
            adapter.notifyDataSetChanged();
        });
        viewModel.getMThrowable().observe(this, error -> {
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        });
        // The spinner is turned on by hand: setRefreshing(true) does not call the refresh
        // listener, so loadProjects is called directly.
        binding.swipeRefresh.setRefreshing(true);
        loadProjects();
    }

    /**
     * Returns nothing; the result or the error arrives through the two observers set in onCreate.
     */
    public void loadProjects() {
        viewModel.getListProject();
    }
}
