/*
 * Shows a list of projects in a RecyclerView. Each row shows the project image, loaded with Glide,
 * and the sum of its unit and public counts. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder, which also attaches a ProjectItemClickListener carrying the row's item. That
 * listener reaches back through the holder to the adapter's callback field, so whoever sets
 * callback receives each selection.
 */
package app.project.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.galvavan.ppmmonitoring.R;
import co.galvavan.ppmmonitoring.data.response.ListProjectResponse;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectViewHolder> {
    public ProjectSelectCallback callback;
    /**
     * Kept by reference from the constructor, and read directly by getItemCount and binding, so
     * changes to the caller's list show up once the adapter is notified.
     */
    public ArrayList<ListProjectResponse.Data> listItem;

    public final class ProjectViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the item click listener
        final ProjectListAdapter adapter = ProjectListAdapter.this;

        public ProjectViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public interface ProjectSelectCallback {
        void onProjectSelected(String code, String name, String image, int countUnit, int countPublic, String url);
    }

    @Override
    public int getItemCount() {
        return this.listItem.size();
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters apply.
        View mView = LayoutInflater.from(parent.getContext()).inflate( R.layout.recyclerview_select_project, parent, false);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        return new ProjectViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListProjectResponse.Data item = listItem.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listItem[position]");
        ListProjectResponse.Data item2 = item;
        Intrinsics.checkNotNullParameter(item2, "item");
        View findViewById = holder.itemView.findViewById(R.id.iv_rv_select_project);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_rv_select_project)");
        ImageView image = (ImageView) findViewById;
        View findViewById2 = holder.itemView.findViewById(R.id.tv_count_select_project);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.\u2026.tv_count_select_project)");
        TextView count = (TextView) findViewById2;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        Glide.with(itemView.getContext()).load(item2.image).into(image);
        StringBuilder sb = new StringBuilder();
        // Both counts are ints and are added before appending, so countUnit 3 and countPublic 2
        // show as 5, not 32.
        sb.append(item2.countUnit + item2.countPublic);
        sb.append("");
        count.setText(sb.toString());
        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new ProjectItemClickListener(holder, item2));
    }

    public ProjectListAdapter(ArrayList<ListProjectResponse.Data> listItem2) {
        Intrinsics.checkNotNullParameter(listItem2, "listItem");
        this.listItem = listItem2;
    }
}
