/*
 * A coroutine body that writes four prepared strings into the yearly, monthly, weekly and lifetime
 * cost views of a PremiumBinding2, all in one step and without suspending. invoke builds a fresh
 * instance through create for the given continuation and runs its body at once.
 */
package app.premium;

import app.ui.binding.PremiumBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlanTextUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumBinding2 binding;
    public final String titleText;
    public final String subtitleText;
    public final String priceText;
    public final String footerText;



    public PlanTextUpdateCoroutine(PremiumBinding2 premiumBinding2, String str, String str2, String str3, String str4, Continuation completion) {
        super(2, completion);
        this.binding = premiumBinding2;
        this.titleText = str;
        this.subtitleText = str2;
        this.priceText = str3;
        this.footerText = str4;
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create copies the binding and the four strings into a new instance tied to the
        // continuation, and its body is then run with Unit as the resume value.
        return ((PlanTextUpdateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlanTextUpdateCoroutine(this.binding, this.titleText, this.subtitleText, this.priceText, this.footerText, completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no view is touched after a failure.
        ResultKt.throwOnFailure(result);
        PremiumBinding2 binding = this.binding;
        // The field names do not match the targets: titleText fills yearlyCost, subtitleText fills
        // monthlyCost, priceText fills weeklyCost and footerText fills lifetimeCost.
        binding.yearlyCost.setText(this.titleText);
        binding.monthlyCost.setText(this.subtitleText);
        binding.weeklyCost.setText(this.priceText);
        binding.lifetimeCost.setText(this.footerText);
        return Unit.INSTANCE;
    }
}
