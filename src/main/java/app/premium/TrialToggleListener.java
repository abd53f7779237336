/*
 * Reacts to the free-trial switch of a FragmentPremiumSixBinding screen by reapplying the stored
 * app language and then redrawing the offer. Turning the switch on hands the offer binding to the
 * fragment's bindFreeTrialText and sets the label to the disable text. Turning it off, when the
 * offer binding is non-null, shows the weekly price texts and layouts and rebinds the confirm
 * button to buy the weekly product. Every off change ends by setting the label to the enable text.
 * binding may be null, while trialBinding, which owns the label, must not be.
 */
package app.premium;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.FragmentPremiumSixBinding;
import billing.SettingsStore;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import billing.BillingManager;

import java.util.Locale;

public final class TrialToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PremiumFragment fragment;
    /**
     * Offer views that are rewritten when the switch turns off. It may be null, in which case only
     * the label changes.
     */
    public final FragmentPremiumSixBinding binding;
    /**
     * Holds trailEnableTxt, the label that flips between the enable and disable texts.
     */
    public final FragmentPremiumSixBinding trialBinding;

    public TrialToggleListener(PremiumFragment fragment, FragmentPremiumSixBinding binding, FragmentPremiumSixBinding trialBinding) {
        this.fragment = fragment;
        this.binding = binding;
        this.trialBinding = trialBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PremiumFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentPremiumSixBinding trialBinding = this.trialBinding;
        Intrinsics.checkNotNullParameter(trialBinding, "$this_apply");
        Context context = fragment.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the app language chosen in the settings before loading strings
        SettingsStore settings = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        // locale is null when there is no settings object or no stored language; otherwise the
        // stored code is turned into a Locale.
        if (settings != null && (language = settings.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        FragmentPremiumSixBinding binding = this.binding;
        TextView textView = trialBinding.trailEnableTxt;
        if (checked) {

            // The trial views are drawn by the fragment, not here. The label then shows the text
            // for turning the trial off.
            fragment.bindFreeTrialText(binding);
            Context context2 = fragment.activity;
            if (context2 != null) {
                textView.setText(context2.getString(R.string.disable_free_trial));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        // A null binding skips all the weekly view work, but the label at the end is still set.
        if (binding != null) {
            TextView topDetailPrice = binding.topDetailPrice;
            // Action 19 matches no case in PremiumActionClickListener, so its default branch buys
            // the weekly product.
            binding.confirmButton.setOnClickListener(new PremiumActionClickListener(fragment, 19));
            try {
                String weeklyPrice = BillingManager.getSettings().getWeeklyPrice();
                TextView topDetailPrice2 = topDetailPrice;
                // topDetailPrice first gets the bare weekly price. It is overwritten below with
                // the formatted sentence, so if that formatting throws, the bare price stays.
                topDetailPrice.setText(weeklyPrice);
                View layout = binding.trialLayout;
                Intrinsics.checkNotNullExpressionValue(layout, "trialLayout");
                // Weekly state: the trial layout and the no-payment text become GONE, and the
                // monthly layout and cancel text become VISIBLE, the opposite of
                // TrialViewUpdateCoroutine.
                layout.setVisibility(8);
                View layout2 = binding.monthlyLayout;
                Intrinsics.checkNotNullExpressionValue(layout2, "monthlyLayout");
                layout2.setVisibility(0);
                View textView2 = binding.noPaymentTxt2;
                Intrinsics.checkNotNullExpressionValue(textView2, "noPaymentTxt2");
                textView2.setVisibility(8);
                View cancelTwo = binding.cancelTwo;
                Intrinsics.checkNotNullExpressionValue(cancelTwo, "cancelTwo");
                cancelTwo.setVisibility(0);
                TextView continueBtn = binding.continueBtn;
                Context context3 = fragment.activity;
                if (context3 != null) {
                    continueBtn.setText(context3.getString(R.string.continue_btn));

                    // This inner try keeps a failure while building the price sentences from
                    // skipping the label update after it. The outer try covers failures earlier in
                    // the block.
                    try {
                        Context context4 = fragment.activity;
                        if (context4 != null) {
                            topDetailPrice2.setText(context4.getString(R.string.you_have_the_opportunity_at, BillingManager.getSettings().getWeeklyPrice()));
                            TextView textView3 = binding.weeklySubs;
                            Context context5 = fragment.activity;
                            if (context5 != null) {
                                textView3.setText(context5.getString(R.string.perweek, BillingManager.getSettings().getWeeklyPrice()));
                                TextView bottomDetailPrice = binding.bottomDetailPrice;
                                Context context6 = fragment.activity;
                                if (context6 != null) {
                                    // weeklyPrivacy is parsed as legacy-mode HTML and stored as
                                    // SPANNABLE text.
                                    bottomDetailPrice.setText(Html.fromHtml(context6.getString(R.string.weeklyPrivacy), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sets the offer binding's own trailEnableTxt. The label in trialBinding
                    // is set again after the block in every case.
                    TextView trialTrailEnableText = binding.trailEnableTxt;
                    Context context7 = fragment.activity;
                    if (context7 != null) {
                        trialTrailEnableText.setText(context7.getString(R.string.enable_free_trial));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Runs on every unchecked change, whether the weekly block was skipped, finished or threw.
        Context context8 = fragment.activity;
        if (context8 != null) {
            textView.setText(context8.getString(R.string.enable_free_trial));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
