/*
 * Collects the views of the cards screen into final fields so callers reach them without looking
 * them up again. inflate builds the layout with no parent, finds each kept view by id under the
 * root and passes the results to the constructor, which stores eight of its eighteen arguments and
 * drops the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import co.galvavan.ppmmonitoring.R;

import com.google.android.material.card.MaterialCardView;

public final class CardsBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;

    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores only root, the three cards, iconBottom1, iconBottom2, dateTitle and dateSubtitle; the
     * other ten arguments are ignored, so callers may pass null for them.
     */
    public CardsBinding(final ConstraintLayout root, final MaterialCardView card1, final MaterialCardView card2, final MaterialCardView card3, final FrameLayout frame, final Guideline guideline, final ImageView icon1, final ImageView image1, final ImageView icon2, final ImageView image2, final ImageView icon3, final ImageView image3, final ImageView iconBottom1, final ImageView iconBottom2, final TextView date1, final TextView date2, final TextView dateTitle, final TextView dateSubtitle) {
        this.root = root;
        this.cardOne = card1;
        this.cardTwo = card2;
        this.cardThree = card3;
        this.iconOne = iconBottom1;
        this.iconTwo = iconBottom2;
        this.titleText = dateTitle;
        this.subtitleText = dateSubtitle;
    }

    /** Inflates the cards layout; the frame, guideline, card images and dates it drops are not in it. */
    public static CardsBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_cards, null, false);
        // Arguments go by position: iv_project fills the iconBottom1 slot and becomes iconOne,
        // while iconBottom2 gets null, so iconTwo is null on this path. The cast throws
        // ClassCastException if the layout's top view is not a ConstraintLayout.
        return new CardsBinding((ConstraintLayout) root, root.findViewById(R.id.card_one),
                root.findViewById(R.id.card_two), root.findViewById(R.id.card_three), null, null, null, null,
                null, null, null, null, root.findViewById(R.id.iv_project), null, null, null,
                root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_subtitle));
    }
}
