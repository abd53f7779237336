package f.f.a.d.e0;

import android.app.Activity;

import app.shared.tools.helpers.utils.Utils;

/** Alias (obfuscated, R8-merged name) of two static helpers the older screens call. */
public final class d {
    private d() {
    }

    /** The screen goes full screen: hands on to {@link Utils#full}. */
    public static void y(Activity activity) {
        Utils.full(activity);
    }

    /** kotlin.math.roundToInt */
    public static int I(float value) {
        return Math.round(value);
    }
}
