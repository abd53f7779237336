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

import app.adapter.CamListAdapter;
import app.base.BaseFragment;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import app.viewmodel.CamViewModel;
import billing.SettingsStore;

import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists launch cams in a recycler view and publishes the clicked cam's URL through the shared view
 * model.
 */
public final class CamListFragment extends BaseFragment implements OnAllCamListener {
    public Activity activity;

    public RelativeListBinding binding;

    public ArrayList cams = new ArrayList();

    public CamListAdapter camAdapter;
    public final androidx.lifecycle.a1_2 viewModel;

    public CamListFragment() {
        t0.z_2 ownerProducer = new t0.z_2(this, 5);
        y9.d_2 ownerLazy = x6.g_2.y(y9.e_2.NONE, new w0.d_2(ownerProducer, 1));
        // All three providers share one owner lazy, so store, extras and factory come from the
        // same owner.
        this.viewModel = k6.b_2.h(this, ka.q_2.a(CamViewModel.class), new ViewModelStoreProvider(ownerLazy, 0), new CreationExtrasProvider(ownerLazy, 0), new ViewModelFactoryProvider(this, ownerLazy, 0));
    }

    @Override
    public final void onAttach(Context context) {
        z9.w_2.n(context, "context");
        super.onAttach(context);
        // Later steps need this stored activity, and each of them checks for it. A context that is
        // not an Activity fails this cast.
        this.activity = (Activity) context;
    }

    @Override
    public final void onCamClick(AllCams cam, int i) {
        z9.w_2.n(cam, "allCams");
        // Only the URL is copied into a fresh CamDisplayData, and every other field stays unset.
        CamDisplayData camDisplayData = new CamDisplayData();
        camDisplayData.setCamUrl(cam.getMUrlCam());
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        String camUrl = camDisplayData.getCamUrl();
        // A clicked cam with a null URL fails this check before anything is published.
        z9.w_2.k(camUrl);
        camViewModel.selectedCamUrl.g(camUrl);
        Activity activity = this.activity;
        if (activity != null) {
            k3.t_2.i(activity, "LaunchVideo");
        } else {
            z9.w_2.i0("activity");
            throw null;
        }
    }

    @Override
    public final void onCamFav(AllCams allCams, int i, AppCompatImageView favIcon) {
        z9.w_2.n(allCams, "allCams");
        z9.w_2.n(favIcon, "favIcon");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        z9.w_2.n(layoutInflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            z9.w_2.i0("activity");
            throw null;
        }
        // Applies the saved app language before inflating.
        SettingsStore settings = k3.t_2.h(activity);
        // With no saved language, locale stays null and is written to the configuration as null.
        Locale locale = null;
        String localization = settings != null ? settings.getLocalization() : null;
        if (localization != null) {
            locale = new Locale(localization);
        }
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        // This updates the activity's resources, so the language change also applies to everything
        // else using them.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_launch, (ViewGroup) null, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.adLoading;
        View adLoadingView = z9.w_2.x(R.id.adLoading, viewInflate);
        if (adLoadingView != null) {
            SharedAdBinding.bindAdText(adLoadingView);
            i = R.id.launchRecycler;
            RecyclerView recyclerView = (RecyclerView) z9.w_2.x(R.id.launchRecycler, viewInflate);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                this.binding = new RelativeListBinding(relativeLayout, recyclerView, 0);
                return relativeLayout;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // If either required view is missing, this throws with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // binding is cleared here, so later coroutine work finds null and skips the recycler view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        z9.w_2.n(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // A fragment that is not added does nothing. An IllegalStateException raised below is
            // printed, not rethrown.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    throw null;
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                // Loading starts only after the layout manager is set, and it starts with an empty
                // list to fill.
                x6.g_2.x(com.bumptech.glide.d_2.a(ta.f0_2.b), null, new LoadLaunchCams(this, new ArrayList(), null), 3);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
