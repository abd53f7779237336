/*
 * When the view is tapped, opens the privacy policy string resource as a URL with an ACTION_VIEW
 * intent, letting the system pick the handler.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** Opens the privacy policy page in the browser. */
public final class PrivacyLinkClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for the string lookup and as the starter of the intent.
     */
    private final Activity activity;

    public PrivacyLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_pol))));
    }
}
