/*
 * Fragment that shows space camera videos in a vertical list. The host activity is captured in
 * onAttach, onCreateView applies the stored language and inflates fragment_space with its two
 * required children, and onViewCreated sets a LinearLayoutManager and launches loadSpaceCams on
 * the IO dispatcher in the view's lifecycle scope. CamAdapterJob later fills adapter and attaches
 * it through binding. Clicks on list rows push the camera url into the activity-scoped
 * CamViewModel.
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

public final class SpaceCamFragment extends BaseFragment implements OnAllCamListener {
    /**
     * Written by CamAdapterJob, which reads it back at once to set it on the RecyclerView.
     */
    public CamListAdapter adapter;
    public ArrayList<AllCams> cams = new ArrayList<>();
    /**
     * Null before onCreateView and after onDestroyView; CamAdapterJob checks for null and skips
     * attaching the adapter when it is null.
     */
    public RelativeListBinding binding;
    public Activity activity;
    /**
     * Resolved on first use with the activity as owner, so every fragment of that activity gets
     * the same CamViewModel.
     */
    public final Lazy viewModel;

    public SpaceCamFragment() {
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CamViewModel.class));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the context to be an Activity; this is the field that CamAdapterJob
        // and onCreateView later read.
        this.activity = (Activity) context;
    }

    @Override
    public void onCamClick(AllCams allCams, int position) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        CamDisplayData out = new CamDisplayData();
        out.setCamUrl(allCams.getMUrlCam());
        CamViewModel value = (CamViewModel) this.viewModel.getValue();
        String camUrl = out.getCamUrl();
        // A null camera url throws here, so neither the view model nor analytics is touched.
        Intrinsics.checkNotNull(camUrl);
        value.videoState.setValue(camUrl);
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Analytics is sent only after the url has been posted.
        LocaleHelper.sendAnalytics(activity, "SpaceVideo");
    }

    @Override
    public void onCamFav(AllCams allCams, int position, AppCompatImageView favIcon) {
        Intrinsics.checkNotNullParameter(allCams, "allCams");
        // Argument checks only; favourites do nothing here.
        Intrinsics.checkNotNullParameter(favIcon, "favIcon");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String localization;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            return null;
        }

        SettingsStore iSettingsRepository = LocaleHelper.getSettings(activity);
        // No settings or no stored localization gives a null locale, which is still assigned to
        // the configuration.
        Locale appLocal = (iSettingsRepository == null || (localization = iSettingsRepository.getLocalization()) == null) ? null : new Locale(localization);
        Configuration config = activity.getResources().getConfiguration();
        config.locale = appLocal;
        // Applied before inflation so the layout resolves its resources under the chosen locale.
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

        View root = getLayoutInflater().inflate(R.layout.fragment_space, (ViewGroup) null, false);

        // id follows the view being checked, so the exception reports adLoading when that is
        // missing and spaceRecycler otherwise.
        int id = R.id.adLoading;
        View adBinding = ViewBindings.findChildViewById(root, R.id.adLoading);
        if (adBinding != null) {
            SharedAdBinding.bindAdText(adBinding);
            id = R.id.spaceRecycler;
            RecyclerView spaceRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.spaceRecycler);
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
        // Nulled before super, which makes late CamAdapterJob runs skip the RecyclerView.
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
                // Uses the attached activity as context, giving a vertical list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                RelativeListBinding relativeListBinding = this.binding;
                RecyclerView recyclerView = relativeListBinding != null ? relativeListBinding.recyclerView : null;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                ArrayList arr = new ArrayList();
                // The launch is bound to the view lifecycle owner, so leaving the screen cancels
                // it. arr starts empty and is the list passed to the loader.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO().plus(app.dalterex.DalteRexListLoaderKt.ignoreLoadFailure), CoroutineStart.DEFAULT, (scope, continuation) -> SpaceCamsLoaderKt.loadSpaceCams(this, arr, continuation));
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException during setup is printed and leaves the list without data.
            e.printStackTrace();
        }
    }
}
