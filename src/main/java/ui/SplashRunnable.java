package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivitySplash;

/** The end of the splash's native-ad wait: the loading bar goes, the splash and Continue show. */
public final class SplashRunnable implements Runnable {
    private final ActivitySplash splash;

    public SplashRunnable(int kind, ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.binding.loadingBar.setVisibility(View.GONE);
        splash.binding.mainBg.setVisibility(View.VISIBLE);
        splash.binding.animButton.setVisibility(View.VISIBLE);
    }
}
