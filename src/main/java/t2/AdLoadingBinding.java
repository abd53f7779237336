package t2;

import android.view.View;

/** Binding of an included ad-loading overlay: just its root view. */
public final class AdLoadingBinding {
    public final View root;

    private AdLoadingBinding(View root) {
        this.root = root;
    }

    public static AdLoadingBinding bind(View view) {
        return new AdLoadingBinding(view);
    }
}
