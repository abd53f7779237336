/*
 * Routes taps on the traffic-status screen's controls to the fragment, with one listener class
 * serving every control and clickType picking the action. Codes 0 and 2 to 7 store a named action
 * in the fragment's pendingAction and then call handleAction, so the request reaches handleAction
 * only through that field. Code 1 navigates to the premium screen. Codes 8, 9 and any other value
 * switch the map type through the fragment's selection methods.
 */
package app.trafficstatus;

import android.view.View;

import androidx.navigation.NavDestination;

import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public final class TrafficStatusClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int clickType;
    /**
     * Held as a reference, so each click reads the fragment's current fields at tap time.
     */
    public final TrafficStatusFragment fragment;

    public TrafficStatusClickListener(TrafficStatusFragment trafficStatusFragment, int i) {
        this.clickType = i;
        this.fragment = trafficStatusFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar = this.fragment;
                // pendingAction is written before handleAction runs, because that field is the
                // only way this listener passes the request on.
                trafficStatusFragmentVar.pendingAction = "navBackPressed";
                trafficStatusFragmentVar.handleAction();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar2 = this.fragment;
                // Built before the guards below, and simply discarded when they return early.
                TrafficStatusToPremiumAction premiumAction = new TrafficStatusToPremiumAction();
                // A detached or hidden fragment has no usable view or nav controller, so the tap
                // does nothing.
                if (!trafficStatusFragmentVar2.isAdded() || !trafficStatusFragmentVar2.isVisible()) {
                    return;
                }
                try {
                    NavDestination currentDestination = NavHostFragment.findNavController(trafficStatusFragmentVar2).getCurrentDestination();
                    boolean onTrafficStatus = false;
                    // Navigation happens only while the current destination is this fragment,
                    // because navigate throws when the action is unknown from the current screen,
                    // for example after a quick second tap once premium is already showing.
                    if (currentDestination != null && currentDestination.getId() == R.id.trafficStatusFragment) {
                        onTrafficStatus = true;
                    }
                    if (onTrafficStatus) {
                        View view2 = trafficStatusFragmentVar2.getView();
                        if (view2 != null) {
                            // The action carries its "dashboard" value argument to the premium
                            // screen.
                            Navigation.findNavController(view2).navigate(premiumAction);
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar3 = this.fragment;
                trafficStatusFragmentVar3.pendingAction = "iv_map_type";
                trafficStatusFragmentVar3.handleAction();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar4 = this.fragment;
                trafficStatusFragmentVar4.pendingAction = "zoom_out";
                trafficStatusFragmentVar4.handleAction();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar5 = this.fragment;
                trafficStatusFragmentVar5.pendingAction = "zoom_in";
                trafficStatusFragmentVar5.handleAction();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar6 = this.fragment;
                trafficStatusFragmentVar6.pendingAction = "traffic_enable";
                trafficStatusFragmentVar6.handleAction();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar7 = this.fragment;
                trafficStatusFragmentVar7.pendingAction = "traffic_update_current";
                trafficStatusFragmentVar7.handleAction();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                TrafficStatusFragment trafficStatusFragmentVar8 = this.fragment;
                trafficStatusFragmentVar8.pendingAction = "searchLocation";
                trafficStatusFragmentVar8.handleAction();
                return;
            case 8:
                // The map-type buttons pass the tapped view through to the fragment.
                this.fragment.onHybridSelected(view);
                return;
            case 9:
                this.fragment.onSatelliteSelected(view);
                return;
            // Any code outside 0 to 9, including negative values, selects terrain.
            default:
                this.fragment.onTerrainSelected(view);
                return;
        }
    }
}
