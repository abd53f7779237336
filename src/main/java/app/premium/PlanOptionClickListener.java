/*
 * Handles two unrelated click actions, chosen by the integer given to the constructor. Action 0
 * flips the premium screen between its free-trial layout and its weekly-plan layout, and every
 * other value processes a star rating from a rate dialog. The four Object fields hold the
 * arguments for whichever action applies and are only cast to their expected types inside onClick,
 * so a listener built with mismatched objects fails with ClassCastException on its first click.
 * The trial flag and the trial alert text sit in Kotlin Ref holders, so a change to the flag made
 * here is seen through every other reference to the same holder.
 */
package app.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PremiumThreeBinding;
import billing.SettingsStore;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import billing.BillingManager;
import compass.RateViewModel;

import java.util.Locale;

public final class PlanOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs toggleTrial, and every other value runs submitRating.
     */
    public final int action;
    /**
     * For action 0 a PremiumFragment; otherwise a Ref.IntRef holding the chosen star rating.
     */
    public final Object owner;
    /**
     * For action 0 the Ref.BooleanRef trial flag; otherwise the Activity used to show toasts and
     * start intents.
     */
    public final Object context;
    /**
     * For action 0 the PremiumThreeBinding whose views are rewritten; otherwise the AlertDialog
     * dismissed once a rating is accepted.
     */
    public final Object binding;
    /**
     * For action 0 a Ref.ObjectRef with the alert text shown while the trial is on; otherwise a
     * RateViewModel that is only null-checked.
     */
    public final Object extra;

    /** Switches the premium screen between the free-trial offer and the plain weekly plan. */
    private void toggleTrial(PremiumFragment fragment, Ref.BooleanRef trailActive, PremiumThreeBinding binding, Ref.ObjectRef subFull) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(trailActive, "$trailActive");
        Intrinsics.checkNotNullParameter(subFull, "$subFull");
        // The fragment's activity supplies resources and strings. When it is null, the Kotlin
        // helper throws UninitializedPropertyAccessException, and the same check is repeated
        // before each later getString.
        Context context = fragment.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the app language chosen in the settings before loading strings
        SettingsStore settings = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        // locale stays null when there is no settings object or no stored language; otherwise a
        // stored code such as "fr" becomes new Locale("fr").
        if (settings != null && (language = settings.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        // The Configuration from getConfiguration is changed in place and then pushed back with
        // the current display metrics, so only its locale differs from before.
        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        // A true flag means the trial is shown now, so this branch switches it off and shows the
        // weekly plan. A false flag falls through to the trial branch at the end of the method.
        if (trailActive.element) {
            trailActive.element = false;

            // The switch is set from the flag rather than from the click, so the switch and the
            // flag agree after every toggle.
            binding.switchTrial.setChecked(trailActive.element);
            Context context2 = fragment.activity;
            if (context2 != null) {
                String text = context2.getString(R.string.weekly_access);

                AppCompatTextView textView = binding.txtWeeklyAccess;
                textView.setText(text);
                View textView2 = binding.txtCancel;
                Intrinsics.checkNotNullExpressionValue(textView2, "txtCancel");
                // Weekly layout: the cancel notice becomes GONE (8), the term text VISIBLE (0),
                // and the no-payment notice INVISIBLE (4) so it keeps its space; the weekly text,
                // price and days become VISIBLE.
                textView2.setVisibility(8);
                View textView3 = binding.txtTerm;
                Intrinsics.checkNotNullExpressionValue(textView3, "txtTerm");
                textView3.setVisibility(0);
                View textView4 = binding.txtNoPaymentsNow;
                Intrinsics.checkNotNullExpressionValue(textView4, "txtNoPaymentsNow");
                textView4.setVisibility(4);
                textView.setVisibility(0);
                AppCompatTextView textView5 = binding.txtPrice;
                Intrinsics.checkNotNullExpressionValue(textView5, "txtPrice");
                textView5.setVisibility(0);
                AppCompatTextView textView6 = binding.txtDays;
                Intrinsics.checkNotNullExpressionValue(textView6, "txtDays");
                textView6.setVisibility(0);

                Context context3 = fragment.activity;
                if (context3 != null) {
                    String text2 = context3.getString(R.string.continue_btn);
                    binding.continueButton.setText(text2);

                    // The renewal notice is built from two stored settings: the weekly offer days
                    // value, and the discounted weekly price under setWeeklyOffWO, which reads as
                    // an empty string when nothing is stored.
                    String text3 = "After " + BillingManager.getSettings().getWeeklyOfferDays() + ",auto-renews at " + BillingManager.getSettings().prefs.getString("setWeeklyOffWO", "") + " billed every week. Cancel anytime";
                    binding.txtCenterAlert.setText(text3);
                    // Fall back to the regular weekly price when no discounted price is stored
                    String str = "setWeeklyPriceWo";
                    // Example: if setWeeklyOffWO holds "$1.99", the price view shows "$1.99". If
                    // it holds "", the key switches back to setWeeklyPriceWo and that stored value
                    // is shown instead.
                    if (!Intrinsics.areEqual(BillingManager.getSettings().prefs.getString("setWeeklyOffWO", ""), "")) {
                        str = "setWeeklyOffWO";
                    }
                    textView5.setText(BillingManager.getSettings().prefs.getString(str, ""));
                    // The days view gets a leading "/ ", so an offer-days value of "week" is shown
                    // as "/ week".
                    textView6.setText("/ " + BillingManager.getSettings().getWeeklyOfferDays());
                    Context context4 = fragment.activity;
                    if (context4 != null) {
                        String str5 = context4.getString(R.string.free_trail_disabled);
                        binding.txtFreeTrailEnabled.setText(str5);
                        // Returning here keeps the trial branch below from also running on the
                        // same click.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Trial branch, reached only when the flag was false. It sets the flag, checks the switch
        // and reverses every visibility set by the weekly branch.
        trailActive.element = true;
        binding.switchTrial.setChecked(trailActive.element);
        View textView8 = binding.txtCancel;
        Intrinsics.checkNotNullExpressionValue(textView8, "txtCancel");
        textView8.setVisibility(0);
        View textView9 = binding.txtTerm;
        Intrinsics.checkNotNullExpressionValue(textView9, "txtTerm");
        textView9.setVisibility(8);
        View textView11 = binding.txtNoPaymentsNow;
        Intrinsics.checkNotNullExpressionValue(textView11, "txtNoPaymentsNow");
        textView11.setVisibility(0);
        View textView12 = binding.txtWeeklyAccess;
        Intrinsics.checkNotNullExpressionValue(textView12, "txtWeeklyAccess");
        // Weekly access, price and days become INVISIBLE rather than GONE, so the layout keeps
        // their space while the trial texts are shown.
        textView12.setVisibility(4);
        View textView13 = binding.txtPrice;
        Intrinsics.checkNotNullExpressionValue(textView13, "txtPrice");
        textView13.setVisibility(4);
        View textView14 = binding.txtDays;
        Intrinsics.checkNotNullExpressionValue(textView14, "txtDays");
        textView14.setVisibility(4);
        // The centre alert takes its text from the subFull holder passed in, and the cast needs
        // that element to be a CharSequence or null.
        binding.txtCenterAlert.setText((CharSequence) subFull.element);
        Context context2 = fragment.activity;
        if (context2 != null) {
            String text5 = context2.getString(R.string.continue_for_free);
            binding.continueButton.setText(text5);
            Context context3 = fragment.activity;
            if (context3 != null) {
                String text6 = context3.getString(R.string.free_trial_enabled);
                binding.txtFreeTrailEnabled.setText(text6);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /** Low ratings open a feedback e-mail, high ratings open the Play Store page. */
    private void submitRating(Ref.IntRef rating, Activity activity, AlertDialog dialog, RateViewModel viewModel) {
        Intrinsics.checkNotNullParameter(rating, "$rating");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // rating.element holds the stars picked. 0 means none was chosen, 1 to 3 lead to a
        // feedback mail, and 4 or 5 lead to the store page. Any other value does nothing and
        // leaves the dialog open.
        int i = rating.element;
        if (i == 0) {
            // The dialog stays open and a short toast is shown (length 0 is LENGTH_SHORT), so the
            // user can still pick a rating.
            Toast.makeText(activity, activity.getString(R.string.fill_rating_msg), 0).show();
            return;
        }
        if (1 <= i && i < 4) {
            // The dialog is dismissed before the intent is tried, so it closes even when no app
            // can take the intent.
            dialog.dismiss();
            try {
                // The mail body starts with the Android release, SDK level, manufacturer and
                // model, one per line. trimIndent removes the shared leading spaces of the
                // literal.
                String textToSend = StringsKt.trimIndent("\n            VERSION.ANDROID : " + Build.VERSION.RELEASE + "\n            VERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT + "\n            MANUFACTURER : " + Build.MANUFACTURER + "\n            MODEL : " + Build.MODEL + "\n            \n            ");
                // ACTION_SEND with a fixed recipient and subject; the text extra appends a
                // greeting after the device details.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback for Live Earth Cameras");
                intent.putExtra("android.intent.extra.TEXT", textToSend + "\n Dear Development Team \n Greetings, \n");
                intent.setType("text/html");
                // setPackage limits the intent to one mail app. If that app is missing,
                // startActivity throws ActivityNotFoundException, which is caught and only
                // printed.
                intent.setPackage("com.google.android.gm");
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        if (4 <= i && i < 6) {
            dialog.dismiss();
            try {
                // Opens the Play Store listing for this app's own package name, read at run time.
                // A failure to start it is caught and printed.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Arguments are stored without checks; their types are enforced only by the casts in onClick.
     * id becomes action.
     */
    public PlanOptionClickListener(Object owner, Object context, Object binding, Object extra, int id) {
        this.action = id;
        this.owner = owner;
        this.context = context;
        this.binding = binding;

        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        // Only the value 0 picks toggleTrial; every other action value, not just 1, goes to
        // submitRating.
        if (this.action == 0) {
            toggleTrial(
                    (PremiumFragment) this.owner,
                    (Ref.BooleanRef) this.context,
                    (PremiumThreeBinding) this.binding,
                    (Ref.ObjectRef) this.extra);
        } else {
            submitRating(
                    (Ref.IntRef) this.owner, (Activity) this.context, (AlertDialog) this.binding, (RateViewModel) this.extra);
        }
    }
}
