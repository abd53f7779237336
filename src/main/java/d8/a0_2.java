package d8;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** The activity flow's analytics bundle: checks the instance, then gives a new Bundle. */
public final class a0_2 {
    private a0_2() {
    }

    public static Bundle a(Object instance, String expression) {
        Intrinsics.checkNotNullExpressionValue(instance, expression);
        return new Bundle();
    }
}
