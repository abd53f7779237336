/*
 * Reacts to the consent form being closed. It starts the splash fragment's services when the form
 * reports an error or when consent now allows ads, and it logs any form error.
 */
package splash;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashFragment fragment;

    public ConsentFormDismissListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashFragment splashFragment = this.fragment;
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        // An error does not return early. Services are started, the error code and message are
        // logged, and the canRequestAds check below still runs.
        if (formError != null) {
            splashFragment.initializeServices();
            String string = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.getErrorCode(), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(string, "format(...)");
            Log.i("callFrom", string);
        }
        ConsentInformation consentInformation = splashFragment.consentInformation;
        // consentInformation is a late-initialized fragment property, so reading it before it has
        // been set throws instead of yielding null.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            Log.i("callFrom", "splashConfigs: ad load 011...");
            splashFragment.initializeServices();
        }
    }
}
