/*
 * Callback that receives a Bundle together with a String key.
 */
package ui.callbacks;

import android.os.Bundle;

public interface KeyedBundleCallback {
    void consumeWithKey(Bundle bundle, String key);
}
