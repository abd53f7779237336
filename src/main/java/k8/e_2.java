package k8;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The activity flow's name for FirebaseApp: e is initializeApp. */
public final class e_2 {
    private e_2() {
    }

    public static FirebaseApp e(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
