/*
 * Shows a list of famous places and reacts to taps on its entries. onCreate binds the layout,
 * loads a banner ad for users who have not purchased, reads place JSON from saved preferences or
 * else from the bundled wonder.json asset, and gives the parsed list to a FamousPlacesAdapter. The
 * adapter reports taps to onFamousItemListener with an action string. That string opens a
 * street-view activity, shows an interstitial and launches the cam display, or opens a full-screen
 * web dialog. Every tap, including one with an unknown action, then logs an analytics event.
 */
package com.obraro.streetviewmap.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.d_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c5.ViewBindingHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAdClosed;
import com.obraro.streetviewmap.interfaces.OnFamousPlaceClick;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.model.FamousPlaces;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import d8.FirebaseEventHelper;

import e.i_2;

import h5.WebDialogBinding;

import i.f_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import na.j0_2;

import app.adapter.FamousPlacesAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ra.ActivityWonderBinding;
import ra.HeaderBinding;

import t2.AdLoadingBinding;

import ua.AdHelper;

import va.BannerAdLoader;

import ya.g_2;

public final class WonderActivity extends i_2 implements OnFamousPlaceClick, OnAdClosed {

   /**
    * Stays null until onCreate has found every required child view, so nothing may read it before
    * then.
    */
   public ActivityWonderBinding binding;
   public final String tag = "WonderActivity";
   /**
    * The adapter receives this list object itself, so it is filled before the adapter is built.
    */
   public ArrayList<FamousPlaces> places;
   public final g_2 helperLazy;
   public d_2 playerLauncher;

   public WonderActivity() {
      this.helperLazy = new g_2<>(Factory.INSTANCE);
      c.d_2 contract = new c.d_2();
      // The launcher is created in the constructor, so it exists before any tap reaches the
      // liveCam branch.
      this.playerLauncher = (d_2) D(new o1.c_2(this), contract);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      View view = layoutInflater.inflate(R.layout.activity_wonder, null, false);
      // missingId always holds the id of the view being looked up, so the exception at the end
      // names the first missing one; if famousRecycler is absent, the message names
      // R.id.famousRecycler.
      int missingId = R.id.adLoading;
      View adLoadingView = ViewBindingHelper.findChildViewById(view, R.id.adLoading);
      if (adLoadingView != null) {
         AdLoadingBinding adLoading = AdLoadingBinding.bind(adLoadingView);
         missingId = R.id.bannerAdmobContainer;
         FrameLayout bannerAdmobContainer = (FrameLayout) ViewBindingHelper.findChildViewById(view, R.id.bannerAdmobContainer);
         if (bannerAdmobContainer != null) {
            missingId = R.id.famousRecycler;
            RecyclerView famousRecycler = (RecyclerView) ViewBindingHelper.findChildViewById(view, R.id.famousRecycler);
            if (famousRecycler != null) {
               missingId = R.id.toolbarFamous;
               View toolbarView = ViewBindingHelper.findChildViewById(view, R.id.toolbarFamous);
               if (toolbarView != null) {
                  HeaderBinding toolbarFamous = HeaderBinding.bind(toolbarView);
                  // The cast requires the layout root to be a ConstraintLayout.
                  ConstraintLayout root = (ConstraintLayout) view;
                  this.binding = new ActivityWonderBinding(root, adLoading, bannerAdmobContainer, famousRecycler, toolbarFamous);
                  this.setContentView(root);
                  this.getWindow().setFlags(1024, 1024);
                  // The banner loads only for users who have not purchased and who have a stored
                  // banner id; otherwise the container is left as inflated.
                  if (!MyApp.Companion.getPrefHelper().isPurchased()) {
                     String bannerId = MyApp.Companion.getPrefHelper().getBannerAdId();
                     if (bannerId != null) {
                        FrameLayout container = this.binding.bannerAdmobContainer;
                        BannerAdLoader.load(this, bannerId, container, MyApp.Companion.getPrefHelper());
                     }
                  }

                  String jsonDataString = "";
                  String savedData = "";
                  try {
                     // Saved data takes priority; the asset is read only when the check against
                     // the empty string fails.
                     savedData = MyApp.Companion.getPrefHelper().getWonderData(this);
                     if (!jb.h_2.a(savedData, "")) {
                        jsonDataString = savedData;
                     } else {
                        InputStream inputStream = this.getAssets().open("wonder.json");
                        Charset charset = pb.a_2.b;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                        try {
                           // The reader goes to p8.a_2.c on both paths: with the read error, which
                           // is then rethrown, or with null after a successful read.
                           jsonDataString = o.a_2.d(reader);
                        } catch (Throwable readError) {
                           p8.a_2.c(reader, readError);
                           throw readError;
                        }
                        p8.a_2.c(reader, null);
                     }

                     Log.d("openViewData", jsonDataString);
                  } catch (Exception e) {
                     Log.d("openViewData", e.toString());
                     // Any failure while loading, including a missing asset, falls back to
                     // whatever was read from preferences before the error.
                     jsonDataString = savedData;
                  }

                  this.places = new ArrayList<>();
                  // Every entry must carry all six keys as strings; one bad entry or unparsable
                  // text is logged and leaves the list empty.
                  ArrayList<FamousPlaces> parsedPlaces = new ArrayList<>(0);
                  try {
                     // The parsed entries are copied into places only after the whole array is
                     // read, so a bad entry never leaves a partial list.
                     JSONArray newsArray = new JSONArray(jsonDataString);
                     int length = newsArray.length();
                     for (int i = 0; i < length; ++i) {
                        JSONObject newsObject = newsArray.getJSONObject(i);
                        String name = newsObject.getString("name");
                        String image = newsObject.getString("image");
                        String desc = newsObject.getString("desc");
                        String video = newsObject.getString("video");
                        String latitude = newsObject.getString("latitude");
                        String longitude = newsObject.getString("longitude");
                        parsedPlaces.add(new FamousPlaces(name, image, desc, video, latitude, longitude));
                     }
                  } catch (JSONException e) {
                     Log.d(this.tag, e.toString());
                     parsedPlaces.clear();
                  }

                  this.places.addAll(parsedPlaces);
                  // For purchasers the toolbar button's visibility is set to 8, yet its click
                  // listener is still attached just below.
                  if (MyApp.Companion.getPrefHelper().isPurchased()) {
                     this.binding.toolbarFamous.toolbarButton.setVisibility(8);
                  }

                  this.binding.toolbarFamous.toolbarButton.setOnClickListener(new j0_2(this, 1));
                  this.binding.toolbarFamous.toolbarTitle.setText(this.getString(R.string.seven_wonders));
                  FamousPlacesAdapter adapter = new FamousPlacesAdapter(this.places, this, this);
                  this.binding.famousRecycler.setAdapter(adapter);
                  return;
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onFamousItemListener(FamousPlaces famousPlaces, String action) {
      Log.d(this.tag, "onFamousItemListener: ");
      // Each case matches on hashCode and then confirms with equals, so a different string with
      // the same hash does nothing. Any other action skips all branches and only reaches the
      // analytics logging.
      switch(action.hashCode()) {
      case -1073724088:
         if (action.equals("streetView")) {
            Intent intent = new Intent(this, StreetViewPanoramaActivity.class);
            // The extras are named "lat" and "long"; StreetViewPanoramaActivity must read these
            // same keys.
            intent.putExtra("lat", famousPlaces.getLat());
            intent.putExtra("long", famousPlaces.getLong());
            this.startActivity(intent);
         }
         break;
      case 184262467:
         if (action.equals("liveCam")) {
            AdHelper adHelper = (AdHelper) this.helperLazy.a();
            // The interstitial id comes straight from the preferences, with an empty default when
            // the key is unset.
            String adId = MyApp.Companion.getPrefHelper().preferences.getString("earth_wonder_earth_admob_i", "");
            adHelper.showInterstitial(this, adId);
            // The cam activity is started right after the interstitial call, in the same step,
            // without waiting for onAdClosed.
            Intent intent = new Intent(this, ActivityCamAndStreetViewDisplay.class);
            CamDisplayData camData = new CamDisplayData();
            camData.setCamUrl(famousPlaces.getVideo());
            intent.putExtra("camera_data", camData);
            // Besides the camera data, the cam activity gets the name of the JSON file holding the
            // live cam records.
            intent.putExtra("json_file", "live_cam_records.json");
            d_2 launcher = this.playerLauncher;
            launcher.a(intent);
         }
         break;
      case 1558992055:
         if (action.equals("wikipedia")) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            WebDialogBinding dialogBinding = WebDialogBinding.inflate(this.getLayoutInflater());
            // The dialog uses a full-screen theme with no title bar; its web view then loads the
            // Wikipedia page titled with the place name, appended as is.
            dialog.setContentView((ConstraintLayout) dialogBinding.root);
            ((WebView) dialogBinding.webView).setWebViewClient(new WebViewClient());
            ((WebView) dialogBinding.webView).loadUrl("https://en.m.wikipedia.org/wiki/" + famousPlaces.getName());
            dialog.show();
         }
      }

      // For the action "liveCam" the text given to f_2.a is "liveCam WonderVideo", together with
      // "LE_Cam".
      String clickEventString = action + " WonderVideo";
      String eventName = f_2.a(clickEventString, "LE_Cam");
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      Bundle bundle = FirebaseEventHelper.newBundle(mFirebaseAnalytics, "getInstance(context)");
      // A failure while logging is only printed, so analytics can never break the tap handling.
      try {
         mFirebaseAnalytics.logEvent(eventName, bundle);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Finishes the activity only when the clicked view has the id back_cancel; other views are
    * ignored.
    */
   public final void navBackPressed(View view) {
      if (view.getId() == R.id.back_cancel) {
         this.finish();
      }
   }

   /**
    * Left empty, so a closed ad triggers nothing in this activity.
    */
   @Override
   public final void onAdClosed() {
   }

   // Rethrows a checked exception without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
      // throwable leaves unchanged. The RuntimeException return type is never produced; it lets a
      // caller write throw sneakyThrow(e).
      throw (T) thrown;
   }

   // Creates the ad helper on first use of helperLazy.
   public static final class Factory extends jb.i_2 implements ib.a_2 {
      /**
       * One shared instance is handed to helperLazy in the constructor.
       */
      public static final Factory INSTANCE = new Factory();

      public Factory() {
         super(0);
      }

      @Override
      public final Object i() {
         // Every call to i() builds a new AdHelper; the factory itself keeps no instance.
         return new AdHelper();
      }
   }
}
