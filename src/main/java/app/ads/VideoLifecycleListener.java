/*
 * Video lifecycle callbacks subclass that overrides nothing, keeping base behaviour.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {}
