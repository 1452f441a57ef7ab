/*
 * Binds the list screen's root, toolbar and recycler view; inflate builds the layout, wraps the
 * app bar through ToolbarBinding.bind and passes null for the empty text and bottom view, which
 * the constructor drops anyway.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.galvavan.ppmmonitoring.R;

public final class ListBinding
{
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;

    public ListBinding(final ConstraintLayout root, final ToolbarBinding toolbar, final RecyclerView recyclerView, final TextView tvEmpty, final View viewBottom) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    /** Inflates the list layout; the empty text and bottom view the constructor drops are not in it. */
    public static ListBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_list, null, false);
        // recycler_view must be a RecyclerView, since findViewById's result is cast to the
        // constructor's parameter type.
        return new ListBinding((ConstraintLayout) root, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                root.findViewById(R.id.recycler_view), null, null);
    }
}
