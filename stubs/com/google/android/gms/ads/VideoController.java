// Stand-in for the Google Mobile Ads SDK's VideoController: only the lifecycle callback base class; the stand-in ads have no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
