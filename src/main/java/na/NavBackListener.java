package na;

import android.app.Activity;
import android.view.View;

/** The top bar's back button of the compass and list screens: closes the screen. */
public class NavBackListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavBackListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
