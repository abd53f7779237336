/*
 * Process-wide coordinator that holds at most one bar on screen (currentRecord) and one waiting
 * (nextRecord). Callers take lock before touching the records. Showing and dismissal are posted as
 * messages to BaseTransientBottomBar.uiHandler, while timeouts are delayed messages on this
 * manager's own main-looper handler.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.HandlerCallback;

public final class SnackbarManager {

    public static SnackbarManager instance;
    public final Object lock;
    public final Handler handler;
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public SnackbarManager() {
        this.lock = new Object();
        this.handler =
                new Handler(
                        Looper.getMainLooper(),
                        new HandlerCallback(this, 1));
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false, and removes nothing, when the record's callback reference yields null. show
     * then treats the current bar as gone.
     */
    public final boolean dismissRecord(SnackbarRecord record, int event) {
        ContentViewCallback callback = (ContentViewCallback) record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        Handler uiHandler = BaseTransientBottomBar.uiHandler;
        // Message 1 asks the UI handler to dismiss the bar
        uiHandler.sendMessage(uiHandler.obtainMessage(1, event, 0, callback.bar));
        return true;
    }

    public final boolean isCurrent(ContentViewCallback callback) {
        SnackbarRecord currentRecord = this.currentRecord;
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    public final void scheduleTimeout(SnackbarRecord r) {
        // A duration of -2 means the bar never gets a timeout.
        if (r.duration == -2) {
            return;
        }

        // Durations above zero are milliseconds. A duration of -1 gives 1500 ms, and any other
        // value, such as 0, gives 2750 ms.
        int durationMs = 2750;
        if (r.duration > 0) {
            durationMs = r.duration;
        } else if (r.duration == -1) {
            durationMs = 1500;
        }

        // Earlier messages for this record are cleared first, which keeps only one pending timeout
        // per record.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
    }

    public final void showNext() {
        if (nextRecord != null) {
            // The waiting record is promoted before its callback is checked, so a stale one leaves
            // both slots empty.
            currentRecord = nextRecord;
            nextRecord = null;

            ContentViewCallback callback = (ContentViewCallback) currentRecord.callback.get();
            if (callback != null) {
                // Message 0 asks the UI handler to show the bar
                BaseTransientBottomBar.uiHandler
                        .sendMessage(BaseTransientBottomBar.uiHandler.obtainMessage(0, callback.bar));
            } else {
                // The callback doesn't exist any more, clear the record
                currentRecord = null;
            }
        }
    }
}
