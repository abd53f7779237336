/*
 * A dialog button listener that picks one of five screen fragments by the index given at
 * construction and reads that fragment's static default value when clicked. Indexes 0 to 3 map to
 * the map, share-address, street-view and traffic fragments in turn.
 */
package app.map.callbacks;

import android.content.DialogInterface;

import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance; the pressed button passed in as which is not consulted.
     */
    public final int index;

    public DialogClickListener(int index) {
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0: {
                int value = MapAndNavigationFragment.defaultValue;
                break;
            }
            case 1: {
                int value = ShareAddressFragment.DEFAULT_INT;
                break;
            }
            case 2: {
                int value = StreetViewFragment.DefaultValue;
                break;
            }
            case 3: {
                int value = TrafficStatusFragment.DEFAULT_INDEX;
                break;
            }
            // Catches every other index, negatives included, for example 7 or -1.
            default: {
                int value = WeatherFragment.defaultCode;
                break;
            }
        }
    }
}
