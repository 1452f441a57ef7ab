/*
 * Gives the findings list screen typed access to its views, including a nested binding for the app
 * bar. inflate builds the layout with no parent, looks up each child by id and passes the results
 * to the constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the findings list screen's views.
 */
public final class NewHomeBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final EditText etSearch;
    public final Button btnFilter;
    public final SwipeRefreshLayout swipeHome;
    public final RecyclerView rvFinding;
    public final FloatingActionButton fabAdd;

    public NewHomeBinding(final ConstraintLayout root, final ToolbarBinding toolbar, final EditText etSearch, final Button btnFilter, final SwipeRefreshLayout swipeHome, final RecyclerView rvFinding, final FloatingActionButton fabAdd) {
        this.root = root;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.btnFilter = btnFilter;
        this.swipeHome = swipeHome;
        this.rvFinding = rvFinding;
        this.fabAdd = fabAdd;
    }

    public static NewHomeBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_new_home, null, false);
        // The app_bar view is handed to ToolbarBinding.bind, and its result, not the view, fills
        // the toolbar field. The other children are plain lookups whose types come from the
        // constructor's parameters.
        return new NewHomeBinding((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.et_search), root.findViewById(R.id.btn_filter),
                root.findViewById(R.id.swipe_home), root.findViewById(R.id.rv_finding),
                root.findViewById(R.id.fab_add));
    }
}
