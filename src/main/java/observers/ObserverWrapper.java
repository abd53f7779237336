package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to a Kotlin function. kind only tells the call sites apart.
 */
public final class ObserverWrapper<T> implements Observer<T> {
    public final int kind;
    public final Function1<? super T, ?> function;

    public ObserverWrapper(int kind, Function1<? super T, ?> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
