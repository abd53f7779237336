package f6;

import android.view.View;

/** The dashboard's banner-loading include (layout banner_loading): w its root. */
public final class ci0 {
    public final View w;

    public ci0(int kind, View root) {
        this.w = root;
    }
}
