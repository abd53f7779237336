package fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetViewDisplay;
import com.obraro.streetviewmap.activities.CategoriesDetails;
import com.obraro.streetviewmap.activities.PremiumActivity;
import com.obraro.streetviewmap.activities.PremiumVideoActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * The NavController that the navigation flow's cam tabs (app.camlist) find when
 * ActivityCamAndStreetView hosts them instead of the navigation graph: the cams screen stays the
 * current destination; their move to the player, to a category, to the paywall or to the 4K videos
 * starts that activity; up and back leave the host.
 */
public final class CamTabsNavController extends NavController {
    private final Activity host;
    private final NavDestination camsScreen = new NavDestination("activity");

    public CamTabsNavController(Activity host) {
        super(host);
        this.host = host;
        camsScreen.setId(R.id.telvoBexFragment);
    }

    @Override
    public NavDestination getCurrentDestination() {
        return camsScreen;
    }

    @Override
    public void navigate(NavDirections directions) {
        Bundle args = directions.getArguments();
        int action = directions.getActionId();
        if (action == R.id.action_telvoBexFragment_to_youtubePlayerFragment) {
            host.startActivity(new Intent(host, ActivityCamAndStreetViewDisplay.class)
                    .putExtra("camera_data", args.getSerializable("data")));
        } else if (action == R.id.action_telvoBexFragment_to_categoriesDetailsFragment) {
            host.startActivity(new Intent(host, CategoriesDetails.class).putExtra("category", args.getString("category")));
        } else if (action == R.id.action_telvoBexFragment_to_premiumFragment) {
            host.startActivity(new Intent(host, PremiumActivity.class));
        } else if (action == R.id.action_telvoBexFragment_to_premiumVideosFragment) {
            host.startActivity(new Intent(host, PremiumVideoActivity.class));
        }
    }

    @Override
    public boolean navigateUp() {
        host.finish();
        return true;
    }

    @Override
    public boolean popBackStack() {
        host.finish();
        return true;
    }
}
