package c5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The activity flow's name for ViewBindings.findChildViewById. */
public final class i2_2 {
    private i2_2() {
    }

    public static View d(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
