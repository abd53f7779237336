package na;

import android.app.Activity;

/** NavBackListener under its obfuscated name (WonderActivity), arguments the other way round. */
public class j0_2 extends NavBackListener {
    public j0_2(Activity activity, int kind) {
        super(kind, activity);
    }
}
