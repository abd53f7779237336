/*
 * Feeds a RecyclerView from a list of AllCams that mixes real cams with ad placeholders titled
 * "ads". Each position's type decides both the row layout built in onCreateViewHolder and the
 * branch taken in onBindViewHolder. Ad rows load a native ad once, using ad settings read from the
 * billing settings preferences. Cam rows show a thumbnail, title and description, and then a
 * favourite star or a see-more label depending on the two mode flags. Taps on rows and stars reach
 * the OnAllCamListener through click listeners that share this adapter's clickLocked flag.
 */
package app.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHelper;
import app.platform.AppHelpers;

import billing.SettingsStore;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Objects;

import billing.BillingManager;

import com.bumptech.glide.Glide;

public final class CamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * The same list object the caller passed in, not a copy; the click listeners index into it
     * with the position captured at bind time.
     */
    public final ArrayList camList;
    /**
     * Debounce flag: set by a row or star tap, cleared by a ClickLockReleaser posted 1300 ms later
     * on the main looper.
     */
    public boolean clickLocked;
    /**
     * When true, or when readOnly is true, the favourite star is hidden instead of bound.
     */
    public final boolean favoriteEnabled;
    public final OnAllCamListener listener;
    public final boolean nativeAdsEnabled;
    public final boolean readOnly;

    public CamListAdapter(ArrayList mList, OnAllCamListener onAllCamListener, Activity activity, boolean favoriteEnabled, boolean readOnly, boolean nativeAdsEnabled) {
        this.camList = mList;
        this.activity = activity;
        this.favoriteEnabled = favoriteEnabled;
        this.readOnly = readOnly;
        this.nativeAdsEnabled = nativeAdsEnabled;
        this.listener = onAllCamListener;
    }

    @Override
    public final int getItemCount() {
        return this.camList.size();
    }

    // 333 marks a native ad slot, 999 a regular cam item
    @Override
    public final int getItemViewType(int position) {
        // Objects.equals lets a null title count as a cam item instead of throwing.
        return Objects.equals(((AllCams) this.camList.get(position)).getMTitleCam(), "ads") ? 333 : 999;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NativeAdHelper nativeAdHelper;
        Activity activity;
        FrameLayout frameLayout;
        String mAllCamsNativeId;
        SharedPreferences sharedPreferences;
        SharedPreferences ctaPreferences;
        SharedPreferences loadPreferences;
        boolean showCta;
        boolean loadAd;
        if (getItemViewType(position) == 333) {
            if (this.nativeAdsEnabled) {
                AdCardViewHolder adCardViewHolder = (AdCardViewHolder) holder;
                // On ad items the favourite flag acts as a load-pending marker: it is cleared
                // before the ad is requested, so later rebinds of the same row, such as after
                // scrolling back, do not request another ad.
                if (((AllCams) this.camList.get(position)).getMFavCam()) {
                    ((AllCams) this.camList.get(position)).setMFavCam(false);
                    nativeAdHelper = new NativeAdHelper();
                    activity = this.activity;
                    frameLayout = adCardViewHolder.adContainer;
                    SettingsStore settingsStore = MyApp.appContainer;
                    sharedPreferences = BillingManager.getSettings().prefs;
                    // Ad unit id from preferences, an empty string when none was saved; the two
                    // booleans below default to true, so a missing setting shows the
                    // call-to-action and allows loading.
                    mAllCamsNativeId = sharedPreferences.getString("allCamsNative", "");
                    View adText = adCardViewHolder.adText;
                    ctaPreferences = BillingManager.getSettings().prefs;
                    showCta = ctaPreferences.getBoolean("allCamsNativeCta", true);
                    loadPreferences = BillingManager.getSettings().prefs;
                    loadAd = loadPreferences.getBoolean("allCamsNativeLoad", true);
                    nativeAdHelper.showNativeAd(activity, frameLayout, mAllCamsNativeId, adText, showCta, loadAd);
                }
            } else {
                AdCardViewHolder adCardViewHolder = (AdCardViewHolder) holder;
                if (((AllCams) this.camList.get(position)).getMFavCam()) {
                    ((AllCams) this.camList.get(position)).setMFavCam(false);
                    nativeAdHelper = new NativeAdHelper();
                    activity = this.activity;
                    frameLayout = adCardViewHolder.adContainer;
                    SettingsStore settingsStore = MyApp.appContainer;
                    sharedPreferences = BillingManager.getSettings().prefs;
                    mAllCamsNativeId = sharedPreferences.getString("allCamsNative", "");
                    View adText = adCardViewHolder.adText;
                    ctaPreferences = BillingManager.getSettings().prefs;
                    showCta = ctaPreferences.getBoolean("allCamsNativeCta", true);
                    loadPreferences = BillingManager.getSettings().prefs;
                    loadAd = loadPreferences.getBoolean("allCamsNativeLoad", true);
                    nativeAdHelper.showNativeAd(activity, frameLayout, mAllCamsNativeId, adText, showCta, loadAd);
                }
            }
        } else {
            CamViewHolder camViewHolder = (CamViewHolder) holder;
            SettingsStore settingsStore = MyApp.appContainer;
            // A purchase hides the premium badge; 8 is View.GONE.
            if (BillingManager.getSettings().getAppPurchased()) {
                camViewHolder.premiumIcon.setVisibility(8);
            }
            // The listener captures this position now and reads the cam at that index when tapped.
            holder.itemView.setOnClickListener(new CamClickListener(position, 0, this));
            // Glide loads the thumbnail built from the cam URL by AppHelpers.youtubeThumbnailUrl
            // into the image view, tied to the activity's lifecycle.
            Glide.with(this.activity).load(AppHelpers.youtubeThumbnailUrl(((AllCams) this.camList.get(position)).getMUrlCam())).into(camViewHolder.camImage);
            camViewHolder.titleText.setText(((AllCams) this.camList.get(position)).getMTitleCam());
            camViewHolder.descText.setText(((AllCams) this.camList.get(position)).getMDescCam());
            // The star is bound only when favoriteEnabled and readOnly are both false; it reflects
            // the item's current favourite flag and toggles it on tap.
            if (!this.favoriteEnabled && !this.readOnly) {
                if (((AllCams) this.camList.get(position)).getMFavCam()) {
                    camViewHolder.favIcon.setImageResource(R.drawable.ic_starfilled);
                } else {
                    camViewHolder.favIcon.setImageResource(R.drawable.ic_unfav);
                }
                camViewHolder.favIcon.setOnClickListener(new FavRatingClickListener(this, position, holder, 0));
                // Returning here skips the hiding below, which applies only to the other mode
                // combinations.
                return;
            }
            // readOnly hides the star and shows the see-more label (0 is View.VISIBLE);
            // favoriteEnabled alone hides both.
            if (this.readOnly) {
                camViewHolder.favIcon.setVisibility(8);
                camViewHolder.seeMoreText.setVisibility(0);
            } else {
                camViewHolder.favIcon.setVisibility(8);
                camViewHolder.seeMoreText.setVisibility(8);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 333) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so layout params are taken from it.
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_native, parent, false);
            return new AdCardViewHolder(adView);
        }
        View camView = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_cam_items, parent, false);
        return new CamViewHolder(camView);
    }
}
