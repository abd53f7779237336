/*
 * Handles clicks on the street view screen, with kind choosing the action. Kind 0 fetches the
 * user's location and logs a StreetSearch event when GPS is on, or shows a GPS-disabled snackbar
 * when it is off. Kind 1 navigates up from the street view destination, and any other kind opens a
 * search dialog. The dialog creates a new AutoCompleteTextView and a fresh suggestions list on the
 * fragment; the search callback later fills that list and the camera-move coroutine reads the
 * input.
 */
package app.streetview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.appcompat.app.AlertDialog;

import locale.LocaleHelper;

import androidx.navigation.NavDestination;

import app.ui.binding.LayoutBinding;

import androidx.navigation.fragment.NavHostFragment;

import app.camlist.CamSearchWatcher;

import app.map.callbacks.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class StreetViewClickListener implements View.OnClickListener {
    /**
     * 0 locates the user, 1 goes back, and every other value opens the search dialog.
     */
    public final int kind;
    public final StreetViewFragment fragment;

    public StreetViewClickListener(StreetViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        int one = 1;
        StreetViewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultValue = StreetViewFragment.DefaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // GPS state is checked against the activity before any location request.
                    if (fragment.isGpsEnabled(activity)) {
                        fragment.fetchLocation();
                        Activity currentActivity = fragment.activity;
                        if (currentActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The event is logged only on the GPS-on path, after the location request.
                        LocaleHelper.logEvent(currentActivity, "StreetSearch");
                    } else {
                        LayoutBinding binding = fragment.binding;
                        if (binding != null) {
                            RelativeLayout searchLayout = (RelativeLayout) binding.rootLayout;
                            // A missing binding or root layout means the click shows nothing at
                            // all.
                            if (searchLayout != null) {
                                Context context = fragment.activity;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                String string = context.getString(R.string.gps_disabled);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                // -1 is Snackbar.LENGTH_SHORT.
                                Snackbar.make(searchLayout, string, -1).show();
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    int defaultValue = StreetViewFragment.DefaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Goes back only while the street view screen is the current destination.
                    NavDestination entry = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    // one is 1, so the test is true only for a non-null destination whose id is
                    // streetViewFragment. From any other destination the click does nothing.
                    if ((entry == null || entry.getId() != R.id.streetViewFragment ? 0 : one) != 0) {
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                    return;
                }
            default:
                {
                    int defaultValue = StreetViewFragment.DefaultValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "StreetSearch");
                    // A new list per dialog. GeoSearchCallback clears and refills this object and
                    // wraps it in its adapter.
                    fragment.suggestions = new ArrayList<>();
                    Activity currentActivity = fragment.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    AlertDialog.Builder dialog = new AlertDialog.Builder(currentActivity);
                    Context context = fragment.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    dialog.setTitle(context.getString(R.string.search_location_title));
                    // The single-line view created next replaces fragment.searchInput.
                    // CameraMoveCoroutine reads its text, and GeoSearchCallback attaches
                    // suggestions to it.
                    Activity searchActivity = fragment.activity;
                    if (searchActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    (fragment.searchInput = new AutoCompleteTextView(searchActivity)).setSingleLine(true);
                    TextView input = fragment.searchInput;
                    if (input != null) {
                        // The watcher is added before the view goes into the dialog, so it sees
                        // every edit from the first character.
                        input.addTextChangedListener(new CamSearchWatcher(fragment, 5));
                    }
                    dialog.setView(fragment.searchInput);
                    dialog.setPositiveButton(android.R.string.ok, new com.applovin.impl.mediation.debugger.d_2(fragment, 6));
                    dialog.setNegativeButton(android.R.string.cancel, new DialogClickListener(2));
                    // The dialog is built and shown in one step; this code keeps no reference to
                    // it.
                    dialog.create().show();
                    return;
                }
        }
    }
}
