package app.camlist;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CamAdapter;
import base.BaseFragment;
import billing.SettingsStore;
import callbacks.OwnerCallback;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import helpers.LocaleHelper;
import preferences.FunctionWrapper;
import viewmodel.CamViewModel;

import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * List of space videos. A click hands the camera url to CamViewModel and records "SpaceVideo". The
 * adapter field is filled by CamAdapterJob.
 */
public final class SpaceCamFragment extends BaseFragment implements OnAllCamListener {
    public CamAdapter adapter;
    public ArrayList cams = new ArrayList();
    public RelativeListBinding binding;
    public Activity activity;
    public final androidx.lifecycle.a1_2 viewModel;

    public SpaceCamFragment() {
        OwnerCallback o = new OwnerCallback(this, 8);
        final y9.d_2 cameraViewModel$delegate = x6.g_2.y(y9.e_2.NONE, new FunctionWrapper(o, 4));
        // The delegate is created here, but the view model itself is only resolved on the first
        // getValue call in onCamClick.
        this.viewModel = k6.b_2.h(this, ka.q_2.a(CamViewModel.class), new ViewModelStoreProvider(cameraViewModel$delegate, 3), new CreationExtrasProvider(cameraViewModel$delegate, 3), new ViewModelFactoryProvider(this, cameraViewModel$delegate, 3));
    }

    @Override
    public void onAttach(Context context) {
        z9.w_2.n(context, "context");
        super.onAttach(context);
        // Set on attach and read by every later callback. A host context that is not an Activity
        // fails this cast.
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(AllCams allCams, int position) {
        z9.w_2.n(allCams, "allCams");
        CamDisplayData out = new CamDisplayData();
        out.setCamUrl(allCams.getMUrlCam());
        CamViewModel value = (CamViewModel) this.viewModel.getValue();
        String camUrl = out.getCamUrl();
        z9.w_2.k(camUrl);
        // Playback is driven through the view model's videoState, not started by this fragment.
        value.videoState.g(camUrl);
        Activity activity = this.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            throw null;
        }
        LocaleHelper.sendAnalytics(activity, "SpaceVideo");
    }

    @Override
    public void onCamFav(AllCams allCams, int position, AppCompatImageView favIcon) {
        z9.w_2.n(allCams, "allCams");
        z9.w_2.n(favIcon, "favIcon");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String localization;
        z9.w_2.n(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            return null;
        }

        SettingsStore iSettingsRepository = LocaleHelper.getSettings(activity);
        // A missing settings store or a missing language both produce a null locale, which is then
        // written into the configuration.
        Locale appLocal = (iSettingsRepository == null || (localization = iSettingsRepository.getLocalization()) == null) ? null : new Locale(localization);
        Configuration config = activity.getResources().getConfiguration();
        config.locale = appLocal;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

        // Inflated detached from the container, which is ignored.
        View root = getLayoutInflater().inflate(R.layout.fragment_space, (ViewGroup) null, false);

        // Tracks the lookup in progress, so the exception reports whichever required view was
        // absent.
        int id = R.id.adLoading;
        View adBinding = z9.w_2.x(R.id.adLoading, root);
        if (adBinding != null) {
            SharedAdBinding.bindAdText(adBinding);
            id = R.id.spaceRecycler;
            RecyclerView spaceRecycler = (RecyclerView) z9.w_2.x(R.id.spaceRecycler, root);
            if (spaceRecycler != null) {
                this.binding = new RelativeListBinding((RelativeLayout) root, spaceRecycler, 3);
                RelativeLayout l = (RelativeLayout) root;
                return l;
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Lets CamAdapterJob detect a destroyed view and skip attaching its adapter.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        z9.w_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // Work is skipped once the fragment is detached.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    // An unset activity stays null and is passed to LinearLayoutManager.
                    activity = null;
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                // The loader always starts from a new empty list, independent of the cams field.
                ArrayList arr = new ArrayList();
                x6.g_2.x(com.bumptech.glide.d_2.a(ta.f0_2.b), null, new SpaceCamsLoader(this, arr, null), 3);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
