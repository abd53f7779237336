/*
 * Static forwarders to Kotlin's Intrinsics. The equality test treats two nulls as equal. The null
 * checks throw a NullPointerException, with the expression named when one is given. m always
 * throws an uninitialized-property exception naming the property.
 */
package jb;

import kotlin.jvm.internal.Intrinsics;

/** The activity flow's name for kotlin.jvm.internal.Intrinsics: each member hands on to it. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
