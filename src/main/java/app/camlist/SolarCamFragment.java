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
 * List of solar videos. A click hands the camera url to CamViewModel and records the "SolarVideo"
 * analytics event.
 */
public final class SolarCamFragment extends BaseFragment implements OnAllCamListener {
    public RelativeListBinding binding;

    public final androidx.lifecycle.a1_2 viewModel;
    public Activity activity;
    public CamAdapter adapter;
    public ArrayList cams = new ArrayList();

    public SolarCamFragment() {
        OwnerCallback shared = new OwnerCallback(this, 7);
        final y9.d_2 safePublicationLazy = x6.g_2.y(y9.e_2.NONE, new FunctionWrapper(shared, 3));
        this.viewModel = k6.b_2.h(this, ka.q_2.a(CamViewModel.class), new ViewModelStoreProvider(safePublicationLazy, 2), new CreationExtrasProvider(safePublicationLazy, 2), new ViewModelFactoryProvider(this, safePublicationLazy, 2));
    }

    @Override
    public void onAttach(Context context) {
        z9.w_2.n(context, "context");
        super.onAttach(context);
        // Every other method reads this field, so it is only usable after attach. The cast fails
        // with ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(AllCams allCams, int position) {
        z9.w_2.n(allCams, "allCams");
        CamDisplayData camData = new CamDisplayData();
        camData.setCamUrl(allCams.getMUrlCam());
        // The view model is first resolved here, on the first click, not when the fragment is
        // constructed.
        CamViewModel value = (CamViewModel) this.viewModel.getValue();
        String camUrl = camData.getCamUrl();
        z9.w_2.k(camUrl);
        value.videoState.g(camUrl);
        Activity activity = this.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            throw null;
        }
        LocaleHelper.sendAnalytics(activity, "SolarVideo");
    }

    @Override
    public void onCamFav(AllCams allCams, int position, AppCompatImageView favIcon) {
        z9.w_2.n(allCams, "allCams");
        z9.w_2.n(favIcon, "favIcon");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String lang;
        z9.w_2.n(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            return null;
        }
        // The stored language is applied to the activity's resources before inflation, so this
        // layout's strings follow it. With no stored language the configuration locale is set to
        // null.
        SettingsStore settings = LocaleHelper.getSettings(activity);
        Locale locale = null;
        if (settings != null && (lang = settings.getLocalization()) != null) {
            locale = new Locale(lang);
        }
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Inflated without a parent and without attaching. The container argument is not used.
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_solar, (ViewGroup) null, false);
        // Holds the id of the lookup in progress, so the exception below names the view that was
        // missing.
        int layoutIdx = R.id.adLoading;
        View adLoadingView = z9.w_2.x(R.id.adLoading, layoutView);
        if (adLoadingView != null) {
            SharedAdBinding.bindAdText(adLoadingView);
            layoutIdx = R.id.solarRecycler;
            RecyclerView recyclerGridView = (RecyclerView) z9.w_2.x(R.id.solarRecycler, layoutView);
            if (recyclerGridView != null) {
                RelativeLayout layout = (RelativeLayout) layoutView;
                this.binding = new RelativeListBinding(layout, recyclerGridView, 2);
                return layout;
            }
        }
        String resourceName = layoutView.getResources().getResourceName(layoutIdx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Cleared so that jobs finishing after the view is destroyed find no binding and leave the
        // recycler alone.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        z9.w_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // Skipped when the fragment is detached, because activity and binding would be stale.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    // If activity is unset it stays null here and is passed to LinearLayoutManager
                    // as is.
                    activity = null;
                }
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                // Each view creation hands SpaceCamsLoader2 a new empty list, not the cams field.
                ArrayList items = new ArrayList();
                x6.g_2.x(com.bumptech.glide.d_2.a(ta.f0_2.b), null, new SpaceCamsLoader2(this, items, null), 3);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
