package app.dalterex;

import androidx.activity.OnBackPressedCallback;

import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;

/**
 * System back on the space videos screen: the same as the toolbar's back icon, through the
 * interstitial gate and then up.
 */
public final class DalteRexBackCallback extends OnBackPressedCallback {
    public final DalteRexFragment fragment;

    public DalteRexBackCallback(DalteRexFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.action = "back";
        fragment.handleAction();
    }
}
