/*
 * Static helper that returns ViewBindings.findChildViewById's result for root and id unchanged, as
 * a plain View.
 */
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The splash's name for ViewBindings.findChildViewById. */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
