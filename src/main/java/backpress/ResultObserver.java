package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press handler of the start screens (kind 0 how-to-use, 1 language, 3 splash): the system
 * back press is swallowed, so these screens are left only through their own buttons.
 */
public final class ResultObserver extends OnBackPressedCallback {
    public final int kind;

    public ResultObserver(int kind) {
        super(true);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
