/*
 * Fragment that shows solar camera videos in a vertical list. onAttach keeps the host activity,
 * onCreateView applies the saved app language and inflates fragment_solar with two required child
 * views, and onViewCreated sets a LinearLayoutManager and starts SpaceCamsLoader2 on the IO
 * dispatcher within the view's lifecycle scope. As an OnAllCamListener it receives list clicks and
 * passes the chosen camera's url to the activity-scoped CamViewModel. binding is valid only
 * between onCreateView and onDestroyView.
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

import app.adapter.CamListAdapter;
import base.BaseFragment;
import billing.SettingsStore;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import locale.LocaleHelper;
import androidx.viewbinding.ViewBindings;
import viewmodel.CamViewModel;

import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SolarCamFragment extends BaseFragment implements OnAllCamListener {
    /**
     * Non-null only while the view exists and cleared in onDestroyView, so code that runs later
     * must null-check it, as onViewCreated does.
     */
    public RelativeListBinding binding;

    /**
     * Built on the first getValue call and scoped to the host activity, so other fragments of that
     * activity see the same videoState. requireActivity throws if the fragment is detached, so the
     * first read must happen while it is attached.
     */
    public final Lazy viewModel;
    public Activity activity;
    public CamListAdapter camAdapter;
    public ArrayList<AllCams> cams = new ArrayList<>();

    public SolarCamFragment() {
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CamViewModel.class));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Every later use of activity relies on this cast, so the context must be an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(AllCams allCams, int position) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        CamDisplayData camData = new CamDisplayData();
        camData.setCamUrl(allCams.getMUrlCam());
        CamViewModel value = (CamViewModel) this.viewModel.getValue();
        String camUrl = camData.getCamUrl();
        // A camera with a null url throws here, before videoState changes or analytics is sent.
        Intrinsics.checkNotNull(camUrl);
        value.videoState.setValue(camUrl);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        LocaleHelper.sendAnalytics(activity, "SolarVideo");
    }

    @Override
    public void onCamFav(AllCams allCams, int position, AppCompatImageView favIcon) {
        // Only checks its arguments; favouriting has no effect on this screen.
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        Intrinsics.checkNotNullParameter(favIcon, "favIcon");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String lang;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            return null;
        }
        SettingsStore settings = LocaleHelper.getSettings(activity);
        Locale locale = null;
        // When settings or their localization are absent, locale stays null and is still written
        // into the configuration.
        if (settings != null && (lang = settings.getLocalization()) != null) {
            locale = new Locale(lang);
        }
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        // This runs before inflation, so the layout's resources are resolved under the updated
        // configuration.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        View layoutView = getLayoutInflater().inflate(R.layout.fragment_solar, (ViewGroup) null, false);
        int layoutIdx = R.id.adLoading;
        View adLoadingView = ViewBindings.findChildViewById(layoutView, R.id.adLoading);
        // layoutIdx follows the view being checked, so the exception names the first missing one:
        // adLoading if that is absent, otherwise solarRecycler.
        if (adLoadingView != null) {
            SharedAdBinding.bindAdText(adLoadingView);
            layoutIdx = R.id.solarRecycler;
            RecyclerView recyclerGridView = (RecyclerView) ViewBindings.findChildViewById(layoutView, R.id.solarRecycler);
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
        // Cleared before super, so callbacks that arrive after the view is gone find no binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    activity = null;
                }
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    // With no binding, no layout manager is set, but loading still starts below.
                    recyclerView.setLayoutManager(layoutManager);
                }
                ArrayList items = new ArrayList();
                // The job is tied to the view lifecycle, so it is cancelled when the view is
                // destroyed. items starts empty and is handed to the loader.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO().plus(app.dalterex.DalteRexListLoaderKt.ignoreLoadFailure), CoroutineStart.DEFAULT, (scope, continuation) -> new SpaceCamsLoader2(this, items).load(continuation));
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
