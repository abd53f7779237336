package compass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * The rate-us dialog. Rate opens the app's Play Store page; with exit set the dialog asks to
 * leave the app and its Exit button closes the activity.
 */
public final class RateViewModel {
    public Dialog dialog;

    public void rateApp(boolean exit, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(exit ? R.string.want_to_exit : R.string.rate_us_title)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us, (d, which) -> openStore(activity));
        if (exit) {
            builder.setNegativeButton(R.string.exit, (d, which) -> activity.finish());
        } else {
            builder.setNegativeButton(R.string.not_now, null);
        }
        dialog = builder.create();
        dialog.show();
    }

    public static void openStore(Activity activity) {
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
