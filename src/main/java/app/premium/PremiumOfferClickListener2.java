/*
 * Reacts to taps on a subscription screen. One listener type serves every plan row and the
 * purchase button, and the fixed offerIndex picks the branch that onClick runs. Selection branches
 * reapply the language stored through LocaleHelper and rebuild the renewal notice and billing
 * details from resource strings plus BillingManager prices and offer days. They then mark one of
 * four plans as chosen through its radio, card, label and badge, and reset the other three. The
 * purchase branch reads those radios back and passes the matching ProductDetails held by
 * PremiumFragment to BillingLauncher, so the radios are the state that links both kinds of click.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;

import app.ui.binding.PremiumBinding;
import billing.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import purchase.BillingLauncher;
import billing.BillingManager;
import locale.LocaleHelper;

/**
 * Keeps no mutable state of its own. Everything a click changes lives in the binding's views. The
 * purchase branch learns the chosen plan only by reading the four radios' checked flags, so any
 * other code that checks or unchecks those radios also changes what a later purchase click buys.
 */
public final class PremiumOfferClickListener2 implements View.OnClickListener {
    // 6 launches the purchase of the checked plan; the other values select a plan.
    public final int offerIndex;
    /**
     * Supplies the activity used for every string, drawable and colour lookup, and the four
     * ProductDetails fields that the purchase branch launches. Its activity field is read again
     * before each lookup instead of being held in one local. A null from any of those reads ends
     * the click with an exception once a lookup is about to need it.
     */
    public final PremiumFragment fragment;
    /**
     * Holds the views this listener writes and reads: a radio, card, plan label and badge for each
     * of weekly, monthly, yearly and offer, plus the selectedPlanText, renewNoticeText and
     * billingDetailsText labels that describe the current choice.
     */
    public final PremiumBinding binding;

    /**
     * Use this form for plan rows. Pairs of indexes do identical work: 0 and 4 select yearly, 1
     * and 5 the offer, 3 and 7 weekly, and 2 or any unlisted value monthly. Passing 6 here gives
     * the same purchase listener as the two-argument constructor.
     */
    public PremiumOfferClickListener2(PremiumFragment fragment,PremiumBinding binding, int offerIndex) {
        this.offerIndex = offerIndex;
        this.fragment = fragment;
        this.binding=binding;
    }
    /**
     * Takes its parameters in the reverse order of the other constructor, binding before fragment,
     * so switching from one constructor to the other also means reordering the arguments. The
     * index is always 6, so the listener launches a purchase instead of changing the selection.
     */
    public PremiumOfferClickListener2(PremiumBinding binding,PremiumFragment fragment) {
        this.binding=binding;
        this.offerIndex = 6;
        this.fragment = fragment;
    }
    /**
     * Ignores the clicked view; only offerIndex decides what happens. Each selection case either
     * ends in return or throws, so no case falls through into the next. Because pairs such as 0
     * and 4 repeat the same code, a change to one plan's look or text must be made in both members
     * of the pair to keep them consistent.
     */
    @Override
    public final void onClick(View view) {
        // Traced example: an index of 9 matches no case label, lands on default and selects the
        // monthly plan exactly as index 2 does. An index of 6 reaches the purchase branch and
        // changes no view.
        switch (this.offerIndex) {
            case 0:
                boolean viewCreated = PremiumFragment.viewCreated;
                // Fails with an exception before any view changes if the fragment or binding is
                // null. The quoted strings only name the parameter in that exception's message.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // The whole yearly selection sits inside this check. When the activity is null,
                // control skips to the two lines at the end of this case, which throw
                // UninitializedPropertyAccessException before the locale or any view has changed.
                Context context = this.fragment.activity;
                if (context != null) {
                    // The language comes from the settings object that LocaleHelper returns for
                    // this context. A Locale is created only when both that object and its stored
                    // language are non-null; a stored "de", for example, gives new Locale("de").
                    // In either null case locale stays null, and that null is what gets assigned
                    // to the configuration below.
                    SettingsStore settings = LocaleHelper.getSettings(context);
                    Locale locale = null;
                    String language;
                    if (!(settings == null || (language = settings.getLocalization()) == null)) {
                        locale = new Locale(language);
                    }
                    // Places the locale on the configuration read from the activity's resources,
                    // then applies it with updateConfiguration and the current display metrics.
                    // This must come before the getString calls that follow, because those calls
                    // resolve through the same resources. Building the texts first would produce
                    // them in the previously active language.
                    Resources resources = context.getResources();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
                    // Fetches and checks the activity again before each string lookup. A null at
                    // any of these points throws after the locale has already been applied,
                    // leaving the configuration changed but the texts untouched.
                    Context context2 = this.fragment.activity;


                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The auto-renew notice is filled in for the yearly, monthly and weekly
                    // selections. Only the offer branches clear it instead.
                    String string = context2.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView = this.binding.renewNoticeText;

                    appCompatTextView.setText(string);
                    // Concatenates the billing details from five pieces, each followed by one
                    // space: the after string, the yearly offer days, the auto-renew string, the
                    // yearly price and the yearly billing string. Days and price go to
                    // StringBuilder.append exactly as the getters return them, so their display
                    // format is whatever append produces for those values' types.
                    StringBuilder sb = new StringBuilder();
                    Context context3 = this.fragment.activity;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb.append(context3.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore = MyApp.appContainer;
                    // Reads offer days and price from BillingManager.getSettings() at click time
                    // rather than when the listener is built. Values stored there after the screen
                    // opened therefore show up on the next selection click.
                    sb.append(BillingManager.getSettings().getYearlyOfferDays()).append(' ');
                    Context context4 = this.fragment.activity;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb.append(context4.getString(R.string.auto_renews_at)).append(' ');
                    sb.append(BillingManager.getSettings().getYearlyPrice()).append(' ');
                    Context context5 = this.fragment.activity;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The final piece also gets a space, so the text always ends in one. Traced
                    // with 3 offer days and a price of 19.99, the result is: after string, space,
                    // "3", space, auto-renew string, space, "19.99", space, yearly billing string,
                    // space.
                    String details = sb.append(context5.getString(R.string.billed_every_year_cancel_anytime_yearly_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details);
                    // The selected-plan summary copies whatever the yearly label shows at this
                    // moment, so it follows that label's text as set elsewhere and not a fixed
                    // resource. The CharSequence is turned into a String before it is set.
                    String planText = this.binding.yearlyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText);
                    // Writes all four radios on every selection, not just the newly chosen one, so
                    // exactly one stays checked after a successful selection. The purchase branch
                    // depends on this: it tests weekly, monthly, yearly and offer in that order
                    // and acts on the first one that is checked.
                    this.binding.weeklyRadio.setChecked(false);
                    this.binding.monthlyRadio.setChecked(false);
                    this.binding.yearlyRadio.setChecked(true);
                    this.binding.offerRadio.setChecked(false);
                    // Sets the card backgrounds: round_stroke_select for the yearly card and
                    // round_stroke for the other three. Each drawable comes from its own
                    // getDrawable call on a freshly read activity, and each read has its own null
                    // check, which is why the nesting deepens with every view written.
                    Activity activity = this.fragment.activity;
                    if (activity != null) {
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable);
                        Activity activity2 = this.fragment.activity;
                        if (activity2 != null) {
                            Drawable drawable2 = ContextCompat.getDrawable(activity2, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable2);
                            Activity activity3 = this.fragment.activity;
                            if (activity3 != null) {
                                Drawable drawable3 = ContextCompat.getDrawable(activity3, R.drawable.round_stroke_select);


                                this.binding.yearlyCard.setBackground(drawable3);
                                Activity activity4 = this.fragment.activity;
                                if (activity4 != null) {
                                    Drawable drawable4 = ContextCompat.getDrawable(activity4, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable4);
                                    Activity activity5 = this.fragment.activity;
                                    if (activity5 != null) {
                                        // Plan label colours follow the same pattern: grey_dark
                                        // for the three plans not chosen, and white for the yearly
                                        // label a few steps further in.
                                        int color = ContextCompat.getColor(activity5, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color);
                                        Activity activity6 = this.fragment.activity;
                                        if (activity6 != null) {
                                            int color2 = ContextCompat.getColor(activity6, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color2);
                                            Activity activity7 = this.fragment.activity;
                                            if (activity7 != null) {
                                                AppCompatTextView appCompatTextView2 = this.binding.yearlyPlanText;
                                                appCompatTextView2.setTextColor(ContextCompat.getColor(activity7, R.color.white));
                                                Activity activity8 = this.fragment.activity;
                                                if (activity8 != null) {
                                                    int color3 = ContextCompat.getColor(activity8, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color3);
                                                    Activity activity9 = this.fragment.activity;
                                                    if (activity9 != null) {
                                                        // Badge backgrounds complete the highlight:
                                                        // two_side_round for plans not chosen and
                                                        // two_side_round_green for the yearly badge. The
                                                        // order of the four badge writes has no effect,
                                                        // because each one touches a different view.
                                                        Drawable drawable5 = ContextCompat.getDrawable(activity9, R.drawable.two_side_round);


                                                        this.binding.monthlyBadge.setBackground(drawable5);
                                                        Activity activity10 = this.fragment.activity;
                                                        if (activity10 != null) {
                                                            Drawable drawable6 = ContextCompat.getDrawable(activity10, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable6);
                                                            Activity activity11 = this.fragment.activity;
                                                            if (activity11 != null) {
                                                                Drawable drawable7 = ContextCompat.getDrawable(activity11, R.drawable.two_side_round_green);


                                                                this.binding.yearlyBadge.setBackground(drawable7);
                                                                Activity activity12 = this.fragment.activity;
                                                                if (activity12 != null) {
                                                                    Drawable drawable8 = ContextCompat.getDrawable(activity12, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable8);
                                                                    // This return is the only way a yearly selection
                                                                    // ends without throwing. It is reached only after
                                                                    // every activity check above has passed.
                                                                    return;
                                                                }
                                                                // Each throw from here outward answers one of the
                                                                // nested activity checks, innermost first. Whichever
                                                                // one fires leaves all view changes made before it
                                                                // in place, so the screen can show some plan views
                                                                // already switched and others still showing the old
                                                                // choice.
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Reached only when the activity was null at the first check of this case, before
                // the locale or any text was touched.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Offer selection. Unlike the three dated plans it shows no price or offer days: the
            // notice is cleared and the details hold a single fixed string.
            case 1:
                boolean viewCreated2 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Runs the same locale reapplication as the yearly branch. It is still needed
                // here, because the best_offer string set below is also looked up through these
                // resources.
                Context context6 = this.fragment.activity;
                if (context6 != null) {
                    SettingsStore settings2 = LocaleHelper.getSettings(context6);
                    Locale locale2 = null;
                    String language2;
                    if (!(settings2 == null || (language2 = settings2.getLocalization()) == null)) {
                        locale2 = new Locale(language2);
                    }
                    Resources resources2 = context6.getResources();
                    Configuration configuration2 = resources2.getConfiguration();
                    configuration2.locale = locale2;
                    context6.getResources().updateConfiguration(configuration2, context6.getResources().getDisplayMetrics());
                    // Set to the empty string so that a notice left over from an earlier weekly,
                    // monthly or yearly selection does not stay visible next to the offer.
                    this.binding.renewNoticeText.setText("");
                    Context context7 = this.fragment.activity;
                    if (context7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The billing details become the best_offer string alone. Nothing is appended
                    // and there is no trailing space, unlike the built strings of the other plans.
                    String string2 = context7.getString(R.string.best_offer);
                    AppCompatTextView appCompatTextView3 = this.binding.billingDetailsText;

                    appCompatTextView3.setText(string2);
                    // Mirrors the offer label's current text into the summary, in the same way the
                    // yearly branch uses its own label.
                    String planText2 = this.binding.offerPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText2);
                    this.binding.weeklyRadio.setChecked(false);
                    this.binding.monthlyRadio.setChecked(false);
                    this.binding.yearlyRadio.setChecked(false);
                    // With only the offer radio checked, the next purchase click reaches the
                    // launchOffer path instead of launchSubscription.
                    this.binding.offerRadio.setChecked(true);
                    Activity activity13 = this.fragment.activity;
                    if (activity13 != null) {
                        Drawable drawable9 = ContextCompat.getDrawable(activity13, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable9);
                        Activity activity14 = this.fragment.activity;
                        if (activity14 != null) {
                            Drawable drawable10 = ContextCompat.getDrawable(activity14, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable10);
                            Activity activity15 = this.fragment.activity;
                            if (activity15 != null) {
                                Drawable drawable11 = ContextCompat.getDrawable(activity15, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable11);
                                Activity activity16 = this.fragment.activity;
                                if (activity16 != null) {
                                    // Only the offer card gets round_stroke_select here. The three
                                    // cards written just before it revert to round_stroke, which
                                    // undoes whichever card was highlighted previously.
                                    Drawable drawable12 = ContextCompat.getDrawable(activity16, R.drawable.round_stroke_select);


                                    this.binding.offerCard.setBackground(drawable12);
                                    Activity activity17 = this.fragment.activity;
                                    if (activity17 != null) {
                                        int color4 = ContextCompat.getColor(activity17, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color4);
                                        Activity activity18 = this.fragment.activity;
                                        if (activity18 != null) {
                                            int color5 = ContextCompat.getColor(activity18, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color5);
                                            Activity activity19 = this.fragment.activity;
                                            if (activity19 != null) {
                                                int color6 = ContextCompat.getColor(activity19, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color6);
                                                Activity activity20 = this.fragment.activity;
                                                if (activity20 != null) {
                                                    AppCompatTextView appCompatTextView4 = this.binding.offerPlanText;
                                                    // White marks the offer label as chosen, against the
                                                    // grey_dark set on the other three labels just
                                                    // above.
                                                    appCompatTextView4.setTextColor(ContextCompat.getColor(activity20, R.color.white));
                                                    Activity activity21 = this.fragment.activity;
                                                    if (activity21 != null) {
                                                        Drawable drawable13 = ContextCompat.getDrawable(activity21, R.drawable.two_side_round);


                                                        this.binding.monthlyBadge.setBackground(drawable13);
                                                        Activity activity22 = this.fragment.activity;
                                                        if (activity22 != null) {
                                                            Drawable drawable14 = ContextCompat.getDrawable(activity22, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable14);
                                                            Activity activity23 = this.fragment.activity;
                                                            if (activity23 != null) {
                                                                Drawable drawable15 = ContextCompat.getDrawable(activity23, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable15);
                                                                Activity activity24 = this.fragment.activity;
                                                                if (activity24 != null) {
                                                                    // The green badge goes to the offer, while the
                                                                    // weekly, monthly and yearly badges written just
                                                                    // above stay on two_side_round.
                                                                    Drawable drawable16 = ContextCompat.getDrawable(activity24, R.drawable.two_side_round_green);


                                                                    this.binding.offerBadge.setBackground(drawable16);
                                                                    // This is the one successful exit from the offer
                                                                    // selection. Every path that skips it throws.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // With no activity at entry, the offer selection changes nothing and only throws
                // here.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Monthly selection, duplicated by the default branch. It follows the yearly case step
            // by step but uses the monthly offer days, monthly price, monthly billing string, and
            // the monthly radio, card, label and badge.
            case 2:
                boolean viewCreated3 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context8 = this.fragment.activity;
                if (context8 != null) {
                    SettingsStore settings3 = LocaleHelper.getSettings(context8);
                    Locale locale3 = null;
                    String language3;
                    if (!(settings3 == null || (language3 = settings3.getLocalization()) == null)) {
                        locale3 = new Locale(language3);
                    }
                    Resources resources3 = context8.getResources();
                    Configuration configuration3 = resources3.getConfiguration();
                    configuration3.locale = locale3;
                    context8.getResources().updateConfiguration(configuration3, context8.getResources().getDisplayMetrics());
                    Context context9 = this.fragment.activity;
                    if (context9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string3 = context9.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView5 = this.binding.renewNoticeText;

                    appCompatTextView5.setText(string3);
                    StringBuilder sb2 = new StringBuilder();
                    Context context10 = this.fragment.activity;
                    if (context10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb2.append(context10.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore2 = MyApp.appContainer;
                    // Days and price come from the monthly getters of
                    // BillingManager.getSettings(). Using a yearly or weekly getter here would
                    // show another plan's terms under the monthly label.
                    sb2.append(BillingManager.getSettings().getMonthlyOfferDays()).append(' ');
                    Context context11 = this.fragment.activity;
                    if (context11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb2.append(context11.getString(R.string.auto_renews_at)).append(' ');
                    sb2.append(BillingManager.getSettings().getMonthlyPrice()).append(' ');
                    Context context12 = this.fragment.activity;
                    if (context12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Worked example: with 7 offer days and a price of 4.99, the result is the
                    // after string, " 7 ", the auto-renew string, " 4.99 ", the monthly billing
                    // string and a final space.
                    String details2 = sb2.append(context12.getString(R.string.billed_every_month_cancel_anytime_monthly_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details2);
                    // The summary shows the monthly label's current text.
                    String planText3 = this.binding.monthlyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText3);
                    this.binding.weeklyRadio.setChecked(false);
                    // Monthly becomes the only checked radio, so the next purchase click launches
                    // monthlyProduct, provided that product is non-null.
                    this.binding.monthlyRadio.setChecked(true);
                    this.binding.yearlyRadio.setChecked(false);
                    this.binding.offerRadio.setChecked(false);
                    Activity activity25 = this.fragment.activity;
                    if (activity25 != null) {
                        // Highlights the monthly card first, then resets the weekly, yearly and
                        // offer cards. Each drawable is a separate getDrawable call on the
                        // activity as read at that step.
                        Drawable drawable17 = ContextCompat.getDrawable(activity25, R.drawable.round_stroke_select);


                        this.binding.monthlyCard.setBackground(drawable17);
                        Activity activity26 = this.fragment.activity;
                        if (activity26 != null) {
                            Drawable drawable18 = ContextCompat.getDrawable(activity26, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable18);
                            Activity activity27 = this.fragment.activity;
                            if (activity27 != null) {
                                Drawable drawable19 = ContextCompat.getDrawable(activity27, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable19);
                                Activity activity28 = this.fragment.activity;
                                if (activity28 != null) {
                                    Drawable drawable20 = ContextCompat.getDrawable(activity28, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable20);
                                    Activity activity29 = this.fragment.activity;
                                    if (activity29 != null) {
                                        AppCompatTextView appCompatTextView6 = this.binding.monthlyPlanText;
                                        // White for the monthly label. The following steps give
                                        // grey_dark to the weekly, yearly and offer labels.
                                        appCompatTextView6.setTextColor(ContextCompat.getColor(activity29, R.color.white));
                                        Activity activity30 = this.fragment.activity;
                                        if (activity30 != null) {
                                            int color7 = ContextCompat.getColor(activity30, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color7);
                                            Activity activity31 = this.fragment.activity;
                                            if (activity31 != null) {
                                                int color8 = ContextCompat.getColor(activity31, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color8);
                                                Activity activity32 = this.fragment.activity;
                                                if (activity32 != null) {
                                                    int color9 = ContextCompat.getColor(activity32, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color9);
                                                    Activity activity33 = this.fragment.activity;
                                                    if (activity33 != null) {
                                                        // The green badge is applied to monthly, and the
                                                        // next three writes set the remaining badges to
                                                        // two_side_round.
                                                        Drawable drawable21 = ContextCompat.getDrawable(activity33, R.drawable.two_side_round_green);


                                                        this.binding.monthlyBadge.setBackground(drawable21);
                                                        Activity activity34 = this.fragment.activity;
                                                        if (activity34 != null) {
                                                            Drawable drawable22 = ContextCompat.getDrawable(activity34, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable22);
                                                            Activity activity35 = this.fragment.activity;
                                                            if (activity35 != null) {
                                                                Drawable drawable23 = ContextCompat.getDrawable(activity35, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable23);
                                                                Activity activity36 = this.fragment.activity;
                                                                if (activity36 != null) {
                                                                    Drawable drawable24 = ContextCompat.getDrawable(activity36, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable24);
                                                                    // Successful end of the monthly selection from case
                                                                    // 2.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Thrown when the activity was already null on entry to the monthly selection, so
                // nothing on screen changed.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Weekly selection, duplicated by case 7. It uses the weekly offer days, weekly price
            // and weekly billing string, and highlights the weekly radio, card, label and badge.
            case 3:
                boolean viewCreated4 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context13 = this.fragment.activity;
                if (context13 != null) {
                    SettingsStore settings4 = LocaleHelper.getSettings(context13);
                    Locale locale4 = null;
                    String language4;
                    if (!(settings4 == null || (language4 = settings4.getLocalization()) == null)) {
                        locale4 = new Locale(language4);
                    }
                    Resources resources4 = context13.getResources();
                    Configuration configuration4 = resources4.getConfiguration();
                    configuration4.locale = locale4;
                    context13.getResources().updateConfiguration(configuration4, context13.getResources().getDisplayMetrics());
                    Context context14 = this.fragment.activity;
                    if (context14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string4 = context14.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView7 = this.binding.renewNoticeText;

                    appCompatTextView7.setText(string4);
                    StringBuilder sb3 = new StringBuilder();
                    Context context15 = this.fragment.activity;
                    if (context15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb3.append(context15.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore3 = MyApp.appContainer;
                    // Reads the weekly getters of BillingManager.getSettings(). Like the other
                    // dated plans, these values are taken fresh on each click.
                    sb3.append(BillingManager.getSettings().getWeeklyOfferDays()).append(' ');
                    Context context16 = this.fragment.activity;
                    if (context16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb3.append(context16.getString(R.string.auto_renews_at)).append(' ');
                    sb3.append(BillingManager.getSettings().getWeeklyPrice()).append(' ');
                    Context context17 = this.fragment.activity;
                    if (context17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Traced example: 3 offer days and a price of 1.99 give the after string, " 3
                    // ", the auto-renew string, " 1.99 ", the weekly billing string and a trailing
                    // space.
                    String details3 = sb3.append(context17.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details3);
                    // The summary copies the weekly label's current text.
                    String planText4 = this.binding.weeklyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText4);
                    // The weekly radio is the first one the purchase branch tests, so once it is
                    // checked here, a later purchase click launches weeklyProduct.
                    this.binding.weeklyRadio.setChecked(true);
                    this.binding.monthlyRadio.setChecked(false);
                    this.binding.yearlyRadio.setChecked(false);
                    this.binding.offerRadio.setChecked(false);
                    Activity activity37 = this.fragment.activity;
                    if (activity37 != null) {
                        Drawable drawable25 = ContextCompat.getDrawable(activity37, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable25);
                        Activity activity38 = this.fragment.activity;
                        if (activity38 != null) {
                            // The weekly card receives round_stroke_select, between the monthly
                            // reset before it and the yearly and offer resets after it.
                            Drawable drawable26 = ContextCompat.getDrawable(activity38, R.drawable.round_stroke_select);


                            this.binding.weeklyCard.setBackground(drawable26);
                            Activity activity39 = this.fragment.activity;
                            if (activity39 != null) {
                                Drawable drawable27 = ContextCompat.getDrawable(activity39, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable27);
                                Activity activity40 = this.fragment.activity;
                                if (activity40 != null) {
                                    Drawable drawable28 = ContextCompat.getDrawable(activity40, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable28);
                                    Activity activity41 = this.fragment.activity;
                                    if (activity41 != null) {
                                        int color10 = ContextCompat.getColor(activity41, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color10);
                                        Activity activity42 = this.fragment.activity;
                                        if (activity42 != null) {
                                            AppCompatTextView appCompatTextView8 = this.binding.weeklyPlanText;
                                            // White marks the weekly label as chosen. The monthly
                                            // label was just set to grey_dark, and the yearly and
                                            // offer labels follow.
                                            appCompatTextView8.setTextColor(ContextCompat.getColor(activity42, R.color.white));
                                            Activity activity43 = this.fragment.activity;
                                            if (activity43 != null) {
                                                int color11 = ContextCompat.getColor(activity43, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color11);
                                                Activity activity44 = this.fragment.activity;
                                                if (activity44 != null) {
                                                    int color12 = ContextCompat.getColor(activity44, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color12);
                                                    Activity activity45 = this.fragment.activity;
                                                    if (activity45 != null) {
                                                        // Here the weekly badge is written before the
                                                        // monthly one, unlike in the other branches. This
                                                        // has no effect on the result, since each badge is
                                                        // set exactly once per click.
                                                        Drawable drawable29 = ContextCompat.getDrawable(activity45, R.drawable.two_side_round_green);


                                                        this.binding.weeklyBadge.setBackground(drawable29);
                                                        Activity activity46 = this.fragment.activity;
                                                        if (activity46 != null) {
                                                            Drawable drawable30 = ContextCompat.getDrawable(activity46, R.drawable.two_side_round);


                                                            this.binding.monthlyBadge.setBackground(drawable30);
                                                            Activity activity47 = this.fragment.activity;
                                                            if (activity47 != null) {
                                                                Drawable drawable31 = ContextCompat.getDrawable(activity47, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable31);
                                                                Activity activity48 = this.fragment.activity;
                                                                if (activity48 != null) {
                                                                    Drawable drawable32 = ContextCompat.getDrawable(activity48, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable32);
                                                                    // Successful end of the weekly selection from case
                                                                    // 3.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Thrown when the activity is null at the start of the weekly selection, before
                // any text or view changes.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Second yearly selection, matching case 0 step for step: same strings, same getters,
            // same highlight of the yearly radio, card, label and badge.
            case 4:
                boolean viewCreated5 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context18 = this.fragment.activity;

                if (context18 != null) {
                    SettingsStore settings5 = LocaleHelper.getSettings(context18);
                    Locale locale5 = null;
                    String language5;
                    if (!(settings5 == null || (language5 = settings5.getLocalization()) == null)) {
                        locale5 = new Locale(language5);
                    }
                    Resources resources5 = context18.getResources();
                    Configuration configuration5 = resources5.getConfiguration();
                    configuration5.locale = locale5;
                    context18.getResources().updateConfiguration(configuration5, context18.getResources().getDisplayMetrics());
                    Context context19 = this.fragment.activity;
                    if (context19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string5 = context19.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView9 = this.binding.renewNoticeText;

                    appCompatTextView9.setText(string5);
                    StringBuilder sb4 = new StringBuilder();
                    Context context20 = this.fragment.activity;
                    if (context20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb4.append(context20.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore4 = MyApp.appContainer;
                    // Uses the yearly getters again, the same values as case 0, so indexes 0 and 4
                    // produce identical details text for the same settings.
                    sb4.append(BillingManager.getSettings().getYearlyOfferDays()).append(' ');
                    Context context21 = this.fragment.activity;
                    if (context21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb4.append(context21.getString(R.string.auto_renews_at)).append(' ');
                    sb4.append(BillingManager.getSettings().getYearlyPrice()).append(' ');
                    Context context22 = this.fragment.activity;
                    if (context22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String details4 = sb4.append(context22.getString(R.string.billed_every_year_cancel_anytime_yearly_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details4);
                    String planText5 = this.binding.yearlyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText5);
                    this.binding.weeklyRadio.setChecked(false);
                    this.binding.monthlyRadio.setChecked(false);
                    // Leaves yearly as the only checked radio, so a purchase click after this
                    // launches yearlyProduct.
                    this.binding.yearlyRadio.setChecked(true);
                    this.binding.offerRadio.setChecked(false);
                    Activity activity49 = this.fragment.activity;
                    if (activity49 != null) {
                        Drawable drawable33 = ContextCompat.getDrawable(activity49, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable33);
                        Activity activity50 = this.fragment.activity;
                        if (activity50 != null) {
                            Drawable drawable34 = ContextCompat.getDrawable(activity50, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable34);
                            Activity activity51 = this.fragment.activity;
                            if (activity51 != null) {
                                Drawable drawable35 = ContextCompat.getDrawable(activity51, R.drawable.round_stroke_select);


                                // The yearly card gets round_stroke_select. The weekly and monthly
                                // cards before it and the offer card after it get round_stroke.
                                this.binding.yearlyCard.setBackground(drawable35);
                                Activity activity52 = this.fragment.activity;
                                if (activity52 != null) {
                                    Drawable drawable36 = ContextCompat.getDrawable(activity52, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable36);
                                    Activity activity53 = this.fragment.activity;
                                    if (activity53 != null) {
                                        int color13 = ContextCompat.getColor(activity53, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color13);
                                        Activity activity54 = this.fragment.activity;
                                        if (activity54 != null) {
                                            int color14 = ContextCompat.getColor(activity54, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color14);
                                            Activity activity55 = this.fragment.activity;
                                            if (activity55 != null) {
                                                AppCompatTextView appCompatTextView10 = this.binding.yearlyPlanText;
                                                appCompatTextView10.setTextColor(ContextCompat.getColor(activity55, R.color.white));
                                                Activity activity56 = this.fragment.activity;
                                                if (activity56 != null) {
                                                    int color15 = ContextCompat.getColor(activity56, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color15);
                                                    Activity activity57 = this.fragment.activity;
                                                    if (activity57 != null) {
                                                        Drawable drawable37 = ContextCompat.getDrawable(activity57, R.drawable.two_side_round);


                                                        this.binding.monthlyBadge.setBackground(drawable37);
                                                        Activity activity58 = this.fragment.activity;
                                                        if (activity58 != null) {
                                                            Drawable drawable38 = ContextCompat.getDrawable(activity58, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable38);
                                                            Activity activity59 = this.fragment.activity;
                                                            if (activity59 != null) {
                                                                Drawable drawable39 = ContextCompat.getDrawable(activity59, R.drawable.two_side_round_green);


                                                                this.binding.yearlyBadge.setBackground(drawable39);
                                                                Activity activity60 = this.fragment.activity;
                                                                if (activity60 != null) {
                                                                    Drawable drawable40 = ContextCompat.getDrawable(activity60, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable40);
                                                                    // Successful end of the yearly selection from case
                                                                    // 4.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Thrown when the activity is null at entry, leaving the locale and views as they
                // were.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Second offer selection, matching case 1: the notice is cleared, best_offer is shown,
            // and the offer radio, card, label and badge are highlighted.
            case 5:
                boolean viewCreated6 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context23 = this.fragment.activity;
                if (context23 != null) {
                    SettingsStore settings6 = LocaleHelper.getSettings(context23);
                    Locale locale6 = null;
                    String language6;
                    if (!(settings6 == null || (language6 = settings6.getLocalization()) == null)) {
                        locale6 = new Locale(language6);
                    }
                    Resources resources6 = context23.getResources();
                    Configuration configuration6 = resources6.getConfiguration();
                    configuration6.locale = locale6;
                    context23.getResources().updateConfiguration(configuration6, context23.getResources().getDisplayMetrics());
                    // Clears the auto-renew notice, since the offer branch shows no renewal terms.
                    this.binding.renewNoticeText.setText("");
                    Context context24 = this.fragment.activity;
                    if (context24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string6 = context24.getString(R.string.best_offer);
                    AppCompatTextView appCompatTextView11 = this.binding.billingDetailsText;

                    appCompatTextView11.setText(string6);
                    String planText6 = this.binding.offerPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText6);
                    this.binding.weeklyRadio.setChecked(false);
                    this.binding.monthlyRadio.setChecked(false);
                    this.binding.yearlyRadio.setChecked(false);
                    // Only the offer radio is checked, which routes the next purchase click to
                    // BillingLauncher.launchOffer.
                    this.binding.offerRadio.setChecked(true);
                    Activity activity61 = this.fragment.activity;
                    if (activity61 != null) {
                        Drawable drawable41 = ContextCompat.getDrawable(activity61, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable41);
                        Activity activity62 = this.fragment.activity;
                        if (activity62 != null) {
                            Drawable drawable42 = ContextCompat.getDrawable(activity62, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable42);
                            Activity activity63 = this.fragment.activity;
                            if (activity63 != null) {
                                Drawable drawable43 = ContextCompat.getDrawable(activity63, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable43);
                                Activity activity64 = this.fragment.activity;
                                if (activity64 != null) {
                                    // The offer card gets round_stroke_select after the other
                                    // three are reset to round_stroke.
                                    Drawable drawable44 = ContextCompat.getDrawable(activity64, R.drawable.round_stroke_select);


                                    this.binding.offerCard.setBackground(drawable44);
                                    Activity activity65 = this.fragment.activity;
                                    if (activity65 != null) {
                                        int color16 = ContextCompat.getColor(activity65, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color16);
                                        Activity activity66 = this.fragment.activity;
                                        if (activity66 != null) {
                                            int color17 = ContextCompat.getColor(activity66, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color17);
                                            Activity activity67 = this.fragment.activity;
                                            if (activity67 != null) {
                                                int color18 = ContextCompat.getColor(activity67, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color18);
                                                Activity activity68 = this.fragment.activity;
                                                if (activity68 != null) {
                                                    AppCompatTextView appCompatTextView12 = this.binding.offerPlanText;
                                                    appCompatTextView12.setTextColor(ContextCompat.getColor(activity68, R.color.white));
                                                    Activity activity69 = this.fragment.activity;
                                                    if (activity69 != null) {
                                                        Drawable drawable45 = ContextCompat.getDrawable(activity69, R.drawable.two_side_round);


                                                        this.binding.monthlyBadge.setBackground(drawable45);
                                                        Activity activity70 = this.fragment.activity;
                                                        if (activity70 != null) {
                                                            Drawable drawable46 = ContextCompat.getDrawable(activity70, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable46);
                                                            Activity activity71 = this.fragment.activity;
                                                            if (activity71 != null) {
                                                                Drawable drawable47 = ContextCompat.getDrawable(activity71, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable47);
                                                                Activity activity72 = this.fragment.activity;
                                                                if (activity72 != null) {
                                                                    Drawable drawable48 = ContextCompat.getDrawable(activity72, R.drawable.two_side_round_green);


                                                                    this.binding.offerBadge.setBackground(drawable48);
                                                                    // Successful end of the offer selection from case 5.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Thrown when the activity is null at the start of this offer selection, with
                // nothing on screen changed.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Purchase. It changes no view and does no locale work; it acts on whichever plan
            // radio is checked at the moment of the tap, as left by the selection branches or by
            // other code.
            case 6:
                boolean viewCreated7 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Tests the radios in the order weekly, monthly, yearly, offer, and acts only on
                // the first one that is checked. If weekly and yearly were both checked, for
                // example, the weekly product is bought. With none checked, the click does
                // nothing.
                if (this.binding.weeklyRadio.isChecked()) {
                    // A null weeklyProduct skips the launch with no message. The activity is read
                    // only after the product is known to be non-null, so a null activity with no
                    // loaded product does not throw.
                    com.android.billingclient.api.ProductDetails productDetails = this.fragment.weeklyProduct;
                    if (productDetails != null) {
                        Activity activity85 = this.fragment.activity;
                        if (activity85 != null) {
                            // Starts the subscription flow for the weekly ProductDetails in the
                            // fragment's current activity.
                            BillingLauncher.launchSubscription(activity85, productDetails);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } else if (this.binding.monthlyRadio.isChecked()) {
                    // The monthly path is the only one that writes a debug log line before it
                    // launches.
                    Log.d("TAG2354", "initializeOffer:Monthly ");
                    // Same rule as weekly: nothing happens when monthlyProduct is null, and a
                    // missing activity throws only when there is a product to launch.
                    com.android.billingclient.api.ProductDetails productDetails2 = this.fragment.monthlyProduct;
                    if (productDetails2 != null) {
                        Activity activity86 = this.fragment.activity;
                        if (activity86 != null) {
                            BillingLauncher.launchSubscription(activity86, productDetails2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } else if (this.binding.yearlyRadio.isChecked()) {
                    // The yearly product follows the same null rule. A yearly radio left checked
                    // while yearlyProduct is still null makes the purchase click do nothing.
                    com.android.billingclient.api.ProductDetails productDetails3 = this.fragment.yearlyProduct;
                    if (productDetails3 != null) {
                        Activity activity87 = this.fragment.activity;
                        if (activity87 != null) {
                            BillingLauncher.launchSubscription(activity87, productDetails3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                } else if (this.binding.offerRadio.isChecked()) {
                    // The offer uses BillingLauncher.launchOffer rather than launchSubscription.
                    // This is the only call to launchOffer in this class.
                    com.android.billingclient.api.ProductDetails productDetails4 = this.fragment.offerProduct;
                    if (productDetails4 != null) {
                        Activity activity88 = this.fragment.activity;
                        if (activity88 != null) {
                            BillingLauncher.launchOffer(activity88, productDetails4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
                // Returns whether or not a launch happened. When no radio is checked or the
                // matching product is null, this case ends here without throwing.
                return;
            // Second weekly selection, matching case 3 exactly, including the order in which the
            // weekly badge is written before the monthly badge.
            case 7:
                boolean viewCreated8 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context30 = this.fragment.activity;
                if (context30 != null) {
                    SettingsStore settings8 = LocaleHelper.getSettings(context30);
                    Locale locale8 = null;
                    String language8;
                    if (!(settings8 == null || (language8 = settings8.getLocalization()) == null)) {
                        locale8 = new Locale(language8);
                    }
                    Resources resources8 = context30.getResources();
                    Configuration configuration8 = resources8.getConfiguration();
                    configuration8.locale = locale8;
                    context30.getResources().updateConfiguration(configuration8, context30.getResources().getDisplayMetrics());
                    Context context31 = this.fragment.activity;
                    if (context31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string8 = context31.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView15 = this.binding.renewNoticeText;

                    appCompatTextView15.setText(string8);
                    StringBuilder sb6 = new StringBuilder();
                    Context context32 = this.fragment.activity;
                    if (context32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb6.append(context32.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore6 = MyApp.appContainer;
                    // Reads the weekly getters once more, so indexes 3 and 7 produce the same
                    // details text for the same settings.
                    sb6.append(BillingManager.getSettings().getWeeklyOfferDays()).append(' ');
                    Context context33 = this.fragment.activity;
                    if (context33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb6.append(context33.getString(R.string.auto_renews_at)).append(' ');
                    sb6.append(BillingManager.getSettings().getWeeklyPrice()).append(' ');
                    Context context34 = this.fragment.activity;
                    if (context34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String details6 = sb6.append(context34.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details6);
                    String planText8 = this.binding.weeklyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText8);
                    // Checks only the weekly radio. Because the purchase branch tests weekly
                    // first, this choice would win even if another radio were somehow still
                    // checked.
                    this.binding.weeklyRadio.setChecked(true);
                    this.binding.monthlyRadio.setChecked(false);
                    this.binding.yearlyRadio.setChecked(false);
                    this.binding.offerRadio.setChecked(false);
                    Activity activity89 = this.fragment.activity;
                    if (activity89 != null) {
                        Drawable drawable57 = ContextCompat.getDrawable(activity89, R.drawable.round_stroke);


                        this.binding.monthlyCard.setBackground(drawable57);
                        Activity activity90 = this.fragment.activity;
                        if (activity90 != null) {
                            // The weekly card gets round_stroke_select, and the monthly, yearly
                            // and offer cards get round_stroke.
                            Drawable drawable58 = ContextCompat.getDrawable(activity90, R.drawable.round_stroke_select);


                            this.binding.weeklyCard.setBackground(drawable58);
                            Activity activity91 = this.fragment.activity;
                            if (activity91 != null) {
                                Drawable drawable59 = ContextCompat.getDrawable(activity91, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable59);
                                Activity activity92 = this.fragment.activity;
                                if (activity92 != null) {
                                    Drawable drawable60 = ContextCompat.getDrawable(activity92, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable60);
                                    Activity activity93 = this.fragment.activity;
                                    if (activity93 != null) {
                                        int color22 = ContextCompat.getColor(activity93, R.color.grey_dark);


                                        this.binding.monthlyPlanText.setTextColor(color22);
                                        Activity activity94 = this.fragment.activity;
                                        if (activity94 != null) {
                                            AppCompatTextView appCompatTextView16 = this.binding.weeklyPlanText;
                                            // White for the weekly label. The monthly label was
                                            // just set to grey_dark, and the yearly and offer
                                            // labels are set to grey_dark next.
                                            appCompatTextView16.setTextColor(ContextCompat.getColor(activity94, R.color.white));
                                            Activity activity95 = this.fragment.activity;
                                            if (activity95 != null) {
                                                int color23 = ContextCompat.getColor(activity95, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color23);
                                                Activity activity96 = this.fragment.activity;
                                                if (activity96 != null) {
                                                    int color24 = ContextCompat.getColor(activity96, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color24);
                                                    Activity activity97 = this.fragment.activity;
                                                    if (activity97 != null) {
                                                        Drawable drawable61 = ContextCompat.getDrawable(activity97, R.drawable.two_side_round_green);


                                                        this.binding.weeklyBadge.setBackground(drawable61);
                                                        Activity activity98 = this.fragment.activity;
                                                        if (activity98 != null) {
                                                            Drawable drawable62 = ContextCompat.getDrawable(activity98, R.drawable.two_side_round);


                                                            this.binding.monthlyBadge.setBackground(drawable62);
                                                            Activity activity99 = this.fragment.activity;
                                                            if (activity99 != null) {
                                                                Drawable drawable63 = ContextCompat.getDrawable(activity99, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable63);
                                                                Activity activity100 = this.fragment.activity;
                                                                if (activity100 != null) {
                                                                    Drawable drawable64 = ContextCompat.getDrawable(activity100, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable64);
                                                                    // Successful end of the weekly selection from case
                                                                    // 7.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Thrown when the activity is missing on entry to this weekly selection, with
                // nothing changed.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            // Catches every index with no case of its own and performs the monthly selection, the
            // same as case 2. An index of 8 or -1, for example, lands here.
            default:
                boolean viewCreated9 = PremiumFragment.viewCreated;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                Context context25 = this.fragment.activity;
                if (context25 != null) {
                    SettingsStore settings7 = LocaleHelper.getSettings(context25);
                    Locale locale7 = null;
                    String language7;
                    if (!(settings7 == null || (language7 = settings7.getLocalization()) == null)) {
                        locale7 = new Locale(language7);
                    }
                    Resources resources7 = context25.getResources();
                    Configuration configuration7 = resources7.getConfiguration();
                    configuration7.locale = locale7;
                    context25.getResources().updateConfiguration(configuration7, context25.getResources().getDisplayMetrics());
                    Context context26 = this.fragment.activity;
                    if (context26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string7 = context26.getString(R.string.subscription_will_auto_renew_cancel_anytime);
                    AppCompatTextView appCompatTextView13 = this.binding.renewNoticeText;

                    appCompatTextView13.setText(string7);
                    StringBuilder sb5 = new StringBuilder();
                    Context context27 = this.fragment.activity;
                    if (context27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb5.append(context27.getString(R.string.after)).append(' ');
                    SettingsStore settingsStore5 = MyApp.appContainer;
                    // Monthly offer days and price, read fresh from BillingManager.getSettings()
                    // as in case 2.
                    sb5.append(BillingManager.getSettings().getMonthlyOfferDays()).append(' ');
                    Context context28 = this.fragment.activity;
                    if (context28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    sb5.append(context28.getString(R.string.auto_renews_at)).append(' ');
                    sb5.append(BillingManager.getSettings().getMonthlyPrice()).append(' ');
                    Context context29 = this.fragment.activity;
                    if (context29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Traced example: with 5 offer days and a price of 2.49, the details read
                    // after string, " 5 ", auto-renew string, " 2.49 ", monthly billing string,
                    // and end with a space.
                    String details5 = sb5.append(context29.getString(R.string.billed_every_month_cancel_anytime_monthly_part)).append(' ').toString();

                    this.binding.billingDetailsText.setText(details5);
                    // The summary copies the monthly label's current text.
                    String planText7 = this.binding.monthlyPlanText.getText().toString();

                    this.binding.selectedPlanText.setText(planText7);
                    this.binding.weeklyRadio.setChecked(false);
                    // Monthly is left as the only checked radio, so the next purchase click goes
                    // to monthlyProduct and writes the debug log line first.
                    this.binding.monthlyRadio.setChecked(true);
                    this.binding.yearlyRadio.setChecked(false);
                    this.binding.offerRadio.setChecked(false);
                    Activity activity73 = this.fragment.activity;
                    if (activity73 != null) {
                        // The monthly card gets round_stroke_select before the other three cards
                        // are reset to round_stroke.
                        Drawable drawable49 = ContextCompat.getDrawable(activity73, R.drawable.round_stroke_select);


                        this.binding.monthlyCard.setBackground(drawable49);
                        Activity activity74 = this.fragment.activity;
                        if (activity74 != null) {
                            Drawable drawable50 = ContextCompat.getDrawable(activity74, R.drawable.round_stroke);


                            this.binding.weeklyCard.setBackground(drawable50);
                            Activity activity75 = this.fragment.activity;
                            if (activity75 != null) {
                                Drawable drawable51 = ContextCompat.getDrawable(activity75, R.drawable.round_stroke);


                                this.binding.yearlyCard.setBackground(drawable51);
                                Activity activity76 = this.fragment.activity;
                                if (activity76 != null) {
                                    Drawable drawable52 = ContextCompat.getDrawable(activity76, R.drawable.round_stroke);


                                    this.binding.offerCard.setBackground(drawable52);
                                    Activity activity77 = this.fragment.activity;
                                    if (activity77 != null) {
                                        AppCompatTextView appCompatTextView14 = this.binding.monthlyPlanText;
                                        // White for the monthly label, and grey_dark for the
                                        // weekly, yearly and offer labels in the next steps.
                                        appCompatTextView14.setTextColor(ContextCompat.getColor(activity77, R.color.white));
                                        Activity activity78 = this.fragment.activity;
                                        if (activity78 != null) {
                                            int color19 = ContextCompat.getColor(activity78, R.color.grey_dark);


                                            this.binding.weeklyPlanText.setTextColor(color19);
                                            Activity activity79 = this.fragment.activity;
                                            if (activity79 != null) {
                                                int color20 = ContextCompat.getColor(activity79, R.color.grey_dark);


                                                this.binding.yearlyPlanText.setTextColor(color20);
                                                Activity activity80 = this.fragment.activity;
                                                if (activity80 != null) {
                                                    int color21 = ContextCompat.getColor(activity80, R.color.grey_dark);


                                                    this.binding.offerPlanText.setTextColor(color21);
                                                    Activity activity81 = this.fragment.activity;
                                                    if (activity81 != null) {
                                                        // The monthly badge gets two_side_round_green, and
                                                        // the weekly, yearly and offer badges then get
                                                        // two_side_round.
                                                        Drawable drawable53 = ContextCompat.getDrawable(activity81, R.drawable.two_side_round_green);


                                                        this.binding.monthlyBadge.setBackground(drawable53);
                                                        Activity activity82 = this.fragment.activity;
                                                        if (activity82 != null) {
                                                            Drawable drawable54 = ContextCompat.getDrawable(activity82, R.drawable.two_side_round);


                                                            this.binding.weeklyBadge.setBackground(drawable54);
                                                            Activity activity83 = this.fragment.activity;
                                                            if (activity83 != null) {
                                                                Drawable drawable55 = ContextCompat.getDrawable(activity83, R.drawable.two_side_round);


                                                                this.binding.yearlyBadge.setBackground(drawable55);
                                                                Activity activity84 = this.fragment.activity;
                                                                if (activity84 != null) {
                                                                    Drawable drawable56 = ContextCompat.getDrawable(activity84, R.drawable.two_side_round);


                                                                    this.binding.offerBadge.setBackground(drawable56);
                                                                    // Successful end of the default monthly selection.
                                                                    return;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Final throw of the default branch, reached when the activity was null before the
                // monthly selection began, so neither the locale nor any view was changed.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
        }
    }
}
