package premium;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Directions from the 4K videos screen to the video player, with the cam under "data" and an
 * optional link under "url", the keys of the other player directions.
 */
public final class ActionPremiumVideosFragmentToPremiumVideoFragment2 implements NavDirections {
    public final CamDisplayData data;
    public final String url;

    public ActionPremiumVideosFragmentToPremiumVideoFragment2(CamDisplayData data, String url) {
        this.data = data;
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_premiumVideosFragment_to_youtubePlayerFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("url", url);
        return bundle;
    }
}
