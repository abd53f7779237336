/*
 * Runs the cam list screen. onAttach keeps the host activity, and onCreateView, onViewCreated and
 * onCamClick read that field, so they depend on attachment having happened first. onCreateView
 * applies the stored language and then inflates a layout holding an ad placeholder and a recycler
 * view. onViewCreated gives the recycler a vertical list layout and starts a background loader on
 * the view lifecycle scope. binding exists only between onCreateView and onDestroyView, and code
 * that reads it checks it for null first. A cam click posts the cam's URL to the activity-scoped
 * CamViewModel and logs an analytics event.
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
import app.ui.binding.RelativeListBinding;
import app.ui.binding.SharedAdBinding;
import viewmodel.CamViewModel;
import billing.SettingsStore;
import locale.LocaleHelper;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

public final class CamListFragment extends BaseFragment implements OnAllCamListener {
    public Activity activity;

    public RelativeListBinding binding;

    public ArrayList<AllCams> cams = new ArrayList<>();

    /**
     * Filled by PopulateCamAdapter each time it runs; until then it is null.
     */
    public CamListAdapter camAdapter;
    public final Lazy viewModel;

    public CamListFragment() {
        // The provider is built lazily because requireActivity throws before the fragment is
        // attached. Using the activity as owner means every fragment in the same activity gets the
        // same CamViewModel instance.
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CamViewModel.class));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final void onCamClick(AllCams cam, int i) {
        Intrinsics.checkNotNullParameter(cam, "allCams");
        // CamDisplayData only carries the URL from the clicked AllCams to the view model.
        CamDisplayData camDisplayData = new CamDisplayData();
        camDisplayData.setCamUrl(cam.getMUrlCam());
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        String camUrl = camDisplayData.getCamUrl();
        // A cam without a URL throws NullPointerException here, before anything is posted or
        // logged.
        Intrinsics.checkNotNull(camUrl);
        camViewModel.videoState.setValue(camUrl);
        Activity activity = this.activity;
        if (activity != null) {
            // The analytics event is sent only after the URL has been posted.
            LocaleHelper.sendAnalytics(activity, "LaunchVideo");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void onCamFav(AllCams allCams, int i, AppCompatImageView favIcon) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        Intrinsics.checkNotNullParameter(favIcon, "favIcon");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Applies the saved app language before inflating.
        SettingsStore settings = LocaleHelper.getSettings(activity);
        // If there are no settings or no stored localization, locale stays null, and that null is
        // written into the configuration.
        Locale locale = null;
        String localization = settings != null ? settings.getLocalization() : null;
        if (localization != null) {
            locale = new Locale(localization);
        }
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        // This updates the activity's resources before inflation, so the layout inflated below
        // resolves its resources under the chosen locale.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // The layout is inflated with no parent and is not attached, because the fragment
        // framework attaches the returned view itself.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_launch, (ViewGroup) null, false);
        // i always holds the id being checked, so the exception below names the first missing
        // view. If adLoading is found but launchRecycler is not, the message names launchRecycler.
        int i = R.id.adLoading;
        View adLoadingView = ViewBindings.findChildViewById(viewInflate, R.id.adLoading);
        if (adLoadingView != null) {
            SharedAdBinding.bindAdText(adLoadingView);
            i = R.id.launchRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.launchRecycler);
            if (recyclerView != null) {
                // The root of fragment_launch must be a RelativeLayout, or this cast throws.
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                this.binding = new RelativeListBinding(relativeLayout, recyclerView, 0);
                return relativeLayout;
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // For example, a missing recycler gives "Missing required view with ID: " followed by the
        // full resource name of launchRecycler.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view. Later null checks on
        // binding then skip the view work instead of touching stale views.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // The isAdded check and the IllegalStateException catch keep a detached fragment, or a
            // missing view lifecycle owner, from crashing here; such a failure is only printed.
            if (isAdded()) {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                // The loader runs on the IO dispatcher combined with ignoreLoadFailure. Because it
                // uses the view lifecycle scope, it is cancelled when the view is destroyed. It
                // starts from a new, empty list.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO().plus(app.dalterex.DalteRexListLoaderKt.ignoreLoadFailure), CoroutineStart.DEFAULT, (scope, continuation) -> LaunchCamsLoaderKt.LaunchCamsLoader(scope, this, new ArrayList<>(), continuation));
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
