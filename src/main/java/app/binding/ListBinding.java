package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding
{
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    /**
     * tvEmpty and viewBottom are accepted but dropped. Only the root, toolbar and list are
     * exposed.
     */
    public ListBinding(final ConstraintLayout root, final ToolbarBinding toolbar, final RecyclerView recyclerView, final TextView tvEmpty, final View viewBottom) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
