/*
 * Binds the about screen's root, its toolbar and one text view; inflate builds the layout and
 * wraps the app bar in a ToolbarBinding before calling the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

public final class HeaderBinding
{
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final TextView title;

    /**
     * Only root, toolbar and the second text view are kept, the latter as title; imageView and
     * textView are ignored.
     */
    public HeaderBinding(ConstraintLayout root, ImageView imageView, ToolbarBinding toolbar, TextView textView, TextView textView2) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = textView2;
    }

    /** Inflates the about layout; the image and first text the constructor drops are not in it. */
    public static HeaderBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_about, null, false);
        // ToolbarBinding.bind throws if app_bar holds no toolbar, so inflate fails instead of
        // returning a binding without one.
        return new HeaderBinding((ConstraintLayout) root, null, ToolbarBinding.bind(root.findViewById(R.id.app_bar)),
                null, root.findViewById(R.id.tv_about));
    }
}
