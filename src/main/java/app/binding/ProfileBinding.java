/*
 * Binds the profile screen: toolbar, avatar, two icons, three text views and two layout helpers.
 * inflate looks up the kept views by id and passes them by position to a twenty-three-argument
 * constructor, filling each dropped slot with null. The constructor decides which argument feeds
 * which field, so a change in argument order silently moves views between fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.galvavan.ppmmonitoring.R;

import co.galvavan.ppmmonitoring.helper.DrawableImageView;

import com.google.android.material.card.MaterialCardView;

public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ToolbarBinding toolbar;
    public final DrawableImageView avatar;
    public final ImageView badgeIcon;
    public final ImageView editIcon;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final View divider;
    public final View separator;

    /**
     * The badgeIcon and editIcon fields come from cardBadgeIcon and cardEditIcon, not from the
     * earlier badgeIcon and editIcon arguments, and divider takes the guideline argument; the
     * card, frames, labels and address text are not stored.
     */
    public ProfileBinding(final ConstraintLayout root, final ConstraintLayout content, final MaterialCardView card, final FrameLayout badge, final FrameLayout layoutEditIcon, final ImageView badgeIcon, final ImageView editIcon, final ImageView chat, final ToolbarBinding toolbar, final ImageView lineIcon, final ImageView line, final DrawableImageView avatar, final ImageView cardBadgeIcon, final ImageView cardEditIcon, final TextView textTitle, final TextView nameLabel, final TextView emailLabel, final TextView nameText, final TextView emailText, final TextView phoneText, final TextView addressText, final View guideline, final View separator) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.avatar = avatar;
        this.badgeIcon = cardBadgeIcon;
        this.editIcon = cardEditIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.divider = guideline;
        this.separator = separator;
    }

    /** Inflates the profile layout; the views the constructor drops are not in it. */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_profile, null, false);
        // Slots thirteen and fourteen get iv_badge and iv_edit, so those views become badgeIcon
        // and editIcon, while slots six and seven stay null. iv_avatar must be a DrawableImageView
        // for the implicit cast to pass.
        return new ProfileBinding((ConstraintLayout) root, root.findViewById(R.id.content), null, null, null,
                null, null, null, ToolbarBinding.bind(root.findViewById(R.id.app_bar)), null, null,
                root.findViewById(R.id.iv_avatar), root.findViewById(R.id.iv_badge), root.findViewById(R.id.iv_edit),
                null, null, null, root.findViewById(R.id.tv_name), root.findViewById(R.id.tv_email),
                root.findViewById(R.id.tv_phone), null, root.findViewById(R.id.guideline),
                root.findViewById(R.id.separator));
    }

}
