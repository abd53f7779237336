/*
 * Passes rootView and id to ViewBindings.findChildViewById and returns its result, typed as
 * whichever View subclass the caller expects.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The activity flow's name for ViewBindings.findChildViewById.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
