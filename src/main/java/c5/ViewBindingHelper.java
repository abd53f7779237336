package c5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings under its shrunk name: the child view with an id, or null. */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
