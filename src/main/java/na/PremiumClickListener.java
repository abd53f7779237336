package na;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obraro.streetviewmap.activities.PremiumActivity;

/** The premium button of the ISD (kind 0) and STD (kind 1) screens: opens the paywall. */
public class PremiumClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PremiumClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }
}
