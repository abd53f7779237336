package f6;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The STD screen's banner-loading include (banner_loading): its root; kind is the binding variant the shrunk code passed. */
public final class LoadingViewBinding {
    public final int kind;
    public final ConstraintLayout root;

    public LoadingViewBinding(int kind, ConstraintLayout root) {
        this.kind = kind;
        this.root = root;
    }
}
