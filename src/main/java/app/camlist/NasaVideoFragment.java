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

import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;

import app.adapter.CamListAdapter;
import app.callbacks.FragmentSupplier;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import base.BaseFragment;
import checks.NullChecks;
import concurrent.AppDispatchers;
import helpers.LocaleHelper;
import launcher.CoroutineLauncher;
import lifecycleutils.FragmentViewModelLazies;
import preferences.ProviderLambda;
import reflect.ClassLookup;
import runtime.LazyMode;
import runtime.LazyValue;
import billing.SettingsStore;
import viewmodel.CamViewModel;

import java.util.ArrayList;
import java.util.Locale;

public final class NasaVideoFragment extends BaseFragment implements OnAllCamListener {
    public Activity activity;
    public RelativeListBinding binding;
    public ArrayList<AllCams> cams = new ArrayList<>();
    public CamListAdapter camAdapter;
    public final androidx.lifecycle.a1_2 viewModel;

    public NasaVideoFragment() {
        // The view model is created lazily, on the first getValue() call.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this, 6);
        LazyValue ownerLazy = CoroutineLauncher.createLazy(LazyMode.NONE, new ProviderLambda(fragmentSupplier, 2));
        this.viewModel = FragmentViewModelLazies.createViewModelLazy(this, ClassLookup.forClass(CamViewModel.class), new ViewModelStoreProvider(ownerLazy, 1), new CreationExtrasProvider(ownerLazy, 1), new ViewModelFactoryProvider(this, ownerLazy, 1));
    }

    @Override
    public void onAttach(final Context context) {
        NullChecks.checkParameter(context, "context");
        super.onAttach(context);
        // Set here, before onCreateView and onViewCreated run; every method that reads activity
        // throws if the fragment was never attached.
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(final AllCams allCams, int position) {
        NullChecks.checkParameter(allCams, "allCams");
        CamDisplayData camDisplayData = new CamDisplayData();
        camDisplayData.setCamUrl(allCams.getMUrlCam());
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        String camUrl = camDisplayData.getCamUrl();
        // A cam without a URL throws here, before the view model is updated or the event is
        // logged.
        NullChecks.checkNotNull(camUrl);
        camViewModel.repository.setVideoUrl(camUrl);
        Activity activity = this.activity;
        if (activity != null) {
            LocaleHelper.logEvent(activity, "NasaVideo");
        } else {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
    }

    @Override
    public void onCamFav(final AllCams allCams, int position, AppCompatImageView appCompatImageView) {
        NullChecks.checkParameter(allCams, "allCams");
        NullChecks.checkParameter(appCompatImageView, "favIcon");
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        Context context = this.activity;
        Locale locale = null;
        if (context == null) {
            NullChecks.throwUninitialized("activity");
            throw null;
        }
        // Apply the language chosen in the app settings before inflating
        SettingsStore settingsStore = LocaleHelper.getSettings(context);
        String localization = settingsStore != null ? settingsStore.getLocalization() : null;
        if (localization != null) {
            // With no stored localization, locale stays null and is written into the configuration
            // as null.
            locale = new Locale(localization);
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        // Inflated without a parent and not attached; the fragment host attaches the returned
        // root.
        View inflate = getLayoutInflater().inflate(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.layout.fragment_nasa, null, false);
        // missingId tracks the lookup in progress, so the exception below names the first view
        // that was not found.
        int missingId = com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.adLoading;
        View adLoading = NullChecks.findChildViewById(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.adLoading, inflate);
        if (adLoading != null) {
            SharedAdBinding.bindAdText(adLoading);
            missingId = com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.nasaRecycler;
            RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.nasaRecycler, inflate);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new RelativeListBinding(relativeLayout, recyclerView, 1);
                return relativeLayout;
            }
        }
        // Reached when adLoading or nasaRecycler is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // Cleared so that adapter coroutines finishing after the view is gone see a null binding
        // and skip the RecyclerView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // Skipped when the fragment is no longer added. An IllegalStateException from this
            // setup is printed rather than propagated.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    NullChecks.throwUninitialized("activity");
                    throw null;
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    // The layout manager is set before loading starts, so it is in place when an
                    // adapter is attached.
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                ArrayList<AllCams> arrayList = new ArrayList<>();
                // Loading starts on the background dispatcher with a new empty list handed to
                // NasaCamsLoader.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.a(AppDispatchers.background), null, new NasaCamsLoader(this, arrayList, null), 3);
            }
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
}
