/*
 * A coroutine body that puts a FragmentPremiumSixBinding screen into its free-trial state. The
 * trial layout and no-payment text become visible, the monthly layout and cancel text are hidden,
 * and the button and three price texts are filled from the stored trial settings. It runs to the
 * end without suspending. invoke creates a fresh instance for the continuation and runs it. Each
 * string is loaded through the fragment's activity, which is looked up again before every use.
 */
package app.premium;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.FragmentPremiumSixBinding;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import billing.BillingManager;

public final class TrialViewUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentPremiumSixBinding binding;
    public final PremiumFragment fragment;


    public TrialViewUpdateCoroutine(FragmentPremiumSixBinding binding, PremiumFragment fragment, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the binding, the fragment and the new continuation
        // are carried over.
        return new TrialViewUpdateCoroutine(this.binding, this.fragment, completion);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrialViewUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view changes.
        ResultKt.throwOnFailure(result);
        FragmentPremiumSixBinding binding = this.binding;
        PremiumFragment fragment = this.fragment;

        // Making monthlyLayout and cancelTwo GONE removes them from the layout, so the trial views
        // take their place.
        View layout = binding.trialLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "trialLayout");
        layout.setVisibility(View.VISIBLE);
        View textView = binding.monthlyLayout;
        Intrinsics.checkNotNullExpressionValue(textView, "monthlyLayout");
        textView.setVisibility(View.GONE);
        View textView2 = binding.noPaymentTxt2;
        Intrinsics.checkNotNullExpressionValue(textView2, "noPaymentTxt2");
        textView2.setVisibility(View.VISIBLE);
        View textView3 = binding.cancelTwo;
        Intrinsics.checkNotNullExpressionValue(textView3, "cancelTwo");
        textView3.setVisibility(View.GONE);
        Context context = fragment.activity;
        if (context != null) {
            String text = context.getString(R.string.continue_for_free);
            binding.continueBtn.setText(text);
            Context context2 = fragment.activity;
            if (context2 != null) {
                // setTrialOfferDays is read as a raw string that defaults to "", and getTrialPrice
                // gives the price. They fill the placeholders of you_have_the_opportunity in that
                // order.
                String text2 = context2.getString(R.string.you_have_the_opportunity, BillingManager.getSettings().prefs.getString("setTrialOfferDays", ""), BillingManager.getSettings().getTrialPrice());
                binding.topDetailPrice.setText(text2);
                Context context3 = fragment.activity;
                if (context3 != null) {
                    // trialSubs shows the trial price inside the perweek string.
                    binding.trialSubs.setText(context3.getString(R.string.perweek, BillingManager.getSettings().getTrialPrice()));
                    Context context4 = fragment.activity;
                    if (context4 != null) {
                        // The sentence joins the_first, the trial days,
                        // of_trial_usage_are_free_then and the price with single spaces, then
                        // appends per_week_automatically_by_using with no space. The result is
                        // parsed as legacy HTML and stored as SPANNABLE text.
                        binding.bottomDetailPrice.setText(Html.fromHtml(context4.getString(R.string.the_first) + ' ' + BillingManager.getSettings().prefs.getString("setTrialOfferDays", "") + ' ' + context4.getString(R.string.of_trial_usage_are_free_then) + ' ' + BillingManager.getSettings().getTrialPrice() + context4.getString(R.string.per_week_automatically_by_using), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                        return Unit.INSTANCE;
                    }
                    // A null activity at any step throws after the earlier views have already
                    // changed, which leaves the screen partly updated.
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
}
