package ib;

import kotlin.jvm.functions.Function2;

/** The activity flow's name for kotlin's Function2: o is invoke. */
public interface p extends Function2<Object, Object, Object> {
    Object o(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return o(first, second);
    }
}
