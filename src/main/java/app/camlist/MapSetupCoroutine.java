/*
 * Runs once as a coroutine body when HomeCamFragment's map becomes available. It stores the map on
 * the fragment, switches it to satellite type and frames a fixed starting point, then prepares the
 * stop-name search box and marker clicks. invoke builds a fresh instance through create and runs
 * invokeSuspend directly; nothing in it suspends, so Unit is returned at once. The stop list is
 * reset and then handed to a separately launched CollectStopNames coroutine, and exceptions in the
 * search and marker setup are printed rather than propagated.
 */
package app.camlist;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.ui.binding.SearchLayoutBinding;
import app.ui.binding.TabLayoutBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

/**
 * Configures the freshly loaded map and wires up the stop search box and marker clicks.
 */
public final class MapSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeCamFragment fragment;
    /**
     * May be null; every map call below is guarded, so a null map skips the camera work and the
     * marker listener but still resets stopNames.
     */
    public final GoogleMap map;

    public MapSetupCoroutine(HomeCamFragment homeCamFragment, GoogleMap googleMap, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeCamFragment;
        this.map = googleMap;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MapSetupCoroutine mapSetupCoroutine = (MapSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new MapSetupCoroutine(this.fragment, this.map, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeCamFragment homeCamFragment = this.fragment;
        GoogleMap googleMap = this.map;
        homeCamFragment.map = googleMap;
        // Map type 2 is GoogleMap.MAP_TYPE_SATELLITE.
        if (googleMap != null) {
            googleMap.setMapType(2);
        }
        // Fixed starting coordinates, used both for the first camera moves and for the final
        // tilted camera position.
        LatLng latLng = new LatLng(48.25d, 11.5667d);
        GoogleMap googleMap2 = homeCamFragment.map;
        if (googleMap2 != null) {
            // Two instant moves place the camera on the point before any animation starts; the
            // second move also sets zoom 5.5.
            googleMap2.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        }
        GoogleMap googleMap3 = homeCamFragment.map;
        if (googleMap3 != null) {
            googleMap3.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.5f));
        }
        GoogleMap googleMap4 = homeCamFragment.map;
        if (googleMap4 != null) {
            googleMap4.animateCamera(CameraUpdateFactory.zoomIn());
        }
        GoogleMap googleMap5 = homeCamFragment.map;
        if (googleMap5 != null) {
            // Animated zoom back to 5.5 over 5000 milliseconds, with no completion callback.
            googleMap5.animateCamera(CameraUpdateFactory.zoomTo(5.5f), 5000, null);
        }
        // Final position uses the same point and zoom with bearing 45 and tilt 90; the builder
        // result is checked non-null before use.
        CameraPosition build = CameraPosition.builder().target(latLng).zoom(5.5f).bearing(45.0f).tilt(90.0f).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        GoogleMap googleMap6 = homeCamFragment.map;
        if (googleMap6 != null) {
            googleMap6.animateCamera(CameraUpdateFactory.newCameraPosition(build));
        }
        // A new empty list replaces any earlier names before the collector is launched, so names
        // from a previous setup are not kept in the field.
        homeCamFragment.stopNames = new ArrayList();
        try {
            // Search setup happens only when the fragment already has cams; with an empty camList
            // the box gets no adapter, but the marker listener is still set.
            if (homeCamFragment.camList.size() > 0) {
                // launch returns without waiting for CollectStopNames, so the adapter below may be
                // built before that coroutine has finished.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeCamFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStopNames(homeCamFragment, null));
                Activity activity = homeCamFragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList stopNames = homeCamFragment.stopNames;
                if (stopNames == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopNames");
                    throw null;
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, stopNames);
                TabLayoutBinding tabLayoutBinding = homeCamFragment.binding;
                if (tabLayoutBinding != null) {
                    SearchLayoutBinding searchLayoutBinding = (SearchLayoutBinding) tabLayoutBinding.extraData;
                    if (searchLayoutBinding != null) {
                        AutoCompleteTextView inputView = (AutoCompleteTextView) searchLayoutBinding.inputView;
                        if (inputView != null) {
                            inputView.setAdapter(arrayAdapter);
                        }
                    }
                }
                AutoCompleteTextView autoCompleteTextView = null;
                TabLayoutBinding tabLayoutBinding2 = homeCamFragment.binding;
                if (tabLayoutBinding2 != null) {
                    SearchLayoutBinding searchLayoutBinding2 = (SearchLayoutBinding) tabLayoutBinding2.extraData;
                    if (searchLayoutBinding2 != null) {
                        autoCompleteTextView = (AutoCompleteTextView) searchLayoutBinding2.inputView;
                    }
                }
                if (autoCompleteTextView != null) {
                    // A threshold of 1 makes suggestions appear after the first typed character.
                    autoCompleteTextView.setThreshold(1);
                }
            }
            GoogleMap googleMap7 = homeCamFragment.map;
            if (googleMap7 != null) {
                // Marker taps go to MarkerClickListener; an exception thrown earlier in the try,
                // such as a missing activity, skips this step.
                googleMap7.setOnMarkerClickListener(new MarkerClickListener(homeCamFragment));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
