/*
 * Handles clicks on a premium screen offering weekly, monthly, yearly and lifetime plans, each
 * shown as a card made of a radio button, a framed section, a rounded badge and a price label. One
 * listener class serves every click target, and the int given to the constructor fixes which
 * branch onClick runs. A selection branch checks one radio button and unchecks the other three. It
 * then restyles all four cards so only the chosen one is highlighted, copies that card's price
 * label into the total-cost text, and fills the intro and bottom texts. The purchase branch reads
 * back which radio button is checked and passes the matching ProductDetails held by the fragment
 * to BillingLauncher, so it depends on a selection branch having checked a button first.
 */
package app.premium;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.ui.binding.PremiumBinding2;
import billing.SettingsStore;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;
import purchase.BillingLauncher;
import billing.BillingManager;

/**
 * Holds only three final fields set once in the constructor. The binding and fragment are read
 * again on each click, so every click sees their state at that moment, not at construction.
 */
public final class PremiumOfferClickListener implements View.OnClickListener {
    /**
     * Branch selector. 0 and 4 select yearly, 1 and 5 lifetime, 3 and 7 weekly, and 6 starts a
     * purchase. 2 and every other value select monthly, so an unlisted value such as -1 or 8 falls
     * into the monthly default branch.
     */
    public final int kind;
    /**
     * View binding for the four radio buttons, the four card sections, badges and price labels,
     * and the intro, bottom and total-cost texts that the selection branches write.
     */
    public final PremiumBinding2 binding;
    /**
     * Supplies the activity used for resources and for purchase flows, and the weekly, monthly,
     * yearly and lifetime ProductDetails fields read by the purchase branch.
     */
    public final PremiumFragment fragment;

    /**
     * The argument order differs from the field order: binding first, fragment second, kind last.
     * Nothing is checked here; the null checks run only when a click arrives.
     */
    public PremiumOfferClickListener(PremiumBinding2 premiumBinding2, PremiumFragment premiumFragment, int i) {
        this.kind = i;
        this.binding = premiumBinding2;
        this.fragment = premiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch below ends in a return, so exactly one branch runs per click and none falls
        // through into the next.
        PremiumFragment fragment = this.fragment;
        PremiumBinding2 binding = this.binding;
        // kind picks a plan card to highlight; 6 is the purchase button
        switch (this.kind) {
            // Yearly selection. The views use one index per plan: the unsuffixed views are
            // monthly, suffix 1 is weekly, suffix 2 is yearly and suffix 3 is lifetime. Every
            // selection branch keeps this mapping, so the yearly card is midTextSection2,
            // midRoundTxt2 and midRound2.
            case 0:
                boolean viewCreated = PremiumFragment.viewCreated;
                // The Kotlin intrinsic checks throw at once if the binding or the fragment is
                // null, before any view is changed.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.activity;
                // If the fragment's activity has not been assigned, Kotlin throws
                // UninitializedPropertyAccessException naming activity, and this branch changes no
                // view.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Every subscription branch shows the auto-renew notice here. The lifetime
                // branches clear this text instead.
                binding.bottomTextSub.setText(activity.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                String string = activity.getString(R.string.after);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SettingsStore settingsStore = MyApp.appContainer;
                SharedPreferences sharedPreferences = BillingManager.getSettings().prefs;
                // This check throws when the settings store has no SharedPreferences, so the
                // branch needs BillingManager settings with prefs in place before the click.
                Intrinsics.checkNotNull(sharedPreferences);
                sharedPreferences.getString("yearlyDays", "");
                String autoRenewsAt = activity.getString(R.string.auto_renews_at);
                Intrinsics.checkNotNullExpressionValue(autoRenewsAt, "getString(...)");
                SharedPreferences sharedPreferences2 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(sharedPreferences2);
                sharedPreferences2.getString("priceYearly", "");
                String string2 = activity.getString(R.string.billed_every_year_cancel_anytime_yearly_part);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The intro text is five parts, each followed by one space: the after string, the
                // yearly offer days, the auto-renew string, the yearly price and the yearly
                // billing string. For example, offer days 3 and price 9.99 give the after string,
                // a space, 3, a space, the renew string, a space, 9.99, a space, the billing
                // string and a trailing space.
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getString(R.string.after));
                sb.append(' ');
                sb.append(BillingManager.getSettings().getYearlyOfferDays());
                sb.append(' ');
                sb.append(activity.getString(R.string.auto_renews_at));
                sb.append(' ');
                sb.append(BillingManager.getSettings().getYearlyPrice());
                sb.append(' ');
                sb.append(activity.getString(R.string.billed_every_year_cancel_anytime_yearly_part));
                sb.append(' ');
                binding.introPrice.setText(sb.toString());
                // The total cost copies whatever the yearly price label shows at click time. If
                // that label is still empty, the total becomes empty too.
                AppCompatTextView textView2 = binding.midRoundTxt2;
                binding.totalCost.setText(textView2.getText().toString());
                // Only the yearly button is left checked. Case 6 later reads these four states to
                // pick the product to buy.
                binding.weeklyButton.setChecked(false);
                binding.monthlyButton.setChecked(false);
                binding.yearlyButton.setChecked(true);
                binding.lifetimeButton.setChecked(false);
                // All four sections are reset on every click, so a card highlighted earlier loses
                // its round_stroke_select frame and only the chosen card keeps it.
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_stroke));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_stroke));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_stroke_select));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity, R.drawable.round_stroke));
                // The chosen card's price label turns white and the other three grey_dark, in line
                // with the green badge set below.
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity, R.color.grey_dark));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity, R.color.grey_dark));
                textView2.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity, R.color.grey_dark));
                // The two_side_round_green badge marks the chosen card; the others get the plain
                // two_side_round badge.
                binding.midRound.setBackground(ContextCompat.getDrawable(activity, R.drawable.two_side_round));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity, R.drawable.two_side_round_green));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity, R.drawable.two_side_round));
                return;
            // Lifetime selection, with the same effect as case 5. The intro shows the best_offer
            // string instead of a renewal sentence, and no offer days or prices are read from
            // settings.
            case 1:
                boolean viewCreated2 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The bottom text is cleared before the activity check. If activity is unset, this
                // one change stays on screen while the exception below skips the rest of the
                // branch.
                binding.bottomTextSub.setText("");
                Activity activity2 = fragment.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                binding.introPrice.setText(activity2.getString(R.string.best_offer));
                AppCompatTextView textView3 = binding.midRoundTxt3;
                // The total cost copies the lifetime price label, midRoundTxt3.
                binding.totalCost.setText(textView3.getText().toString());
                binding.weeklyButton.setChecked(false);
                binding.monthlyButton.setChecked(false);
                binding.yearlyButton.setChecked(false);
                // The lifetime button is the one checked. Case 6 tests it last, after weekly,
                // monthly and yearly.
                binding.lifetimeButton.setChecked(true);
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity2, R.drawable.round_stroke));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity2, R.drawable.round_stroke));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity2, R.drawable.round_stroke));
                // Suffix 3 is the lifetime card, so only that section gets the selected frame.
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity2, R.drawable.round_stroke_select));
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity2, R.color.grey_dark));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity2, R.color.grey_dark));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity2, R.color.grey_dark));
                textView3.setTextColor(ContextCompat.getColor(activity2, R.color.white));
                binding.midRound.setBackground(ContextCompat.getDrawable(activity2, R.drawable.two_side_round));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity2, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity2, R.drawable.two_side_round));
                // The green badge goes on midRound3, the lifetime card.
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity2, R.drawable.two_side_round_green));
                return;
            // Monthly selection, with the same on-screen result as the default branch.
            case 2:
                boolean viewCreated3 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity3 = fragment.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The same auto-renew notice as the other subscription plans.
                binding.bottomTextSub.setText(activity3.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                // Same layout as the yearly text, but with the monthly offer days, the monthly
                // price and the monthly billing string, again ending in a space.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(activity3.getString(R.string.after));
                sb2.append(' ');
                SettingsStore settingsStore2 = MyApp.appContainer;
                sb2.append(BillingManager.getSettings().getMonthlyOfferDays());
                sb2.append(' ');
                sb2.append(activity3.getString(R.string.auto_renews_at));
                sb2.append(' ');
                sb2.append(BillingManager.getSettings().getMonthlyPrice());
                sb2.append(' ');
                sb2.append(activity3.getString(R.string.billed_every_month_cancel_anytime_monthly_part));
                sb2.append(' ');
                binding.introPrice.setText(sb2.toString());
                // The monthly card's views have no numeric suffix: midRoundTxt, midTextSection and
                // midRound.
                AppCompatTextView textView5 = binding.midRoundTxt;
                binding.totalCost.setText(textView5.getText().toString());
                binding.weeklyButton.setChecked(false);
                // Only the monthly button stays checked. Case 6 reaches it only after finding
                // weekly unchecked.
                binding.monthlyButton.setChecked(true);
                binding.yearlyButton.setChecked(false);
                binding.lifetimeButton.setChecked(false);
                // The selected frame goes on the unsuffixed section, which is the monthly card.
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity3, R.drawable.round_stroke_select));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity3, R.drawable.round_stroke));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity3, R.drawable.round_stroke));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity3, R.drawable.round_stroke));
                // White marks the monthly price label as chosen; the other three labels go
                // grey_dark.
                textView5.setTextColor(ContextCompat.getColor(activity3, R.color.white));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity3, R.color.grey_dark));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity3, R.color.grey_dark));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity3, R.color.grey_dark));
                // The green badge sits on the unsuffixed midRound for the monthly card.
                binding.midRound.setBackground(ContextCompat.getDrawable(activity3, R.drawable.two_side_round_green));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity3, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity3, R.drawable.two_side_round));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity3, R.drawable.two_side_round));
                return;
            // Weekly selection, with the same effect as case 7. The weekly card uses suffix 1.
            case 3:
                boolean viewCreated4 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity4 = fragment.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                binding.bottomTextSub.setText(activity4.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                String string3 = activity4.getString(R.string.after);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                SettingsStore settingsStore3 = MyApp.appContainer;
                SharedPreferences sharedPreferences3 = BillingManager.getSettings().prefs;
                // As in the yearly branch, a null prefs object in the settings store makes this
                // check throw and stops the branch before any view below changes.
                Intrinsics.checkNotNull(sharedPreferences3);
                sharedPreferences3.getString("weeklyDays", "");
                String autoRenewsAt2 = activity4.getString(R.string.auto_renews_at);
                Intrinsics.checkNotNullExpressionValue(autoRenewsAt2, "getString(...)");
                SharedPreferences sharedPreferences4 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(sharedPreferences4);
                sharedPreferences4.getString("priceWeekly", "");
                String string4 = activity4.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // The weekly intro uses the weekly offer days, the weekly price and the weekly
                // billing string, in the same after, days, renews, price, billing order with a
                // trailing space.
                StringBuilder sb3 = new StringBuilder();
                sb3.append(activity4.getString(R.string.after));
                sb3.append(' ');
                sb3.append(BillingManager.getSettings().getWeeklyOfferDays());
                sb3.append(' ');
                sb3.append(activity4.getString(R.string.auto_renews_at));
                sb3.append(' ');
                sb3.append(BillingManager.getSettings().getWeeklyPrice());
                sb3.append(' ');
                sb3.append(activity4.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part));
                sb3.append(' ');
                binding.introPrice.setText(sb3.toString());
                // The weekly price label, midRoundTxt1, feeds the total cost.
                AppCompatTextView textView7 = binding.midRoundTxt1;
                binding.totalCost.setText(textView7.getText().toString());
                // The weekly button is checked. Case 6 tests weekly first, so weekly wins if more
                // than one button is ever checked.
                binding.weeklyButton.setChecked(true);
                binding.monthlyButton.setChecked(false);
                binding.yearlyButton.setChecked(false);
                binding.lifetimeButton.setChecked(false);
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity4, R.drawable.round_stroke));
                // Suffix 1 gets the selected frame, marking the weekly card.
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity4, R.drawable.round_stroke_select));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity4, R.drawable.round_stroke));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity4, R.drawable.round_stroke));
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity4, R.color.grey_dark));
                textView7.setTextColor(ContextCompat.getColor(activity4, R.color.white));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity4, R.color.grey_dark));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity4, R.color.grey_dark));
                // The badges are set in a different order here, with midRound1 first, but all four
                // are assigned, so the final look matches the other weekly branch.
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity4, R.drawable.two_side_round_green));
                binding.midRound.setBackground(ContextCompat.getDrawable(activity4, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity4, R.drawable.two_side_round));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity4, R.drawable.two_side_round));
                return;
            // Yearly selection again, with the same effect as case 0: auto-renew notice, yearly
            // intro text, yearly total, and the yearly card highlighted.
            case 4:
                boolean viewCreated5 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity5 = fragment.activity;
                if (activity5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                binding.bottomTextSub.setText(activity5.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                String string5 = activity5.getString(R.string.after);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                SettingsStore settingsStore4 = MyApp.appContainer;
                SharedPreferences sharedPreferences5 = BillingManager.getSettings().prefs;
                // This check needs non-null settings prefs, the same precondition as case 0.
                Intrinsics.checkNotNull(sharedPreferences5);
                sharedPreferences5.getString("yearlyDays", "");
                String autoRenewsAt3 = activity5.getString(R.string.auto_renews_at);
                Intrinsics.checkNotNullExpressionValue(autoRenewsAt3, "getString(...)");
                SharedPreferences sharedPreferences6 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(sharedPreferences6);
                sharedPreferences6.getString("priceYearly", "");
                String string6 = activity5.getString(R.string.billed_every_year_cancel_anytime_yearly_part);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // The yearly intro text again: offer days and price from settings between the
                // after, renew and billing strings, each part followed by a space.
                StringBuilder sb4 = new StringBuilder();
                sb4.append(activity5.getString(R.string.after));
                sb4.append(' ');
                sb4.append(BillingManager.getSettings().getYearlyOfferDays());
                sb4.append(' ');
                sb4.append(activity5.getString(R.string.auto_renews_at));
                sb4.append(' ');
                sb4.append(BillingManager.getSettings().getYearlyPrice());
                sb4.append(' ');
                sb4.append(activity5.getString(R.string.billed_every_year_cancel_anytime_yearly_part));
                sb4.append(' ');
                binding.introPrice.setText(sb4.toString());
                // The total comes from the yearly label, midRoundTxt2.
                AppCompatTextView textView9 = binding.midRoundTxt2;
                binding.totalCost.setText(textView9.getText().toString());
                binding.weeklyButton.setChecked(false);
                binding.monthlyButton.setChecked(false);
                // Yearly is checked, and case 6 reaches it after weekly and monthly.
                binding.yearlyButton.setChecked(true);
                binding.lifetimeButton.setChecked(false);
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity5, R.drawable.round_stroke));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity5, R.drawable.round_stroke));
                // The selected frame goes on suffix 2, the yearly card.
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity5, R.drawable.round_stroke_select));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity5, R.drawable.round_stroke));
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity5, R.color.grey_dark));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity5, R.color.grey_dark));
                textView9.setTextColor(ContextCompat.getColor(activity5, R.color.white));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity5, R.color.grey_dark));
                binding.midRound.setBackground(ContextCompat.getDrawable(activity5, R.drawable.two_side_round));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity5, R.drawable.two_side_round));
                // The green badge goes on suffix 2.
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity5, R.drawable.two_side_round_green));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity5, R.drawable.two_side_round));
                return;
            // Lifetime selection, with the same effect as case 1, including clearing the bottom
            // text ahead of the activity check.
            case 5:
                boolean viewCreated6 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding.bottomTextSub.setText("");
                Activity activity6 = fragment.activity;
                if (activity6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The best_offer string takes the place of the renewal sentence the subscription
                // branches build.
                binding.introPrice.setText(activity6.getString(R.string.best_offer));
                AppCompatTextView textView10 = binding.midRoundTxt3;
                // The total cost copies the lifetime price label.
                binding.totalCost.setText(textView10.getText().toString());
                binding.weeklyButton.setChecked(false);
                binding.monthlyButton.setChecked(false);
                binding.yearlyButton.setChecked(false);
                // The lifetime button is checked, which makes case 6 use launchLifetimePurchase.
                binding.lifetimeButton.setChecked(true);
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity6, R.drawable.round_stroke));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity6, R.drawable.round_stroke));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity6, R.drawable.round_stroke));
                // Only suffix 3, the lifetime card, gets the selected frame.
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity6, R.drawable.round_stroke_select));
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity6, R.color.grey_dark));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity6, R.color.grey_dark));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity6, R.color.grey_dark));
                textView10.setTextColor(ContextCompat.getColor(activity6, R.color.white));
                binding.midRound.setBackground(ContextCompat.getDrawable(activity6, R.drawable.two_side_round));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity6, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity6, R.drawable.two_side_round));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity6, R.drawable.two_side_round_green));
                return;
            // Purchase. Changes no view; it only reads the radio states and may start a billing
            // flow.
            case 6:
                boolean viewCreated7 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The buttons are tested in the order weekly, monthly, yearly, lifetime, and the
                // first checked one wins. If none is checked, the click does nothing.
                boolean isChecked = binding.weeklyButton.isChecked();
                if (isChecked) {
                    ProductDetails productDetails = fragment.weeklyProduct;
                    // If the fragment has no weekly product loaded, the click returns quietly. The
                    // activity is checked only after a product is found, so a missing product
                    // never throws.
                    if (productDetails != null) {
                        Activity activity7 = fragment.activity;
                        if (activity7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The subscription plans go through launchPurchase with the activity and
                        // the chosen ProductDetails.
                        BillingLauncher.launchPurchase(activity7, productDetails);
                        return;
                    }
                    return;
                } else if (binding.monthlyButton.isChecked()) {
                    // Only the monthly path writes a debug log line; the other purchase paths log
                    // nothing.
                    Log.d("TAG2354", "initializeOffer:Monthly ");
                    // Same rule as weekly: a null monthlyProduct ends the click without a flow or
                    // an error.
                    ProductDetails productDetails2 = fragment.monthlyProduct;
                    if (productDetails2 != null) {
                        Activity activity8 = fragment.activity;
                        if (activity8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        BillingLauncher.launchPurchase(activity8, productDetails2);
                        return;
                    }
                    return;
                } else if (binding.yearlyButton.isChecked()) {
                    // A null yearlyProduct likewise ends the click quietly.
                    ProductDetails productDetails3 = fragment.yearlyProduct;
                    if (productDetails3 != null) {
                        Activity activity9 = fragment.activity;
                        if (activity9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        BillingLauncher.launchPurchase(activity9, productDetails3);
                        return;
                    }
                    return;
                } else if (binding.lifetimeButton.isChecked()) {
                    // Lifetime is tested last, so this path runs only when all three subscription
                    // buttons are unchecked.
                    ProductDetails productDetails4 = fragment.lifetimeProduct;
                    if (productDetails4 != null) {
                        Activity activity10 = fragment.activity;
                        if (activity10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // Only the lifetime product goes through launchLifetimePurchase; the three
                        // subscriptions use launchPurchase.
                        BillingLauncher.launchLifetimePurchase(activity10, productDetails4);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Weekly selection, with the same effect as case 3.
            case 7:
                boolean viewCreated8 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity11 = fragment.activity;
                if (activity11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                binding.bottomTextSub.setText(activity11.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                String string7 = activity11.getString(R.string.after);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                SettingsStore settingsStore5 = MyApp.appContainer;
                SharedPreferences sharedPreferences7 = BillingManager.getSettings().prefs;
                // This prefs check throws on a null SharedPreferences, as in the other weekly
                // branch.
                Intrinsics.checkNotNull(sharedPreferences7);
                sharedPreferences7.getString("weeklyDays", "");
                String autoRenewsAt4 = activity11.getString(R.string.auto_renews_at);
                Intrinsics.checkNotNullExpressionValue(autoRenewsAt4, "getString(...)");
                SharedPreferences sharedPreferences8 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(sharedPreferences8);
                sharedPreferences8.getString("priceWeekly", "");
                String string8 = activity11.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                // The weekly intro text: weekly offer days and price between the after, renew and
                // billing strings, ending in a space.
                StringBuilder sb5 = new StringBuilder();
                sb5.append(activity11.getString(R.string.after));
                sb5.append(' ');
                sb5.append(BillingManager.getSettings().getWeeklyOfferDays());
                sb5.append(' ');
                sb5.append(activity11.getString(R.string.auto_renews_at));
                sb5.append(' ');
                sb5.append(BillingManager.getSettings().getWeeklyPrice());
                sb5.append(' ');
                sb5.append(activity11.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part));
                sb5.append(' ');
                binding.introPrice.setText(sb5.toString());
                // The weekly price label becomes the total cost.
                AppCompatTextView textView12 = binding.midRoundTxt1;
                binding.totalCost.setText(textView12.getText().toString());
                // The weekly button is the one left checked for case 6 to read.
                binding.weeklyButton.setChecked(true);
                binding.monthlyButton.setChecked(false);
                binding.yearlyButton.setChecked(false);
                binding.lifetimeButton.setChecked(false);
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity11, R.drawable.round_stroke));
                // The selected frame goes on suffix 1, the weekly card.
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity11, R.drawable.round_stroke_select));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity11, R.drawable.round_stroke));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity11, R.drawable.round_stroke));
                binding.midRoundTxt.setTextColor(ContextCompat.getColor(activity11, R.color.grey_dark));
                textView12.setTextColor(ContextCompat.getColor(activity11, R.color.white));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity11, R.color.grey_dark));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity11, R.color.grey_dark));
                // The green badge goes on midRound1 first, then the other three get the plain
                // badge.
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity11, R.drawable.two_side_round_green));
                binding.midRound.setBackground(ContextCompat.getDrawable(activity11, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity11, R.drawable.two_side_round));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity11, R.drawable.two_side_round));
                return;
            // Monthly selection for kind 2's screen result and for any kind value not listed
            // above.
            default:
                boolean viewCreated9 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity12 = fragment.activity;
                if (activity12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                binding.bottomTextSub.setText(activity12.getString(R.string.subscription_will_auto_renew_cancel_anytime));
                String string9 = activity12.getString(R.string.after);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                SettingsStore settingsStore6 = MyApp.appContainer;
                SharedPreferences sharedPreferences9 = BillingManager.getSettings().prefs;
                // This branch needs non-null settings prefs; the check throws otherwise, before
                // any view changes.
                Intrinsics.checkNotNull(sharedPreferences9);
                sharedPreferences9.getString("monthlyDays", "");
                String autoRenewsAt5 = activity12.getString(R.string.auto_renews_at);
                Intrinsics.checkNotNullExpressionValue(autoRenewsAt5, "getString(...)");
                SharedPreferences sharedPreferences10 = BillingManager.getSettings().prefs;
                Intrinsics.checkNotNull(sharedPreferences10);
                sharedPreferences10.getString("priceMonthly", "");
                String string10 = activity12.getString(R.string.billed_every_month_cancel_anytime_monthly_part);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                // For example, monthly offer days 7 and price 4.99 give the after string, a space,
                // 7, a space, the renew string, a space, 4.99, a space, the monthly billing string
                // and a trailing space.
                StringBuilder sb6 = new StringBuilder();
                sb6.append(activity12.getString(R.string.after));
                sb6.append(' ');
                sb6.append(BillingManager.getSettings().getMonthlyOfferDays());
                sb6.append(' ');
                sb6.append(activity12.getString(R.string.auto_renews_at));
                sb6.append(' ');
                sb6.append(BillingManager.getSettings().getMonthlyPrice());
                sb6.append(' ');
                sb6.append(activity12.getString(R.string.billed_every_month_cancel_anytime_monthly_part));
                sb6.append(' ');
                binding.introPrice.setText(sb6.toString());
                // The unsuffixed label midRoundTxt is the monthly price that the total cost
                // copies.
                AppCompatTextView textView14 = binding.midRoundTxt;
                binding.totalCost.setText(textView14.getText().toString());
                binding.weeklyButton.setChecked(false);
                // The monthly button is checked and the others cleared, which case 6 relies on.
                binding.monthlyButton.setChecked(true);
                binding.yearlyButton.setChecked(false);
                binding.lifetimeButton.setChecked(false);
                // The unsuffixed section, the monthly card, gets the selected frame; the three
                // suffixed sections go plain.
                binding.midTextSection.setBackground(ContextCompat.getDrawable(activity12, R.drawable.round_stroke_select));
                binding.midTextSection1.setBackground(ContextCompat.getDrawable(activity12, R.drawable.round_stroke));
                binding.midTextSection2.setBackground(ContextCompat.getDrawable(activity12, R.drawable.round_stroke));
                binding.midTextSection3.setBackground(ContextCompat.getDrawable(activity12, R.drawable.round_stroke));
                textView14.setTextColor(ContextCompat.getColor(activity12, R.color.white));
                binding.midRoundTxt1.setTextColor(ContextCompat.getColor(activity12, R.color.grey_dark));
                binding.midRoundTxt2.setTextColor(ContextCompat.getColor(activity12, R.color.grey_dark));
                binding.midRoundTxt3.setTextColor(ContextCompat.getColor(activity12, R.color.grey_dark));
                // The green badge goes on the unsuffixed midRound; badges 1 to 3 revert to
                // two_side_round.
                binding.midRound.setBackground(ContextCompat.getDrawable(activity12, R.drawable.two_side_round_green));
                binding.midRound1.setBackground(ContextCompat.getDrawable(activity12, R.drawable.two_side_round));
                binding.midRound2.setBackground(ContextCompat.getDrawable(activity12, R.drawable.two_side_round));
                binding.midRound3.setBackground(ContextCompat.getDrawable(activity12, R.drawable.two_side_round));
                return;
        }
    }
}
