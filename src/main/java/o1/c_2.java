package o1;

import android.app.Activity;

import q4.ResultCallback;

/** q4.ResultCallback under its obfuscated name (WonderActivity's player result). */
public class c_2 extends ResultCallback {
    public c_2(Activity activity) {
        super(activity);
    }
}
