/*
 * Carries the cam and the video link to the YouTube player, and rebuilds them from a navigation
 * Bundle in fromBundle.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.obraro.streetviewmap.model.CamDisplayData;

/**
 * Arguments of the YouTube player: the senders put the cam under "data" and the link under "url".
 */
public final class YoutubePlayerArgs implements NavArgs {
    public final CamDisplayData camDisplayData;
    public final String videoUrl;

    public YoutubePlayerArgs(CamDisplayData camDisplayData, String videoUrl) {
        this.camDisplayData = camDisplayData;
        this.videoUrl = videoUrl;
    }

    public static YoutubePlayerArgs fromBundle(Bundle bundle) {
        // Sets the class loader first so that getSerializable can load the app's CamDisplayData
        // class from the bundle.
        bundle.setClassLoader(YoutubePlayerArgs.class.getClassLoader());
        // A missing key gives null for that field. A "data" value that is not a CamDisplayData
        // throws ClassCastException.
        return new YoutubePlayerArgs((CamDisplayData) bundle.getSerializable("data"), bundle.getString("url"));
    }

    public CamDisplayData getCamDisplayData() {
        return camDisplayData;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
