/*
 * Shows a vertical list of cams loaded by NasaCamsLoader and forwards a tapped cam's stream URL to
 * a CamViewModel shared with the host activity. onAttach stores the activity, onCreateView applies
 * the saved app language and inflates the layout, and onViewCreated sets the layout manager and
 * starts the loader on the IO dispatcher. NasaAdapterCoroutine builds this fragment's adapter with
 * the fragment as its second argument. onDestroyView drops the binding, so later work can tell
 * that the view is gone.
 */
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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import locale.LocaleHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import billing.SettingsStore;
import viewmodel.CamViewModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

public final class NasaVideoFragment extends BaseFragment implements OnAllCamListener {
    /**
     * Host activity set in onAttach; onCreateView, onViewCreated and onCamClick all need it and
     * fail with an uninitialized-property error when it is missing.
     */
    public Activity activity;
    /**
     * Non-null only between onCreateView and onDestroyView; code running later must check it
     * before touching views.
     */
    public RelativeListBinding binding;
    public ArrayList<AllCams> cams = new ArrayList<>();
    public CamListAdapter camAdapter;
    /**
     * Resolved on first use from a ViewModelProvider scoped to the activity, so other fragments of
     * the same activity get the same CamViewModel; first use must come after attachment, because
     * requireActivity throws otherwise.
     */
    public final Lazy viewModel;

    public NasaVideoFragment() {
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CamViewModel.class));
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(final AllCams allCams, int position) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        // The URL is copied into a CamDisplayData and read back; checkNotNull throws if the cam
        // has no URL, before anything is posted.
        CamDisplayData camDisplayData = new CamDisplayData();
        camDisplayData.setCamUrl(allCams.getMUrlCam());
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        String camUrl = camDisplayData.getCamUrl();
        Intrinsics.checkNotNull(camUrl);
        // Setting videoState hands the URL to whatever observes the shared view model.
        camViewModel.videoState.setValue(camUrl);
        Activity activity = this.activity;
        if (activity != null) {
            LocaleHelper.logEvent(activity, "NasaVideo");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Favourite taps are accepted and ignored, after the non-null checks.
     */
    @Override
    public void onCamFav(final AllCams allCams, int position, AppCompatImageView appCompatImageView) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        Intrinsics.checkNotNullParameter(appCompatImageView, "favIcon");
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = this.activity;
        Locale locale = null;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the language chosen in the app settings before inflating
        SettingsStore settingsStore = LocaleHelper.getSettings(context);
        String localization = settingsStore != null ? settingsStore.getLocalization() : null;
        if (localization != null) {
            // A saved language code such as "en" becomes the Locale used for the configuration;
            // with none saved the locale is set to null.
            locale = new Locale(localization);
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        // The configuration is applied to the activity's resources before inflation, so text
        // resolved for this layout follows the chosen language.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        View inflate = getLayoutInflater().inflate(com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.layout.fragment_nasa, null, false);
        // missingId names the view currently being looked up, so the exception at the end reports
        // the first required child not found: adLoading, or nasaRecycler when adLoading exists.
        int missingId = com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.adLoading;
        View adLoading = ViewBindings.findChildViewById(inflate, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.adLoading);
        if (adLoading != null) {
            SharedAdBinding.bindAdText(adLoading);
            missingId = com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.nasaRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R.id.nasaRecycler);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                // The root is cast to RelativeLayout and wrapped together with the found
                // RecyclerView.
                this.binding = new RelativeListBinding(relativeLayout, recyclerView, 1);
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // Work is skipped when the fragment is not added; an IllegalStateException during
            // setup is printed instead of thrown.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // A LinearLayoutManager built with only a context lays items out vertically.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                ArrayList<AllCams> arrayList = new ArrayList<>();
                // The loader runs on the IO dispatcher with ignoreLoadFailure added to its
                // context, inside the view lifecycle scope, so it is cancelled when the view is
                // destroyed; it receives this fragment and a fresh empty list rather than the cams
                // field.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO().plus(app.dalterex.DalteRexListLoaderKt.ignoreLoadFailure), CoroutineStart.DEFAULT, (scope, continuation) -> NasaCamsLoaderKt.NasaCamsLoader(scope, this, arrayList, continuation));
            }
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
}
