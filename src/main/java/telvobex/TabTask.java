/*
 * Resets the shared FlagHolder to false after a pause inside a coroutine; the five tab subclasses
 * only pass their flag on, and create always builds a plain TabTask, which behaves the same
 * because none of them overrides anything.
 */
package telvobex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import refs.FlagHolder;

/**
 * Coroutine body launched after a tab click: it clears the shared busy flag 1200 ms later, so
 * clicks in between are ignored.
 */
public class TabTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlagHolder flag;
    public int label;

    public TabTask(FlagHolder flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TabTask(flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TabTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label records the resume point: the first run sets it to 1 and suspends in delay, and
        // the resumed call skips the delay and goes straight to clearing the flag.
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(1200L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        flag.value = false;
        return Unit.INSTANCE;
    }
}
