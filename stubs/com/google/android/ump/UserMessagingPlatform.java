// Stand-in for the UMP SDK's UserMessagingPlatform: consent is not required, ads may be requested, and every callback succeeds on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new NotRequiredConsent();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    /** No form is required, so the listener is told at once (on the main looper) with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    private static final class NotRequiredConsent implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    }
}
