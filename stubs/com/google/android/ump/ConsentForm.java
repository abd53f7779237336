// Stand-in for the UMP SDK's ConsentForm: only its dismissed-listener type; the stand-in never needs a form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
