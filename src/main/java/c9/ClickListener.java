package c9;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.platform.NavControllerFinder;

/**
 * Toolbar buttons of famous places and seven wonders. kind 0 is back, through the screen's back
 * callback (the interstitial gate); kind 1 opens the premium screen with value "dashboard".
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        NavDestination destination = NavControllerFinder.findNavController(fragment).getCurrentDestination();
        if (fragment.isAdded() && destination != null
                && (destination.getId() == R.id.famousPlacesFragment || destination.getId() == R.id.sevenWondersFragment)) {
            Bundle args = new Bundle();
            args.putString("value", "dashboard");
            NavControllerFinder.findNavController(fragment).navigate(R.id.premiumFragment, args);
        }
    }
}
