/*
 * Holds the views of the rate and exit dialog as final fields, set once through the public
 * constructor, which looks up nothing itself: a caller finds each view and passes it in the
 * declared order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The dashboard's rate and exit dialog (layout popup_rateus). */
public final class RateUsPopupBinding {
    public final RelativeLayout root;
    public final RelativeLayout popCancelRate;
    public final RelativeLayout popSendRate;
    public final TextView rateCancelText;
    /**
     * The five star images, first to fifth, kept separately so each can be set on its own.
     */
    public final ImageView rateStar1;
    public final ImageView rateStar2;
    public final ImageView rateStar3;
    public final ImageView rateStar4;
    public final ImageView rateStar5;
    public final TextView rateTitle;

    /**
     * Each argument is stored as given, with no check, so a null or wrong view shows up only when
     * a caller uses that field.
     */
    public RateUsPopupBinding(RelativeLayout root, RelativeLayout popCancelRate, RelativeLayout popSendRate,
            TextView rateCancelText, ImageView rateStar1, ImageView rateStar2, ImageView rateStar3, ImageView rateStar4,
            ImageView rateStar5, TextView rateTitle) {
        this.root = root;
        this.popCancelRate = popCancelRate;
        this.popSendRate = popSendRate;
        this.rateCancelText = rateCancelText;
        this.rateStar1 = rateStar1;
        this.rateStar2 = rateStar2;
        this.rateStar3 = rateStar3;
        this.rateStar4 = rateStar4;
        this.rateStar5 = rateStar5;
        this.rateTitle = rateTitle;
    }
}
