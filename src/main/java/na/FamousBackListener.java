package na;

import android.app.Activity;

/** NavBackListener as FamousPlacesActivity names it. */
public class FamousBackListener extends NavBackListener {
    public FamousBackListener(int kind, Activity activity) {
        super(kind, activity);
    }
}
