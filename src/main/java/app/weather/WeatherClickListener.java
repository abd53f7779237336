/*
 * One click listener serves three buttons on the weather screen, chosen by the action code given
 * at construction. Code 0 logs a premium event and navigates to the premium screen, code 1 logs a
 * search event and opens a dialog for typing a city, and any other code asks the fragment to show
 * a native ad. Codes 0 and 1 need the fragment's activity field to be set before a click; if it is
 * null the click ends in an uninitialized-property exception.
 */
package app.weather;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.camlist.CamSearchWatcher;
import app.map.callbacks.DialogClickListener;
import locale.LocaleHelper;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavDestination;

import java.util.ArrayList;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherClickListener implements View.OnClickListener {
    private final int action;
    private final WeatherFragment fragment;

    /**
     * The action code is fixed for this listener's lifetime; any value other than 0 or 1 falls to
     * the ad branch.
     */
    public WeatherClickListener(WeatherFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        WeatherFragment weatherfragment = this.fragment;
        switch (action) {
            case 0:
                int i = WeatherFragment.defaultCode;
                Intrinsics.checkNotNullParameter(weatherfragment, "this$0");
                Activity activity = weatherfragment.activity;
                if (activity != null) {
                    LocaleHelper.logEvent(activity, "WeatherPremium");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    // The helper above always throws, so this statement is never reached; it only
                    // lets Java treat the branch as ending.
                    throw null;
                }
                WeatherToPremiumAction weathertopremiumaction = new WeatherToPremiumAction();
                // Navigation is tried only while the fragment is attached and shown, and any
                // exception from finding the controller or navigating is printed and swallowed, so
                // a failed navigation leaves the user on the weather screen.
                if (weatherfragment.isAdded() && weatherfragment.isVisible()) {
                    try {
                        NavDestination navdestination = NavHostFragment.findNavController(weatherfragment).getCurrentDestination();
                        // only navigate while the weather screen is the current destination
                        if ((navdestination != null ? navdestination.getId() : 0) == R.id.weatherFragment) {
                            View view2 = weatherfragment.getView();
                            if (view2 != null) {
                                Navigation.findNavController(view2).navigate(weathertopremiumaction);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                int i2 = WeatherFragment.defaultCode;
                Intrinsics.checkNotNullParameter(weatherfragment, "this$0");
                Activity activity2 = weatherfragment.activity;
                if (activity2 != null) {
                    LocaleHelper.logEvent(activity2, "WeatherSearch");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // A fresh suggestions list replaces the old one on every open;
                // WeatherSearchCallback later fills this list.
                weatherfragment.suggestions = new ArrayList<>();
                Activity activity3 = weatherfragment.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(activity3);
                Context context = weatherfragment.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                alertdialogbuilder.setTitle(context.getString(R.string.search_location_title));
                Activity activity4 = weatherfragment.activity;
                if (activity4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // A new text field is made on every open and stored on the fragment, so later
                // search results attach their adapter to the field of the most recent dialog.
                weatherfragment.citySearchView = new AutoCompleteTextView(activity4);
                AutoCompleteTextView autocompletetextview = weatherfragment.citySearchView;
                if (autocompletetextview != null) {
                    autocompletetextview.setSingleLine(true);
                }
                AutoCompleteTextView autocompletetextview2 = weatherfragment.citySearchView;
                if (autocompletetextview2 != null) {
                    // Typing is watched by a CamSearchWatcher built from the fragment with code 7.
                    autocompletetextview2.addTextChangedListener(new CamSearchWatcher(weatherfragment, 7));
                }
                AutoCompleteTextView autocompletetextview3 = weatherfragment.citySearchView;
                alertdialogbuilder.setView(autocompletetextview3);
                // OK gets a handler built from the fragment with code 8; cancel gets one built
                // from code 4 alone.
                alertdialogbuilder.setPositiveButton(android.R.string.ok, new com.applovin.impl.mediation.debugger.d_2(weatherfragment, 8));
                alertdialogbuilder.setNegativeButton(android.R.string.cancel, new DialogClickListener(4));
                alertdialogbuilder.create().show();
                break;
            default:
                int i3 = WeatherFragment.defaultCode;
                Intrinsics.checkNotNullParameter(weatherfragment, "this$0");
                // Neither the activity field nor the navigation state is checked on this path.
                weatherfragment.showNativeAd();
                break;
        }
    }
}
