package c9;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * From the famous places or seven wonders screen to the YouTube player, with a cam ("data") and an
 * optional link ("url"). The id is the player destination itself, so it works from both screens.
 */
public final class LiveCamDirections implements NavDirections {
    public final CamDisplayData data;
    public final String url;

    public LiveCamDirections(CamDisplayData data, String url) {
        this.data = data;
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.youtubePlayerFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putSerializable("data", data);
        result.putString("url", url);
        return result;
    }
}
