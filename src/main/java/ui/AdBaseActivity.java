package ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.d_2;
import androidx.appcompat.app.AppCompatActivity;

import prefs.PrefHelper;

/** Base of the activity flow's splash, dashboard and cams screens: their settings and result launchers. */
public abstract class AdBaseActivity extends AppCompatActivity {
    public PrefHelper getPrefHelper() {
        return PrefHelper.get(this);
    }

    public PrefHelper getPrefs() {
        return PrefHelper.get(this);
    }

    /** Registers a result launcher: the callback first, then the contract. */
    public Object D(ActivityResultCallback callback, ActivityResultContract contract) {
        return new d_2(registerForActivityResult(contract, callback));
    }
}
