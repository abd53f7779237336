package l.w;

import android.content.res.Resources;

/** Alias (obfuscated name) of WilliamChart's Tools: density-independent pixels to pixels. */
public final class z {
    private z() {
    }

    /** fromDpToPx */
    public static float H(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
