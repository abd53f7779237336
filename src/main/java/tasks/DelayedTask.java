package tasks;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivitySplash;

/** The end of the splash's short wait: Continue shows. */
public final class DelayedTask implements Runnable {
    private final ActivitySplash splash;

    public DelayedTask(int kind, ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.binding.animButton.setVisibility(View.VISIBLE);
    }
}
