package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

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
     * iconOne and iconTwo take iconBottom1 and iconBottom2, not icon1 or icon2. titleText and
     * subtitleText take dateTitle and dateSubtitle. The frame, guideline and other images are
     * dropped.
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

}
