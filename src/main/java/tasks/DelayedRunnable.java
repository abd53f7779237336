package tasks;

import android.view.View;

import com.obraro.streetviewmap.activities.PremiumActivity;

/**
 * Delayed step of the paywall. Kind 1 shows the four-plan paywall's back button once its delay is
 * over.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final PremiumActivity activity;

    public DelayedRunnable(int kind, PremiumActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
