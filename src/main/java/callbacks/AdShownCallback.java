package callbacks;

import androidx.activity.OnBackPressedCallback;

/**
 * The four-plan paywall's system back: it is held, so the paywall is left through its own back
 * button, which shows after its delay.
 */
public final class AdShownCallback extends OnBackPressedCallback {
    public AdShownCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
