/*
 * Holds the views of a detail screen together with its nested toolbar binding; instances come only
 * from the constructor, since this class has no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final Button actionButton;
    public final ToolbarBinding toolbar;

    /**
     * Keeps root, the first three text views, the button and the toolbar; the image views, the
     * plain views and the later titleText, subtitleText and descriptionText arguments are dropped,
     * so the fields take their values from title, subtitle and description.
     */
    public DetailBinding(final ConstraintLayout root, final TextView title, final TextView subtitle, final TextView description, final Button action, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final ImageView imageView5, final ImageView imageView6, final ImageView imageView7, final ToolbarBinding toolbar, final TextView titleText, final TextView subtitleText, final View viewBottom, final View topView, final View bottomView, final TextView descriptionText) {
        this.root = root;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.descriptionText = description;
        this.actionButton = action;
        this.toolbar = toolbar;
    }

}
