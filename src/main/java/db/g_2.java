package db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The activity flow's name for kotlin's SuspendLambda: n is invokeSuspend, e is create (with the
 * completion handed in as a bb.d_2).
 */
public abstract class g_2 extends SuspendLambda implements bb.d_2<Object> {
    public g_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object n(Object result);

    public abstract Continuation e(Object value, bb.d_2<?> completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return e(value, completion instanceof bb.d_2 ? (bb.d_2) completion : new bb.d_2.Of(completion));
    }
}
