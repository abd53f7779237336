/*
 * Inflates the fragment_premium layout and gathers its named child views into one object with
 * typed final fields, so callers reach them without repeated lookups. The static inflate method is
 * the entry point. It inflates the layout without attaching it, then looks up each required ID in
 * a fixed order, going one nesting level deeper after each successful lookup, and builds the
 * binding only when every lookup succeeds. The int id tracks the lookup in progress, so the first
 * missing view is the one named in the NullPointerException at the end. getRoot returns the top
 * RelativeLayout for the caller to attach or show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that handles bindings generically can get the inflated tree
 * through getRoot. Every field is public and final, assigned once in the constructor and never
 * reassigned.
 */
public final class PremiumBinding2 implements ViewBinding {
    /**
     * These two text views come from the IDs bacKButton and bacKButtonLeft. The IDs spell the word
     * with a capital K, so a search of the layout XML for the field names will not find them.
     */
    public final AppCompatTextView backButton;
    public final AppCompatTextView backButtonLeft;
    public final AppCompatTextView bottomTextSub;
    public final AppCompatTextView introPrice;
    /**
     * Four RadioButtons, named for lifetime, monthly, weekly and yearly, each with a matching cost
     * text view field. They map to IDs with a trailing underscore, such as lifetime_btn_, and
     * inflate holds them in locals ending in Btn rather than Button.
     */
    public final RadioButton lifetimeButton;
    public final AppCompatTextView lifetimeCost;
    /**
     * midRound through midRound3 are four RelativeLayouts from the IDs mid_round to mid_round3.
     * The unsuffixed name is the first of the four, and the numbering starts at 1 with the second.
     */
    public final RelativeLayout midRound;
    public final RelativeLayout midRound1;
    public final RelativeLayout midRound2;
    public final RelativeLayout midRound3;
    /**
     * Text views that match midRound to midRound3 by suffix; inflate looks them up right after the
     * four layouts.
     */
    public final AppCompatTextView midRoundTxt;
    public final AppCompatTextView midRoundTxt1;
    public final AppCompatTextView midRoundTxt2;
    public final AppCompatTextView midRoundTxt3;
    /**
     * Five section layouts, mid_text_section and mid_text_section1 to mid_text_section4. That is
     * one more than the midRound series, so their suffixes do not pair one to one with it.
     */
    public final RelativeLayout midTextSection;
    public final RelativeLayout midTextSection1;
    public final RelativeLayout midTextSection2;
    public final RelativeLayout midTextSection3;
    public final RelativeLayout midTextSection4;
    public final RadioButton monthlyButton;
    public final AppCompatTextView monthlyCost;
    /**
     * The inflated top view itself, not a child found by lookup. inflate casts it to
     * RelativeLayout, so the layout's root element must inflate to a RelativeLayout or that cast
     * throws ClassCastException.
     */
    public final RelativeLayout root;
    /**
     * totalCost is the one cost text view that has no button of its own among the fields.
     */
    public final AppCompatTextView totalCost;
    public final RadioButton weeklyButton;
    public final AppCompatTextView weeklyCost;
    public final RadioButton yearlyButton;
    public final AppCompatTextView yearlyCost;

    /**
     * Takes the root first and then the children in the same order as the field declarations. It
     * only stores references and checks nothing, so a null argument is kept as given. Many
     * parameters share a type, so a swapped pair such as midRound1 and midRound2 still compiles;
     * the call at the end of inflate must keep this exact order.
     */
    public PremiumBinding2(
            RelativeLayout root,
            AppCompatTextView backButton,
            AppCompatTextView backButtonLeft,
            AppCompatTextView bottomTextSub,
            AppCompatTextView introPrice,
            RadioButton lifetimeButton,
            AppCompatTextView lifetimeCost,
            RelativeLayout midRound,
            RelativeLayout midRound1,
            RelativeLayout midRound2,
            RelativeLayout midRound3,
            AppCompatTextView midRoundTxt,
            AppCompatTextView midRoundTxt1,
            AppCompatTextView midRoundTxt2,
            AppCompatTextView midRoundTxt3,
            RelativeLayout midTextSection,
            RelativeLayout midTextSection1,
            RelativeLayout midTextSection2,
            RelativeLayout midTextSection3,
            RelativeLayout midTextSection4,
            RadioButton monthlyButton,
            AppCompatTextView monthlyCost,
            AppCompatTextView totalCost,
            RadioButton weeklyButton,
            AppCompatTextView weeklyCost,
            RadioButton yearlyButton,
            AppCompatTextView yearlyCost
    ) {
        // Each parameter goes to the field of the same name. The four plan buttons arrive from
        // inflate under the local names ending in Btn.
        this.root = root;
        this.backButton = backButton;
        this.backButtonLeft = backButtonLeft;
        this.bottomTextSub = bottomTextSub;
        this.introPrice = introPrice;
        this.lifetimeButton = lifetimeButton;
        this.lifetimeCost = lifetimeCost;
        this.midRound = midRound;
        this.midRound1 = midRound1;
        this.midRound2 = midRound2;
        this.midRound3 = midRound3;
        this.midRoundTxt = midRoundTxt;
        this.midRoundTxt1 = midRoundTxt1;
        this.midRoundTxt2 = midRoundTxt2;
        this.midRoundTxt3 = midRoundTxt3;
        this.midTextSection = midTextSection;
        this.midTextSection1 = midTextSection1;
        this.midTextSection2 = midTextSection2;
        this.midTextSection3 = midTextSection3;
        this.midTextSection4 = midTextSection4;
        this.monthlyButton = monthlyButton;
        this.monthlyCost = monthlyCost;
        this.totalCost = totalCost;
        this.weeklyButton = weeklyButton;
        this.weeklyCost = weeklyCost;
        this.yearlyButton = yearlyButton;
        this.yearlyCost = yearlyCost;
    }


    /**
     * Returns the same RelativeLayout on every call. The binding never attaches it anywhere, so
     * adding it to a parent is up to the caller.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates and binds in one step. parent supplies only the layout parameters for the inflated
     * view and never becomes its actual parent. A missing required view ends in the
     * NullPointerException at the bottom rather than a null return, so callers need no null check
     * on the result.
     */
    public static PremiumBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the returned view is the layout's own root rather than parent.
        // With true, inflate would return parent, and the later cast to RelativeLayout would be
        // applied to that instead.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        // id is set before every lookup, so if that lookup fails, id still holds the view's ID
        // when control falls through to the throw. The lookups run in alphabetical order of ID,
        // from adLoading through yearly_cost.
        int id = R.id.adLoading;
        // findChildViewById searches root's descendants for the ID and returns null when none
        // matches. It does not throw for an absent ID, which is why each result is tested before
        // the next step.
        View adLoading = ViewBindings.findChildViewById(root, R.id.adLoading);
        if (adLoading != null) {
            // Runs only after adLoading is found and before any other lookup. It therefore runs
            // even when a later view turns out to be missing and inflate throws.
            SharedAdBinding.bindAdText(adLoading);
            id = R.id.bacKButton;
            // If a view with this ID exists but is not an AppCompatTextView, the cast throws
            // ClassCastException here instead of the NullPointerException that names the resource.
            // The same holds for every cast below.
            AppCompatTextView backButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.bacKButton);
            if (backButton != null) {
                id = R.id.bacKButtonLeft;
                AppCompatTextView backButtonLeft = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.bacKButtonLeft);
                if (backButtonLeft != null) {
                    id = R.id.bottom_text_sub;
                    AppCompatTextView bottomTextSub = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.bottom_text_sub);
                    if (bottomTextSub != null) {
                        id = R.id.btn_holder_prem;
                        // Required like every other ID in the chain: a layout lacking
                        // btn_holder_prem makes inflate throw. The same goes for each lookup
                        // below, whatever its view type.
                        LinearLayout btnHolderPrem = (LinearLayout) ViewBindings.findChildViewById(root, R.id.btn_holder_prem);
                        if (btnHolderPrem != null) {
                            id = R.id.confirm_button_;
                            AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.confirm_button_);
                            if (confirmButton != null) {
                                id = R.id.enhance;
                                RelativeLayout enhance = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.enhance);
                                if (enhance != null) {
                                    id = R.id.iconholder1;
                                    RelativeLayout iconholder1 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.iconholder1);
                                    if (iconholder1 != null) {
                                        id = R.id.img1;
                                        // img1 to img4 are cast to AppCompatImageView, so an
                                        // element that does not inflate to that class fails the
                                        // cast even though the ID is found.
                                        AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img1);
                                        if (img1 != null) {
                                            id = R.id.img2;
                                            AppCompatImageView img2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img2);
                                            if (img2 != null) {
                                                id = R.id.img3;
                                                AppCompatImageView img3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img3);
                                                if (img3 != null) {
                                                    id = R.id.img4;
                                                    AppCompatImageView img4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img4);
                                                    if (img4 != null) {
                                                        id = R.id.introPrice;
                                                        AppCompatTextView introPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.introPrice);
                                                        if (introPrice != null) {
                                                            id = R.id.lifetime_btn_;
                                                            RadioButton lifetimeBtn = (RadioButton) ViewBindings.findChildViewById(root, R.id.lifetime_btn_);
                                                            if (lifetimeBtn != null) {
                                                                id = R.id.lifetime_cost;
                                                                AppCompatTextView lifetimeCost = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.lifetime_cost);
                                                                if (lifetimeCost != null) {
                                                                    // The four mid_round layouts are fetched in
                                                                    // ascending suffix order, and the throw reports only
                                                                    // the first gap. For example, a layout missing both
                                                                    // mid_round1 and mid_round3 reports mid_round1, and
                                                                    // the second problem shows only after the first is
                                                                    // fixed.
                                                                    id = R.id.mid_round;
                                                                    RelativeLayout midRound = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_round);
                                                                    if (midRound != null) {
                                                                        id = R.id.mid_round1;
                                                                        RelativeLayout midRound1 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_round1);
                                                                        if (midRound1 != null) {
                                                                            id = R.id.mid_round2;
                                                                            RelativeLayout midRound2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_round2);
                                                                            if (midRound2 != null) {
                                                                                id = R.id.mid_round3;
                                                                                RelativeLayout midRound3 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_round3);
                                                                                if (midRound3 != null) {
                                                                                    id = R.id.mid_round_txt;
                                                                                    AppCompatTextView midRoundTxt = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.mid_round_txt);
                                                                                    if (midRoundTxt != null) {
                                                                                        id = R.id.mid_round_txt1;
                                                                                        AppCompatTextView midRoundTxt1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.mid_round_txt1);
                                                                                        if (midRoundTxt1 != null) {
                                                                                            id = R.id.mid_round_txt2;
                                                                                            AppCompatTextView midRoundTxt2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.mid_round_txt2);
                                                                                            if (midRoundTxt2 != null) {
                                                                                                id = R.id.mid_round_txt3;
                                                                                                AppCompatTextView midRoundTxt3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.mid_round_txt3);
                                                                                                if (midRoundTxt3 != null) {
                                                                                                // From here the nesting keeps the same pattern at a
                                                                                                // fixed indent. Each if still guards everything
                                                                                                // after it, so reaching the return requires every
                                                                                                // lookup to have succeeded.
                                                                                                id = R.id.mid_text_section;
                                                                                                RelativeLayout midTextSection = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_text_section);
                                                                                                if (midTextSection != null) {
                                                                                                id = R.id.mid_text_section1;
                                                                                                RelativeLayout midTextSection1 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_text_section1);
                                                                                                if (midTextSection1 != null) {
                                                                                                id = R.id.mid_text_section2;
                                                                                                RelativeLayout midTextSection2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_text_section2);
                                                                                                if (midTextSection2 != null) {
                                                                                                id = R.id.mid_text_section3;
                                                                                                RelativeLayout midTextSection3 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_text_section3);
                                                                                                if (midTextSection3 != null) {
                                                                                                id = R.id.mid_text_section4;
                                                                                                RelativeLayout midTextSection4 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mid_text_section4);
                                                                                                if (midTextSection4 != null) {
                                                                                                // The monthly pair is fetched right after the
                                                                                                // section layouts. So the plan views are spread
                                                                                                // through the chain: the lifetime and monthly pairs
                                                                                                // are checked before total_cost, and the weekly and
                                                                                                // yearly pairs after it.
                                                                                                id = R.id.monthly_btn_;
                                                                                                RadioButton monthlyBtn = (RadioButton) ViewBindings.findChildViewById(root, R.id.monthly_btn_);
                                                                                                if (monthlyBtn != null) {
                                                                                                id = R.id.monthly_cost;
                                                                                                AppCompatTextView monthlyCost = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.monthly_cost);
                                                                                                if (monthlyCost != null) {
                                                                                                id = R.id.noad;
                                                                                                RelativeLayout noad = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.noad);
                                                                                                if (noad != null) {
                                                                                                id = R.id.perfo;
                                                                                                RelativeLayout perfo = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.perfo);
                                                                                                if (perfo != null) {
                                                                                                // root is cast here, in the middle of the chain,
                                                                                                // after perfo is found. If the layout's top element
                                                                                                // is not a RelativeLayout, inflate throws
                                                                                                // ClassCastException at this point, but only once
                                                                                                // every earlier lookup has succeeded, so a missing
                                                                                                // earlier view is reported first.
                                                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                                // findChildViewById searches root's children, not
                                                                                                // root itself, so some must be a descendant element.
                                                                                                // Giving the top element this ID would not satisfy
                                                                                                // the lookup.
                                                                                                id = R.id.some;
                                                                                                RelativeLayout some = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.some);
                                                                                                if (some != null) {
                                                                                                // total_cost sorts before the weekly and yearly IDs,
                                                                                                // which is why it is checked between the monthly
                                                                                                // pair and those two.
                                                                                                id = R.id.total_cost;
                                                                                                AppCompatTextView totalCost = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.total_cost);
                                                                                                if (totalCost != null) {
                                                                                                id = R.id.weekly_btn_;
                                                                                                RadioButton weeklyBtn = (RadioButton) ViewBindings.findChildViewById(root, R.id.weekly_btn_);
                                                                                                if (weeklyBtn != null) {
                                                                                                id = R.id.weekly_cost;
                                                                                                AppCompatTextView weeklyCost = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.weekly_cost);
                                                                                                if (weeklyCost != null) {
                                                                                                id = R.id.yearly_btn_;
                                                                                                RadioButton yearlyBtn = (RadioButton) ViewBindings.findChildViewById(root, R.id.yearly_btn_);
                                                                                                if (yearlyBtn != null) {
                                                                                                id = R.id.yearly_cost;
                                                                                                AppCompatTextView yearlyCost = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.yearly_cost);
                                                                                                // This is the last check. The binding is created
                                                                                                // only inside this innermost block, so the
                                                                                                // constructor never receives a null child from
                                                                                                // inflate.
                                                                                                if (yearlyCost != null) {
                                                                                                    // The argument order mirrors the constructor's
                                                                                                    // parameters, root first. rootLayout is the cast
                                                                                                    // root, and the Btn locals fill the Button
                                                                                                    // parameters.
                                                                                                    return new PremiumBinding2(rootLayout, backButton, backButtonLeft, bottomTextSub, introPrice, lifetimeBtn, lifetimeCost, midRound, midRound1, midRound2, midRound3, midRoundTxt, midRoundTxt1, midRoundTxt2, midRoundTxt3, midTextSection, midTextSection1, midTextSection2, midTextSection3, midTextSection4, monthlyBtn, monthlyCost, totalCost, weeklyBtn, weeklyCost, yearlyBtn, yearlyCost);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's ID.
        // getResourceName turns it into a full name of the form package:id/entry; if mid_round2
        // were missing, for example, the message would end in id/mid_round2, which points at the
        // XML element to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
