/*
 * Inflates the fragment_premium_six layout and wraps it in an object that holds direct references
 * to fifteen of its views, the root included. The static inflate method inflates without
 * attaching, then looks up 73 ids beneath the root in a fixed order. Each lookup also casts the
 * view to the class the code expects. The first id with no view ends the search and is reported as
 * a NullPointerException naming that resource. When every id is found, the root and fourteen of
 * the found views go to the constructor, which only stores them in public final fields, and
 * getRoot hands the root back to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment premium six
 */
public final class FragmentPremiumSixBinding implements ViewBinding {
    /**
     * Root of the inflated layout. inflate casts it to ConstraintLayout, so the layout file's
     * top-level element must be that class, or inflate throws ClassCastException before any
     * binding exists. getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set once by the constructor and never reassigned. When the binding is built through inflate,
     * it holds the view found under R.id.bottomDetailPrice, the first stored view in lookup order.
     */
    @NonNull
    public final AppCompatTextView bottomDetailPrice;

    @NonNull
    public final AppCompatTextView cancelTwo;

    /**
     * closeLeft and closeRight are two separate image views. inflate requires both, so a layout
     * that drops either one fails at inflation instead of leaving a field unset.
     */
    @NonNull
    public final AppCompatImageView closeLeft;

    @NonNull
    public final AppCompatImageView closeRight;

    /**
     * Typed as ConstraintLayout to match the cast in inflate. Changing this view's class in the
     * layout means changing the field, the constructor parameter and that cast together, or
     * inflate throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout confirmButton;

    @NonNull
    public final AppCompatTextView continueBtn;

    @NonNull
    public final ConstraintLayout monthlyLayout;

    /**
     * Holds only the view under R.id.noPaymentTxt2. The layout's separate noPaymentTxt view is
     * checked in inflate but not stored, so code that needs it must look it up through getRoot.
     */
    @NonNull
    public final AppCompatTextView noPaymentTxt2;

    /**
     * Declared as SwitchMaterial, the only switch among the fields. inflate casts the found view
     * to this class, so any other switch class under this id in the layout would fail at that
     * cast.
     */
    @NonNull
    public final SwitchMaterial switchCompat;

    @NonNull
    public final AppCompatTextView topDetailPrice;

    @NonNull
    public final AppCompatTextView trailEnableTxt;

    /**
     * One of three ConstraintLayout fields besides the root, with confirmButton and monthlyLayout.
     * The constructor cannot tell them apart by type, so their argument positions carry the
     * meaning.
     */
    @NonNull
    public final ConstraintLayout trialLayout;

    @NonNull
    public final AppCompatTextView trialSubs;

    /**
     * When built by inflate, this field receives the view found under R.id.weeklyubs, the last id
     * checked there. The layout's weeklyText view is checked but not kept.
     */
    @NonNull
    public final AppCompatTextView weeklySubs;

    public FragmentPremiumSixBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView bottomDetailPrice,
        @NonNull AppCompatTextView cancelTwo,
        @NonNull AppCompatImageView closeLeft,
        @NonNull AppCompatImageView closeRight,
        @NonNull ConstraintLayout confirmButton,
        @NonNull AppCompatTextView continueBtn,
        @NonNull ConstraintLayout monthlyLayout,
        @NonNull AppCompatTextView noPaymentTxt2,
        @NonNull SwitchMaterial switchCompat,
        @NonNull AppCompatTextView topDetailPrice,
        @NonNull AppCompatTextView trailEnableTxt,
        @NonNull ConstraintLayout trialLayout,
        @NonNull AppCompatTextView trialSubs,
        @NonNull AppCompatTextView weeklySubs
    ) {
        // Each final field is assigned exactly once here. Java requires every final field to be
        // set by the constructor, so adding a view to the binding means adding a field, a
        // parameter and an assignment together.
        this.rootView = rootView;
        this.bottomDetailPrice = bottomDetailPrice;
        this.cancelTwo = cancelTwo;
        this.closeLeft = closeLeft;
        this.closeRight = closeRight;
        this.confirmButton = confirmButton;
        this.continueBtn = continueBtn;
        this.monthlyLayout = monthlyLayout;
        this.noPaymentTxt2 = noPaymentTxt2;
        this.switchCompat = switchCompat;
        this.topDetailPrice = topDetailPrice;
        this.trailEnableTxt = trailEnableTxt;
        this.trialLayout = trialLayout;
        this.trialSubs = trialSubs;
        this.weeklySubs = weeklySubs;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. When the binding comes from inflate,
     * this is the object that was inflated there, and it is not attached to any parent until the
     * caller adds it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from a fresh inflation. parent may be null. The method either returns a
     * binding whose fields all came from successful lookups, or throws NullPointerException naming
     * the first absent id. A view that is present but of the wrong class makes its cast throw
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentPremiumSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the new view is not added to parent. With a non-null parent,
        // LayoutInflater still uses it to build the root's layout parameters; with null, the
        // root's layout_ attributes from the file are not applied.
        View rootView = inflater.inflate(R.layout.fragment_premium_six, parent, false);
        // Every view of the layout must be present; the first missing one is reported
        int id;
        // A labeled block, not a loop: each break jumps past the return straight to the error code
        // after the block. Every break follows an assignment to id, so Java treats id as
        // definitely assigned there even though it has no initial value. Any new check must
        // likewise set id before it can break.
        missingId: {
            // Worked trace: if the layout had D1_detail and D1Text but no D2_detail, the third
            // lookup returns null while id holds R.id.D2_detail. The break skips every later
            // check, and the thrown message names D2_detail.
            id = R.id.D1_detail;
            AppCompatTextView d1Detail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D1_detail);
            if (d1Detail == null) {
                break missingId;
            }

            id = R.id.D1Text;
            AppCompatTextView d1Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D1Text);
            if (d1Text == null) {
                break missingId;
            }

            id = R.id.D2_detail;
            AppCompatTextView d2Detail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D2_detail);
            if (d2Detail == null) {
                break missingId;
            }

            id = R.id.D2Text;
            AppCompatTextView d2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D2Text);
            if (d2Text == null) {
                break missingId;
            }

            id = R.id.D3_detail;
            AppCompatTextView d3Detail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D3_detail);
            if (d3Detail == null) {
                break missingId;
            }

            id = R.id.D3Text;
            AppCompatTextView d3Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.D3Text);
            if (d3Text == null) {
                break missingId;
            }

            // The six basic_ image views, like the six premium_ ones and the fifteen star views
            // further down, are looked up only to require that they exist. None of them reaches
            // the constructor.
            id = R.id.basic_1;
            AppCompatImageView basic1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_1);
            if (basic1 == null) {
                break missingId;
            }

            id = R.id.basic_2;
            AppCompatImageView basic2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_2);
            if (basic2 == null) {
                break missingId;
            }

            id = R.id.basic_3;
            AppCompatImageView basic3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_3);
            if (basic3 == null) {
                break missingId;
            }

            id = R.id.basic_4;
            AppCompatImageView basic4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_4);
            if (basic4 == null) {
                break missingId;
            }

            id = R.id.basic_5;
            AppCompatImageView basic5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_5);
            if (basic5 == null) {
                break missingId;
            }

            id = R.id.basic_6;
            AppCompatImageView basic6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.basic_6);
            if (basic6 == null) {
                break missingId;
            }

            id = R.id.benefit_rel;
            ConstraintLayout benefitRel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.benefit_rel);
            if (benefitRel == null) {
                break missingId;
            }

            // First lookup whose result is stored. Its local variable shares the field's name and
            // is passed right after the root in the constructor call at the end of the method.
            id = R.id.bottomDetailPrice;
            AppCompatTextView bottomDetailPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.bottomDetailPrice);
            if (bottomDetailPrice == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cancelTwo;
            AppCompatTextView cancelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cancelTwo);
            if (cancelTwo == null) {
                break missingId;
            }

            id = R.id.cancelTxt;
            AppCompatTextView cancelTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cancelTxt);
            if (cancelTxt == null) {
                break missingId;
            }

            id = R.id.closeLeft;
            AppCompatImageView closeLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.closeLeft);
            if (closeLeft == null) {
                break missingId;
            }

            id = R.id.closeRight;
            AppCompatImageView closeRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.closeRight);
            if (closeRight == null) {
                break missingId;
            }

            // Found as a ConstraintLayout. The cast runs before the null check, which is harmless
            // for a missing view because casting null succeeds in Java.
            id = R.id.confirmButton;
            ConstraintLayout confirmButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.consLayout;
            ConstraintLayout consLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.consLayout);
            if (consLayout == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            AppCompatTextView continueBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.continueBtn);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.design_rl;
            ConstraintLayout designRl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.design_rl);
            if (designRl == null) {
                break missingId;
            }

            // dummyLayout1 to dummyLayout3 are checked for presence only. Removing any of them
            // from the layout makes inflate throw, even though the binding never exposes them.
            id = R.id.dummyLayout1;
            ConstraintLayout dummyLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dummyLayout1);
            if (dummyLayout1 == null) {
                break missingId;
            }

            id = R.id.dummyLayout2;
            ConstraintLayout dummyLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dummyLayout2);
            if (dummyLayout2 == null) {
                break missingId;
            }

            id = R.id.dummyLayout3;
            ConstraintLayout dummyLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dummyLayout3);
            if (dummyLayout3 == null) {
                break missingId;
            }

            id = R.id.enableTrialLayout;
            ConstraintLayout enableTrialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.enableTrialLayout);
            if (enableTrialLayout == null) {
                break missingId;
            }

            id = R.id.includeTxt;
            AppCompatTextView includeTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.includeTxt);
            if (includeTxt == null) {
                break missingId;
            }

            id = R.id.item_txt_1;
            AppCompatTextView itemTxt1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_1);
            if (itemTxt1 == null) {
                break missingId;
            }

            id = R.id.item_txt_2;
            AppCompatTextView itemTxt2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_2);
            if (itemTxt2 == null) {
                break missingId;
            }

            id = R.id.item_txt_3;
            AppCompatTextView itemTxt3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_3);
            if (itemTxt3 == null) {
                break missingId;
            }

            id = R.id.item_txt_4;
            AppCompatTextView itemTxt4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_4);
            if (itemTxt4 == null) {
                break missingId;
            }

            id = R.id.item_txt_5;
            AppCompatTextView itemTxt5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_5);
            if (itemTxt5 == null) {
                break missingId;
            }

            id = R.id.item_txt_6;
            AppCompatTextView itemTxt6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.item_txt_6);
            if (itemTxt6 == null) {
                break missingId;
            }

            // The only lookup cast to RelativeLayout. If loadingLayout in the layout becomes
            // another ViewGroup type, this cast throws ClassCastException instead of reaching the
            // missing-view path.
            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.monthlyLayout;
            ConstraintLayout monthlyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.monthlyLayout);
            if (monthlyLayout == null) {
                break missingId;
            }

            // noPaymentTxt and noPaymentTxt2 are distinct ids checked one after the other. Only
            // the second is kept, as the noPaymentTxt2 field.
            id = R.id.noPaymentTxt;
            AppCompatTextView noPaymentTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.noPaymentTxt);
            if (noPaymentTxt == null) {
                break missingId;
            }

            id = R.id.noPaymentTxt2;
            AppCompatTextView noPaymentTxt2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.noPaymentTxt2);
            if (noPaymentTxt2 == null) {
                break missingId;
            }

            // Guideline is a ConstraintLayout helper view. It must still be present and of this
            // class for inflate to succeed, though it is not stored.
            id = R.id.preGuideline;
            Guideline preGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.preGuideline);
            if (preGuideline == null) {
                break missingId;
            }

            id = R.id.premium_1;
            AppCompatImageView premium1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_1);
            if (premium1 == null) {
                break missingId;
            }

            id = R.id.premium_2;
            AppCompatImageView premium2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_2);
            if (premium2 == null) {
                break missingId;
            }

            id = R.id.premium_3;
            AppCompatImageView premium3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_3);
            if (premium3 == null) {
                break missingId;
            }

            id = R.id.premium_4;
            AppCompatImageView premium4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_4);
            if (premium4 == null) {
                break missingId;
            }

            id = R.id.premium_5;
            AppCompatImageView premium5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_5);
            if (premium5 == null) {
                break missingId;
            }

            id = R.id.premium_6;
            AppCompatImageView premium6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premium_6);
            if (premium6 == null) {
                break missingId;
            }

            id = R.id.premiumIcon;
            AppCompatImageView premiumIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premiumIcon);
            if (premiumIcon == null) {
                break missingId;
            }

            // Three groups of five star images follow (star, starF and starT), fifteen lookups in
            // all. The checks run in this order, so a layout missing both star3 and starT1 reports
            // star3.
            id = R.id.star1;
            AppCompatImageView star1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star1);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            AppCompatImageView star2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star2);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            AppCompatImageView star3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star3);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.star4;
            AppCompatImageView star4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star4);
            if (star4 == null) {
                break missingId;
            }

            id = R.id.star5;
            AppCompatImageView star5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.star5);
            if (star5 == null) {
                break missingId;
            }

            id = R.id.starF1;
            AppCompatImageView starF1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starF1);
            if (starF1 == null) {
                break missingId;
            }

            id = R.id.starF2;
            AppCompatImageView starF2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starF2);
            if (starF2 == null) {
                break missingId;
            }

            id = R.id.starF3;
            AppCompatImageView starF3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starF3);
            if (starF3 == null) {
                break missingId;
            }

            id = R.id.starF4;
            AppCompatImageView starF4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starF4);
            if (starF4 == null) {
                break missingId;
            }

            id = R.id.starF5;
            AppCompatImageView starF5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starF5);
            if (starF5 == null) {
                break missingId;
            }

            id = R.id.starT1;
            AppCompatImageView starT1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starT1);
            if (starT1 == null) {
                break missingId;
            }

            id = R.id.starT2;
            AppCompatImageView starT2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starT2);
            if (starT2 == null) {
                break missingId;
            }

            id = R.id.starT3;
            AppCompatImageView starT3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starT3);
            if (starT3 == null) {
                break missingId;
            }

            id = R.id.starT4;
            AppCompatImageView starT4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starT4);
            if (starT4 == null) {
                break missingId;
            }

            id = R.id.starT5;
            AppCompatImageView starT5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.starT5);
            if (starT5 == null) {
                break missingId;
            }

            // Cast to SwitchMaterial to match the field type. The same instance is passed to the
            // constructor, so the field and the inflated layout share one view object.
            id = R.id.switchCompat;
            SwitchMaterial switchCompat = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switchCompat);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.topDetailPrice;
            AppCompatTextView topDetailPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topDetailPrice);
            if (topDetailPrice == null) {
                break missingId;
            }

            // topDetailPrice and topDetailPriceTrial are separate ids, and only the first is kept
            // in the binding.
            id = R.id.topDetailPriceTrial;
            AppCompatTextView topDetailPriceTrial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topDetailPriceTrial);
            if (topDetailPriceTrial == null) {
                break missingId;
            }

            id = R.id.trailEnable;
            AppCompatTextView trailEnable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.trailEnable);
            if (trailEnable == null) {
                break missingId;
            }

            id = R.id.trailEnableTxt;
            AppCompatTextView trailEnableTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.trailEnableTxt);
            if (trailEnableTxt == null) {
                break missingId;
            }

            id = R.id.trialLayout;
            ConstraintLayout trialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.trialLayout);
            if (trialLayout == null) {
                break missingId;
            }

            id = R.id.trialSubs;
            AppCompatTextView trialSubs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.trialSubs);
            if (trialSubs == null) {
                break missingId;
            }

            id = R.id.trialText;
            AppCompatTextView trialText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.trialText);
            if (trialText == null) {
                break missingId;
            }

            id = R.id.unlimitedText;
            AppCompatTextView unlimitedText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.unlimitedText);
            if (unlimitedText == null) {
                break missingId;
            }

            id = R.id.userReviewsTxt;
            AppCompatTextView userReviewsTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.userReviewsTxt);
            if (userReviewsTxt == null) {
                break missingId;
            }

            id = R.id.weeklyText;
            AppCompatTextView weeklyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weeklyText);
            if (weeklyText == null) {
                break missingId;
            }

            // Last check. Reaching the return below means every one of the 73 lookups found a
            // view. The view found here is the one the constructor stores as weeklySubs.
            id = R.id.weeklyubs;
            AppCompatTextView weeklyubs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weeklyubs);
            if (weeklyubs == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups, so a wrong root class
            // is reported only when every child was found. The argument order follows the
            // constructor exactly, with weeklyubs in the weeklySubs position.
            return new FragmentPremiumSixBinding((ConstraintLayout) rootView, bottomDetailPrice,
                cancelTwo, closeLeft, closeRight, confirmButton, continueBtn, monthlyLayout,
                noPaymentTxt2, switchCompat, topDetailPrice, trailEnableTxt, trialLayout,
                trialSubs, weeklyubs);
        }
        // Reached only through a break, with id holding the last id tried. getResourceName returns
        // the full name in package:type/entry form, so a missing D2Text yields a name ending in
        // :id/D2Text. An id unknown to these resources would throw Resources.NotFoundException
        // here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown although no null was dereferenced. Callers handling a
        // layout that does not match should expect this type, with a message made of "Missing
        // required view with ID: " followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
