package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivitySplash;

/** The splash's Continue: shows the splash ad, after which the next screen opens. */
public final class ActionClickListener implements View.OnClickListener {
    private final ActivitySplash splash;

    public ActionClickListener(ActivitySplash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        splash.showSplashAd();
    }
}
