package na;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityISDCodeA;
import com.obraro.streetviewmap.activities.ActivitySTDCodeA;

/** The top bar's back button of the ISD (kind 0) and STD (kind 1) screens: the same path as system back. */
public class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public BackClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((ActivityISDCodeA) activity).handleBackPress();
        } else {
            ((ActivitySTDCodeA) activity).handleAdFlow();
        }
    }
}
