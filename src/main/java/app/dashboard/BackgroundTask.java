/*
 * A suspend lambda written out as a state machine. invoke builds a fresh copy through create and
 * runs its invokeSuspend, which suspends on delay and, once resumed, clears the fragment's flag.
 */
package app.dashboard;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body that releases the dashboard's tap guard (isAdEnabled) one second after a drawer
 * or badge tap, so a double tap opens one screen only.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DashboardFragment fragment;
    /**
     * The resume point: 0 before the delay, 1 after it.
     */
    public int label;

    public BackgroundTask(DashboardFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BackgroundTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundTask(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the delay so that the resumed call enters case 1 instead of delaying
                // again.
                this.label = 1;
                // When delay suspends, COROUTINE_SUSPENDED is handed up and invokeSuspend runs
                // again after the second; if delay returns at once, control falls through to the
                // flag.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the coroutine was cancelled during the delay, this rethrows, and isAdEnabled
                // stays true.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.fragment.isAdEnabled = false;
        return Unit.INSTANCE;
    }
}
