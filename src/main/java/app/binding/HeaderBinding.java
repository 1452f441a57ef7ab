package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding
{
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final TextView title;

    /**
     * imageView and textView are accepted but not kept. title takes the second TextView.
     */
    public HeaderBinding(ConstraintLayout root, ImageView imageView, ToolbarBinding toolbar, TextView textView, TextView textView2) {
        this.root = root;
        this.toolbar = toolbar;
        this.title = textView2;
    }
}
