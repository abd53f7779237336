/*
 * Coroutine body that gives BillingTask index 7 to BillingLauncher.loadProductDetails for the
 * splash fragment. That index takes the task's default branch, which stores the yearly premium
 * product's offer text, price and offer days. invoke makes a new job via create and runs
 * invokeSuspend once, without suspending.
 */
package splash;

import android.app.Activity;

import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import purchase.BillingLauncher;

public final class YearlyOfferJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public YearlyOfferJob(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((YearlyOfferJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new YearlyOfferJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before anything in the try block runs.
        ResultKt.throwOnFailure(obj);
        // Exceptions are printed and dropped, so the job always reaches the Unit return once past
        // the rethrow. Only non-Exception throwables escape.
        try {
            SplashFragment splashFragment = this.fragment;
            // An unset activity throws a RuntimeException from the late-init check, and it is
            // caught below.
            Activity activity = splashFragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            BillingLauncher.loadProductDetails(activity, splashFragment, new BillingTask(7));
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
