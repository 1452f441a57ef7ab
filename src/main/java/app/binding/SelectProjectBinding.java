/*
 * Gives the project list screen typed access to its views. inflate builds the layout with no
 * parent, wraps the app bar through ToolbarBinding.bind and passes the refresh layout and list to
 * the constructor, which only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.galvavan.ppmmonitoring.R;

/**
 * Holds the project list screen's views: toolbar, swipe refresh and the list.
 */
public final class SelectProjectBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public SelectProjectBinding(final LinearLayout root, final ToolbarBinding toolbar, final SwipeRefreshLayout swipeRefresh, final RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static SelectProjectBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_select_project, null, false);
        // The top view must be a LinearLayout here, unlike the other screens, or the cast fails at
        // inflate time.
        return new SelectProjectBinding((LinearLayout) root, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.srl_select_project), root.findViewById(R.id.rv_select_project));
    }
}
