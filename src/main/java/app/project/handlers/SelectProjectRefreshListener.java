/*
 * Reloads the project list when the user pulls to refresh, handing the whole load to the
 * select-project screen's loadProjects.
 */
package app.project.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.galvavan.ppmmonitoring.ui.project.SelectProjectActivity;

public final class SelectProjectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelectProjectActivity activity;

    public SelectProjectRefreshListener(SelectProjectActivity selectProjectActivity) {
        this.activity = selectProjectActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.loadProjects();
    }
}
