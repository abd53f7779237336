/*
 * Lists famous places and handles taps on them. onCreate binds the layout and loads a banner for
 * non-premium users. It reads the places JSON from stored preferences, or from the bundled
 * famous.json asset when that is empty, parses it into mList, and gives the list to a RecyclerView
 * adapter. onFamousItemListener then opens a street view, a live camera player after requesting an
 * interstitial ad, or a Wikipedia page, and logs an analytics event for every tap.
 */
package com.obraro.streetviewmap.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.StartForResultContract;

import c5.ViewBindingHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAdClosed;
import com.obraro.streetviewmap.interfaces.OnFamousPlaceClick;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.model.FamousPlaces;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import d8.FirebaseEventHelper;

import e.BaseActivity;

import h5.DialogWebBinding;

import i.EventNameBuilder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import na.FamousBackListener;

import o.ActivityFamousPlacesBinding;
import o.ReaderUtils;

import app.adapter.FamousPlacesAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p8.Closeables;

import pb.Charsets;

import q4.ResultCallback;

import ra.HeaderBinding;

import t2.AdLoadingBinding;

import ua.AdHelper;

import ya.LazyValue;

import va.BannerAdLoader;

public final class FamousPlacesActivity extends BaseActivity implements OnFamousPlaceClick, OnAdClosed {
    public static final int DEFAULT_INDEX = 0;
    public ActivityFamousPlacesBinding binding;
    /**
     * Filled once in onCreate. The same list object is handed to the adapter.
     */
    public ArrayList<FamousPlaces> mList;
    /**
     * getValue is called only in the liveCam branch, so the AdHelper is created the first time a
     * live camera is opened.
     */
    public final LazyValue helperLazy;
    public final String TAG;
    /**
     * Registered in the constructor, before onCreate, with a ResultCallback bound to this
     * activity. The liveCam branch uses it to open the camera display screen.
     */
    public ActivityResultLauncher playerLauncher;

    public FamousPlacesActivity() {
        this.helperLazy = new LazyValue<>(FamousPlacesActivity$Initializer.INSTANCE);
        this.TAG = "FamousPlacesActivity";
        StartForResultContract contract = new StartForResultContract();
        this.playerLauncher = (ActivityResultLauncher) this.registerLauncher(new ResultCallback(this), contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The outer try lets a Throwable rethrown inside leave onCreate, which declares no checked
        // exceptions. The catch passes the throwable on unchanged through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            View rootView = getLayoutInflater().inflate(R.layout.activity_famous_places, null, false);
            // Id of the view being looked up, reported if it is missing from the layout
            int missingId = R.id.adLoading;
            // Same missingId pattern as in the compass screen. The id is set before each lookup,
            // so the exception at the end names the first absent view among adLoading,
            // bannerAdmobContainer, famousRecycler and toolbarFamous.
            View adLoadingView = ViewBindingHelper.findChildViewById(rootView, R.id.adLoading);
            if (adLoadingView != null) {
                AdLoadingBinding adLoading = AdLoadingBinding.bind(adLoadingView);
                missingId = R.id.bannerAdmobContainer;
                FrameLayout bannerAdmobContainer = (FrameLayout) ViewBindingHelper.findChildViewById(rootView, R.id.bannerAdmobContainer);
                if (bannerAdmobContainer != null) {
                    missingId = R.id.famousRecycler;
                    RecyclerView famousRecycler = (RecyclerView) ViewBindingHelper.findChildViewById(rootView, R.id.famousRecycler);
                    if (famousRecycler != null) {
                        missingId = R.id.toolbarFamous;
                        View toolbarView = ViewBindingHelper.findChildViewById(rootView, R.id.toolbarFamous);
                        if (toolbarView != null) {
                            HeaderBinding toolbarFamous = HeaderBinding.bind(toolbarView);
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            this.binding = new ActivityFamousPlacesBinding(layout, adLoading, bannerAdmobContainer,
                                    famousRecycler, toolbarFamous);
                            this.setContentView(layout);
                            // 1024 is FLAG_FULLSCREEN, which hides the status bar. The banner
                            // below is loaded only for non-premium users with a stored banner id.
                            this.getWindow().setFlags(1024, 1024);
                            if (!MyApp.Companion.getPrefHelper().isPremium()) {
                                String bannerId = MyApp.Companion.getPrefHelper().getBannerId();
                                if (bannerId != null) {
                                    FrameLayout container = (FrameLayout) this.binding.bannerAdmobContainer;
                                    BannerAdLoader.load(this, bannerId, container, MyApp.Companion.getPrefHelper());
                                }
                            }

                            String json = "";
                            try {
                                // If loadJson throws, or the asset cannot be opened or read, the
                                // exception is logged and json keeps its last value. In either
                                // case it is still empty, so the parse below fails and the list
                                // stays empty.
                                json = MyApp.Companion.getPrefHelper().loadJson(this);
                                if ("".equals(json)) {
                                    // Nothing stored yet, fall back to the bundled list
                                    InputStream stream = this.getAssets().open("famous.json");
                                    // The asset is decoded as UTF-8 through an 8192-character
                                    // buffer. closeFinally is called on both paths, with the
                                    // failure on error and null on success, before the text
                                    // replaces json.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                                    String text;
                                    try {
                                        text = ReaderUtils.readText(reader);
                                    } catch (Throwable throwable) {
                                        Closeables.closeFinally(reader, throwable);
                                        // An Exception rethrown here is caught by the handler
                                        // below. Only an Error reaches the outer catch.
                                        throw throwable;
                                    }
                                    Closeables.closeFinally(reader, null);
                                    json = text;
                                }

                                // Logs the whole JSON text under the openViewData tag.
                                Log.d("openViewData", json);
                            } catch (Exception e) {
                                Log.d("openViewData", e.toString());
                            }

                            ArrayList<FamousPlaces> list = this.mList = new ArrayList<>();
                            // Entries are collected in mainList and copied into mList only after
                            // the loop, so a bad entry leaves no partial list.
                            ArrayList<FamousPlaces> mainList = new ArrayList<>(0);
                            // json must be a JSON array of objects. Each object needs name, image,
                            // desc, video, latitude and longitude; otherwise the failure is
                            // logged and the list stays empty.
                            try {
                                JSONArray newsArray = new JSONArray(json);
                                int length = newsArray.length();
                                for (int i = 0; i < length; ++i) {
                                    JSONObject newsObject = newsArray.getJSONObject(i);
                                    String name = newsObject.getString("name");
                                    String image = newsObject.getString("image");
                                    String desc = newsObject.getString("desc");
                                    String video = newsObject.getString("video");
                                    String latitude = newsObject.getString("latitude");
                                    String longitude = newsObject.getString("longitude");
                                    mainList.add(new FamousPlaces(name, image, desc, video, latitude, longitude));
                                }
                            } catch (JSONException e) {
                                Log.d(this.TAG, e.toString());
                                // Example: with three objects where the third lacks video,
                                // getString throws on it, the first two are cleared, and mList
                                // ends empty.
                                mainList.clear();
                            }

                            list.addAll(mainList);
                            ((HeaderBinding) this.binding.toolbarFamous).title.setText(this.getString(R.string.famous_places));
                            if (MyApp.Companion.getPrefHelper().isPremium()) {
                                ((HeaderBinding) this.binding.toolbarFamous).backButton.setVisibility(8);
                            }

                            ((HeaderBinding) this.binding.toolbarFamous).backButton.setOnClickListener(new FamousBackListener(0, this));
                            // The adapter gets mList itself and this activity in two argument
                            // positions. The activity implements OnFamousPlaceClick, whose
                            // onFamousItemListener handles taps.
                            FamousPlacesAdapter adapter = new FamousPlacesAdapter(this.mList, this, this);
                            ((RecyclerView) this.binding.famousRecycler).setAdapter(adapter);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself. Its RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onFamousItemListener(FamousPlaces famousPlaces, String action) {
        Log.d(this.TAG, "onFamousItemListener: ");
        Intent intent;
        // Each case checks equals after matching the hashCode, so a different string with the same
        // hash takes no branch. An action matching none of the three opens nothing but is still
        // logged below.
        switch (action.hashCode()) {
            case -1073724088:
                if (action.equals("streetView")) {
                    intent = new Intent(this, StreetViewPanoramaActivity.class);
                    // The coordinates go to the street view screen under the extras lat and long.
                    intent.putExtra("lat", famousPlaces.getLat());
                    intent.putExtra("long", famousPlaces.getLong());
                    this.startActivity(intent);
                }
                break;
            case 184262467:
                if (action.equals("liveCam")) {
                    AdHelper adHelper = (AdHelper) this.helperLazy.getValue();
                    SharedPreferences prefs = MyApp.Companion.getPrefHelper().prefs;
                    // The interstitial id comes straight from shared preferences, defaulting to an
                    // empty string. The ad is requested and then the camera screen is launched in
                    // the same call.
                    String interstitialId = prefs.getString("earth_famous_earth_admob_i", "");
                    adHelper.show(this, interstitialId);
                    intent = new Intent(this, ActivityCamAndStreetViewDisplay.class);
                    // Only the video URL is set on the CamDisplayData. json_file passes the name
                    // of a records file to the display screen as an extra.
                    CamDisplayData camDisplayData = new CamDisplayData();
                    camDisplayData.setCamUrl(famousPlaces.getVideo());
                    intent.putExtra("camera_data", camDisplayData);
                    intent.putExtra("json_file", "live_cam_records.json");
                    this.playerLauncher.launch(intent);
                }
                break;
            case 1558992055:
                if (action.equals("wikipedia")) {
                    // A fullscreen, title-less light dialog hosts a WebView. A plain WebViewClient
                    // keeps link navigation inside that WebView instead of handing it to another
                    // app. The page is the mobile English Wikipedia article whose path is the
                    // place name.
                    Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    DialogWebBinding webBinding = DialogWebBinding.inflate(this.getLayoutInflater());
                    dialog.setContentView((ConstraintLayout) webBinding.root);
                    ((WebView) webBinding.webView).setWebViewClient(new WebViewClient());
                    ((WebView) webBinding.webView).loadUrl(new StringBuilder("https://en.m.wikipedia.org/wiki/")
                            .append(famousPlaces.getName()).toString());
                    dialog.show();
                }
                break;
        }

        // Runs for every call, whatever the action. For example, action liveCam gives the text
        // liveCam FamousVideo, which EventNameBuilder combines with LE_Cam to form the event name.
        String clickEventString = action + " FamousVideo";
        String eventName = EventNameBuilder.build(clickEventString, "LE_Cam");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = FirebaseEventHelper.createBundle(analytics, "getInstance(context)");

        // An exception from logEvent is printed and does not escape this method.
        try {
            analytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navBackPressed(View view) {
        // Only the back_cancel view finishes the activity. Other views are ignored.
        if (view.getId() == R.id.back_cancel) {
            this.finish();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    // Rethrows any throwable unchanged, including checked ones such as JSONException
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler treats the throw as unchecked and
        // the method never returns normally.
        throw (T) thrown;
    }
}
