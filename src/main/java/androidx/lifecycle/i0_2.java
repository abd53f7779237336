package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** The activity flow's name for kotlinx's CoroutineScope(context) factory. */
public final class i0_2 {
    private i0_2() {
    }

    public static wb.d_2 a(CoroutineContext context) {
        return new wb.d_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
