package callbacks;

import android.view.View;

/**
 * Shows the weekly paywall's close button once its delay is over.
 */
public final class CloseButtonDelay implements Runnable {
    public final View close;

    public CloseButtonDelay(View close) {
        this.close = close;
    }

    @Override
    public void run() {
        close.setVisibility(View.VISIBLE);
    }
}
