package support;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/** The activity flow's analytics bundle: checks the instance, then gives a new Bundle. */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle create(Object instance, String expression) {
        Intrinsics.checkNotNullExpressionValue(instance, expression);
        return new Bundle();
    }
}
