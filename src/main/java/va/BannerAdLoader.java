package va;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.activities.CompassActivity;
import com.obraro.streetviewmap.activities.WonderActivity;

/** The banner of the compass, famous places and wonders screens; hands on to ua.BannerAdLoader with the screen's placement. */
public final class BannerAdLoader {
    private BannerAdLoader() {
    }

    public static void load(Activity activity, String adUnitId, FrameLayout container, Object prefHelper) {
        String tag = activity instanceof CompassActivity ? "Compass" : activity instanceof WonderActivity ? "Wonders" : "Famous";
        new ua.BannerAdLoader().loadAd(activity, container, adUnitId, new ConstraintLayout(activity), tag);
    }
}
