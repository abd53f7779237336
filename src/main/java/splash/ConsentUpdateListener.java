/*
 * Handles the result of a consent-information update for the splash fragment. On failure it starts
 * the fragment's services at once and logs the error. On success it asks the consent library to
 * show a form if one is required, passing a ConsentFormDismissListener so startup continues once
 * the form is done with.
 */
package splash;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashFragment fragment;

    public ConsentUpdateListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashFragment splashFragment = this.fragment;
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        // Services start before the log call, so startup proceeds even though the consent status
        // could not be refreshed.
        splashFragment.initializeServices();
        String string = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.getErrorCode(), formError.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        Log.i("callFrom", string);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashFragment splashFragment = this.fragment;
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        Activity activity = splashFragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The library calls the dismiss listener after the form closes, or when no form is needed.
        // The fragment's activity must already be set, or the late-init check above throws.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(splashFragment));
    }
}
