/*
 * Holds the views of the premium paywall layout. All 22 views are found eagerly in the constructor
 * through find, so a binding exists only if every one of them is present. inflate and bind are the
 * two ways in. Both end in the private constructor, which requires a RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Holds the views of the premium layout: the four-card paywall (monthly, weekly, yearly and the
 * lifetime "offer" card), each card with its radio, price text and badge, the buy card, the
 * renewal and billing texts and the two back buttons that appear after a delay.
 */
public final class PremiumBinding implements ViewBinding {
    /**
     * The layout root, cast from the View given to bind.
     */
    public final RelativeLayout root;
    public final AppCompatTextView backButton;
    public final AppCompatTextView backButtonLeft;
    public final AppCompatTextView renewNoticeText;
    public final AppCompatTextView billingDetailsText;
    public final AppCompatTextView selectedPlanText;
    public final RelativeLayout monthlyCard;
    public final RelativeLayout weeklyCard;
    public final RelativeLayout yearlyCard;
    public final RelativeLayout offerCard;
    public final RelativeLayout purchaseCard;
    public final RadioButton monthlyRadio;
    public final RadioButton weeklyRadio;
    public final RadioButton yearlyRadio;
    public final RadioButton offerRadio;
    public final AppCompatTextView monthlyPlanText;
    public final AppCompatTextView weeklyPlanText;
    public final AppCompatTextView yearlyPlanText;
    public final AppCompatTextView offerPlanText;
    public final RelativeLayout monthlyBadge;
    public final RelativeLayout weeklyBadge;
    public final RelativeLayout yearlyBadge;
    public final RelativeLayout offerBadge;

    /**
     * Looks the views up one by one in field order, so a layout missing several views reports only
     * the first of them. A view of the wrong type fails with ClassCastException at its assignment.
     */
    private PremiumBinding(RelativeLayout root) {
        this.root = root;
        // Each call infers its type from the field on the left. Changing a field's type without
        // changing the layout changes only the cast, not the lookup.
        this.backButton = find(root, R.id.bacKButton);
        this.backButtonLeft = find(root, R.id.bacKButtonLeft);
        this.renewNoticeText = find(root, R.id.renewNoticeText);
        this.billingDetailsText = find(root, R.id.billingDetailsText);
        this.selectedPlanText = find(root, R.id.selectedPlanText);
        this.monthlyCard = find(root, R.id.monthlyCard);
        this.weeklyCard = find(root, R.id.weeklyCard);
        this.yearlyCard = find(root, R.id.yearlyCard);
        this.offerCard = find(root, R.id.offerCard);
        this.purchaseCard = find(root, R.id.purchaseCard);
        this.monthlyRadio = find(root, R.id.monthlyRadio);
        this.weeklyRadio = find(root, R.id.weeklyRadio);
        this.yearlyRadio = find(root, R.id.yearlyRadio);
        this.offerRadio = find(root, R.id.offerRadio);
        this.monthlyPlanText = find(root, R.id.monthlyPlanText);
        this.weeklyPlanText = find(root, R.id.weeklyPlanText);
        this.yearlyPlanText = find(root, R.id.yearlyPlanText);
        this.offerPlanText = find(root, R.id.offerPlanText);
        this.monthlyBadge = find(root, R.id.monthlyBadge);
        this.weeklyBadge = find(root, R.id.weeklyBadge);
        this.yearlyBadge = find(root, R.id.yearlyBadge);
        this.offerBadge = find(root, R.id.offerBadge);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the premium layout without attaching it to parent. */
    public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the inflated premium root is returned and bound, rather than the
        // parent. The caller adds the view to the hierarchy itself.
        return bind(inflater.inflate(R.layout.premium, parent, false));
    }

    /**
     * The root must be a RelativeLayout, or the cast throws ClassCastException before any lookup
     * runs.
     */
    public static PremiumBinding bind(View root) {
        return new PremiumBinding((RelativeLayout) root);
    }

    /** A missing view throws NullPointerException naming its resource. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Looks the id up under root. Any id missing from this layout yields null, which is turned
        // into the exception below.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked here because of erasure. A type mismatch surfaces as
        // ClassCastException only where the result is assigned to a typed field.
        return (T) view;
    }
}
