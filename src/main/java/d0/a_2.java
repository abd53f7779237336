package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** The activity flow's name for ContextCompat: a is checkSelfPermission, d is getDrawable. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Drawable d(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
