/*
 * Click handler for one project row. It passes the row's project code, name, image, unit and
 * public counts and url to the adapter's selection callback.
 */
package app.project.handlers;

import android.view.View;

import co.galvavan.ppmmonitoring.data.response.ListProjectResponse;

public final class ProjectItemClickListener implements View.OnClickListener {
    public final ProjectListAdapter.ProjectViewHolder holder;
    public final ListProjectResponse.Data item;

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, so one assigned after binding still receives the
        // click; if none is set, the click does nothing.
        ProjectListAdapter.ProjectSelectCallback callback = this.holder.adapter.callback;
        if (callback != null) {
            callback.onProjectSelected(this.item.code, this.item.name, this.item.image, this.item.countUnit, this.item.countPublic, this.item.url);
        }
    }

    public ProjectItemClickListener(ProjectListAdapter.ProjectViewHolder projectViewHolder, ListProjectResponse.Data data) {
        this.holder = projectViewHolder;
        this.item = data;
    }
}
