package ya;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The activity flow's name for a synchronized kotlin lazy value; a() is getValue(). */
public final class g_2<T> {
    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public T a() {
        return lazy.getValue();
    }
}
