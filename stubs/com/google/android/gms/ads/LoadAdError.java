// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error of a failed ad load (the stand-in ads never fail).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
