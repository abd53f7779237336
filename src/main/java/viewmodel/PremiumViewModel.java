package viewmodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

/**
 * The paywall's link target: the price and terms texts open the Play subscriptions page, where a
 * subscription is managed or cancelled.
 */
public final class PremiumViewModel extends ViewModel {
    public static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    public static void open(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
