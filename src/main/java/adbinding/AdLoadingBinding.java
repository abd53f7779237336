package adbinding;

import android.view.View;

/** The "loading ad" overlay include (layout ad_loading) of the activity flow's splash. */
public final class AdLoadingBinding {
    public final View root;

    private AdLoadingBinding(View root) {
        this.root = root;
    }

    public static AdLoadingBinding bind(View view) {
        return new AdLoadingBinding(view);
    }
}
