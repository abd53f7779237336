package logging;

import android.util.Log;

/**
 * Debug log of the activity flow: the message followed by the value, under the tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Object message, boolean value, String tag) {
        Log.d(tag, String.valueOf(message) + value);
    }
}
