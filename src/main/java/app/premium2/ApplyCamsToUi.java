package app.premium2;

import app.adapter.CamListAdapter;
import app.ui.binding.FamousPlaceItemBinding;

import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;

/**
 * Shows the loaded 4K cams: a CamListAdapter over fragment.cams (no favourite star, native ads
 * allowed) in the list, if the view still exists. LoadPremiumCams runs it on the main thread.
 */
public final class ApplyCamsToUi {
    public final PremiumVideosFragment fragment;

    public ApplyCamsToUi(PremiumVideosFragment fragment) {
        this.fragment = fragment;
    }

    public void invoke() {
        FamousPlaceItemBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        CamListAdapter adapter = new CamListAdapter(fragment.cams, fragment, fragment.activity, true, false, true);
        fragment.camAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }
}
