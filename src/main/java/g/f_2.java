package g;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** The activity flow's name for DrawerArrowDrawable. */
public final class f_2 extends DrawerArrowDrawable {
    public f_2(Context context) {
        super(context);
    }
}
