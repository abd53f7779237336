package splash;

import androidx.activity.OnBackPressedCallback;

/**
 * System back on the splash screen: ignored, so the user is not taken out of the app while consent,
 * services and the splash ad are still being set up.
 */
public final class SplashBackCallback extends OnBackPressedCallback {
    public SplashBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
