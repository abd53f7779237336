/*
 * A single click listener class whose type code, fixed at construction, selects what a tap on the
 * map fragment does. Codes 0 to 8 serve the fragment's own buttons: 0 navigates to the premium
 * screen, 6 opens the map-type dialog, and the rest store a command name in the fragment's
 * pendingAction field and then call performAction. Code 9, code 10 and the default branch are set
 * on the dialog's three images and forward to the fragment's hybrid, satellite and terrain
 * handlers. Several branches also log an event through LocaleHelper with the fragment's activity.
 */
package app.map.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDestination;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements View.OnClickListener {
    /**
     * Any value above 10, or below 0, takes the terrain branch at the end of the switch.
     */
    public final int type;
    public final MapAndNavigationFragment fragment;

    public MapClickListener(MapAndNavigationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // Built up front but used only when the fragment is showing and the navigation
                // controller still sits on the map destination.
                NavigationAction actionToPremiumFragment = new NavigationAction();
                // The action is defined from the map destination, and the Navigation library
                // throws when navigate is called from elsewhere; these checks skip the move for a
                // detached or hidden fragment or after the controller has moved on.
                if (mapAndNavigationFragment.isAdded() && mapAndNavigationFragment.isVisible()) {
                    try {
                        NavDestination destination = NavHostFragment.findNavController(mapAndNavigationFragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.mapAndNavigationFragment) {
                            View fragmentView = mapAndNavigationFragment.getView();
                            if (fragmentView != null) {
                                Navigation.findNavController(fragmentView).navigate(actionToPremiumFragment);
                            }
                        }
                    } catch (Exception e) {
                        // A navigation error is printed, and the handler still goes on to log the
                        // event.
                        e.printStackTrace();
                    }
                }
                // The event is logged even when no navigation took place; an unset activity throws
                // here instead of logging.
                Activity activity = mapAndNavigationFragment.activity;
                if (activity != null) {
                    LocaleHelper.logEvent(activity, "Maps&NavigationPremium");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            case 1: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // performAction takes no argument, so the command travels through this field,
                // which is set just before each call.
                mapAndNavigationFragment.pendingAction = "searchLocation";
                mapAndNavigationFragment.performAction();
                Activity activity = mapAndNavigationFragment.activity;
                if (activity != null) {
                    LocaleHelper.logEvent(activity, "MapsSearch");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            case 2: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // Same field-then-call order as the search branch; only the command name differs.
                mapAndNavigationFragment.pendingAction = "zoom_out";
                mapAndNavigationFragment.performAction();
                return;
            }
            case 3: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                mapAndNavigationFragment.pendingAction = "zoom_in";
                mapAndNavigationFragment.performAction();
                return;
            }
            case 4: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                mapAndNavigationFragment.pendingAction = "styleNightMode";
                mapAndNavigationFragment.performAction();
                return;
            }
            case 5: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                mapAndNavigationFragment.pendingAction = "switch2d3d";
                mapAndNavigationFragment.performAction();
                return;
            }
            case 6: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                final MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // The dialog is built once and kept on the fragment; later taps skip setup and
                // only call show.
                Dialog dialog = mapAndNavigationFragment.mapTypeDialog;
                if (dialog == null) {
                    Activity activity = mapAndNavigationFragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Dialog needs a Context, so it is built from the fragment's activity, and an
                    // unset activity throws before anything is built.
                    mapAndNavigationFragment.mapTypeDialog = new Dialog(activity);
                    Dialog mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                        // setContentView, or the platform throws.
                        mapTypeDialog.requestWindowFeature(1);
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        mapTypeDialog.setCancelable(true);
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        mapTypeDialog.setContentView(R.layout.map_type_popup_show);
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        Window window = mapTypeDialog.getWindow();
                        if (window != null) {
                            // Color.alpha(0) yields 0, a fully transparent colour, so with the
                            // transparent decor view below only the layout's own drawing shows.
                            window.setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
                        }
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        Window window = mapTypeDialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.setBackgroundResource(android.R.color.transparent);
                            }
                        }
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        Window window = mapTypeDialog.getWindow();
                        if (window != null) {
                            // Zero dim leaves the map behind the popup at full brightness.
                            window.setDimAmount(0.0F);
                        }
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    if (mapTypeDialog != null) {
                        // Position changes follow show; setAttributes updates the window already
                        // on screen.
                        mapTypeDialog.show();
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    Window dialogWindow;
                    WindowManager.LayoutParams attributes = (mapTypeDialog == null || (dialogWindow = mapTypeDialog.getWindow()) == null) ? null : dialogWindow.getAttributes();
                    // Throws NullPointerException if the dialog has no window.
                    Intrinsics.checkNotNull(attributes);
                    // 48 is Gravity.TOP, so y = 350 is a pixel offset down from the top edge and x
                    // = 0 adds no horizontal shift.
                    attributes.gravity = 48;
                    attributes.x = 0;
                    attributes.y = 350;
                    mapTypeDialog.getWindow().setAttributes(attributes);
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    AppCompatImageView hybridView = mapTypeDialog == null ? null : (AppCompatImageView) mapTypeDialog.findViewById(R.id.type_hybrid);
                    if (hybridView != null) {
                        // Each image gets its own listener instance: 9 for hybrid, 10 for
                        // satellite, and 11 for terrain, which reaches the default branch.
                        hybridView.setOnClickListener(new MapClickListener(mapAndNavigationFragment, 9));
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    AppCompatImageView satelliteView = mapTypeDialog == null ? null : (AppCompatImageView) mapTypeDialog.findViewById(R.id.type_satellite);
                    if (satelliteView != null) {
                        satelliteView.setOnClickListener(new MapClickListener(mapAndNavigationFragment, 10));
                    }
                    mapTypeDialog = mapAndNavigationFragment.mapTypeDialog;
                    AppCompatImageView terrainView = mapTypeDialog == null ? null : (AppCompatImageView) mapTypeDialog.findViewById(R.id.type_terrain);
                    if (terrainView != null) {
                        terrainView.setOnClickListener(new MapClickListener(mapAndNavigationFragment, 11));
                    }
                    // On first creation the method returns here, with the dialog already shown
                    // above.
                    return;
                }
                // Reuse path: the listeners and position applied on first build stay on the
                // dialog, so nothing is set again.
                dialog.show();
                return;
            }
            case 7: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // The back command also goes through performAction rather than popping the back
                // stack in this listener.
                mapAndNavigationFragment.pendingAction = "navBackPressed";
                mapAndNavigationFragment.performAction();
                return;
            }
            case 8: {
                int defaultValue = MapAndNavigationFragment.defaultValue;
                MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mapAndNavigationFragment, "this$0");
                // The debug log comes before the command, so it appears even if performAction
                // throws.
                Log.d("fetchLocation", "currentLocation");
                mapAndNavigationFragment.pendingAction = "currentLocationShow";
                mapAndNavigationFragment.performAction();
                Activity activity = mapAndNavigationFragment.activity;
                if (activity != null) {
                    LocaleHelper.logEvent(activity, "MapCurrentLoc");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
            case 9:
                // view is the tapped image from the map-type dialog; this listener does not
                // dismiss the dialog.
                this.fragment.onHybridClick(view);
                return;
            case 10:
                this.fragment.onSatelliteClick(view);
                return;
            // Reached by code 11 from the terrain image, and by any code not listed above.
            default:
                this.fragment.onTerrainClick(view);
                return;
        }
    }
}
