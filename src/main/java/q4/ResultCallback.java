package q4;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The list screens' callback for the cam player they start for a result: the player's result needs no action. */
public class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;

    public ResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.d(activity.getClass().getSimpleName(), "player closed: " + result.getResultCode());
    }
}
