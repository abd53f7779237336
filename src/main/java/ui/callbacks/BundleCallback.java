/*
 * Single-method callback that hands a Bundle to its implementer.
 */
package ui.callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void consume(Bundle bundle);
}
