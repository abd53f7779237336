package ac;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The activity flow's name for kotlin's listOf(vararg elements). */
public final class o_2 {
    private o_2() {
    }

    public static List i(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
