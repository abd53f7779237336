package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.TextStreamsKt;

/**
 * SettingsStore
 * <p>
 * A centralized key-value store using SharedPreferences for managing user settings,
 * ad and premium parameters, and JSON content bundled in the assets.
 */
public final class SettingsStore {
    public static SettingsStore instance;
    public SharedPreferences prefs;

    /**
     * All settings live in one private preferences file named after the app_name string resource.
     * A null context leaves prefs null, and every accessor below then throws NullPointerException.
     * The name is resolved through resources, so a localized app_name would select a different
     * file for that locale.
     */
    public SettingsStore(Context ctx) {
        if (ctx != null)
            this.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), Context.MODE_PRIVATE);

    }

    public void setPlayerIntLoad(boolean b) {
        // Each key literal is the persisted contract. Renaming one orphans values already saved on
        // devices, and a getter and setter pair must use exactly the same text.
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "playerIntLoad", b);
    }

    public boolean getDashIntLoad() {
        // Reads true until the key is first stored, so a fresh install sees dashIntLoad as true.
        return prefs.getBoolean("dashIntLoad", true);
    }

    public void setDashIntLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "dashIntLoad", b);
    }

    public boolean getDashBannerControl() {
        return prefs.getBoolean("dashBannerControl", true);
    }

    public void setDashBannerControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "dashBannerControl", b);
    }

    public int getAdModeFirebase() {
        // The key keeps its "set" prefix even in the getter, and setAdModeFirebase must write the
        // same literal. An unset key reads as 3.
        return prefs.getInt("setAdModeFirebase", 3);
    }

    public void setAdModeFirebase(int x) {
        // apply() updates the in-memory values at once and writes to disk asynchronously. A read
        // right after sees the new value, but a process kill just after may lose it.
        prefs.edit().putInt("setAdModeFirebase", x).apply();
    }

    public void setCrossControlSplash(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "setCrossControlSplash", b);
    }

    public boolean getCrossControlSplash() {
        // Same key as setCrossControlSplash. Reads false until stored.
        return prefs.getBoolean("setCrossControlSplash", false);
    }

    public long getCrossTimeSplash() {
        // Reads 3000 until stored. The key holds a long, so it must always be written with
        // putLong, because getLong throws ClassCastException on a key stored as another type.
        return prefs.getLong("setCrossTimeSplash", 3000L);
    }

    public void setCrossTimeSplash(long x) {
        prefs.edit().putLong("setCrossTimeSplash", x).apply();
    }

    public void setCrossTimeAll(long x) {
        prefs.edit().putLong("setCrossTimeAll", x).apply();
    }

    public long getCrossTimeAll() {
        // Separate key from setCrossTimeSplash with the same 3000 default, so the two values can
        // differ once either is stored.
        return prefs.getLong("setCrossTimeAll", 3000L);
    }

    public void setSplashInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "splashInt", x);
    }

    public void setSplashIntLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashIntLoad", b);
    }

    public void setSplashBanner(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "splashBanner", x);
    }

    public void setSplashBannerControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashBannerControl", b);
    }

    public void setSplashButtonControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashButtonControl", b);
    }

    public void setSplashPremium(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashPremium", b);
    }

    public void setCrossControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "crossControl", b);
    }

    public boolean getCrossControl() {
        // Reads false until the crossControl key is stored.
        return prefs.getBoolean("crossControl", false);
    }

    public void setDashBanner(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "dashBanner", x);
    }

    public void setDashInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "dashInt", x);
    }

    public void setDashNativeBottomLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "dashNativeBottomLoad", b);
    }

    public void setDashNativeBottom(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "dashNativeBottom", x);
    }

    public void setDashNativeBottomCta(int x) {
        prefs.edit().putInt("dashNativeBottomCta", x).apply();
    }

    // ---- NATIVE -----
    public void setDashNativeLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "dashNativeLoad", b);
    }

    public void setDashNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "dashNative", x);
    }

    public void setDashNativeCta(int x) {
        prefs.edit().putInt("dashNativeCta", x).apply();
    }

    public void setLangInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "langInt", x);
    }

    public void setLangIntLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "langIntLoad", b);
    }

    public void setLangNativeLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "langNativeLoad", b);
    }

    public void setLangNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "langNative", x);
    }

    public void setLangNativeCta(int x) {
        prefs.edit().putInt("langNativeCta", x).apply();
    }

    public void setLaunchInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "launchInt", x);
    }

    public void setLangNativeTopBottomControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "langNativeTopBottomControl", b);
    }

    public void setSplashNativeLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashNativeLoad", b);
    }

    public void setSplashNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "splashNative", x);
    }

    public void setSplashNativeCta(int x) {
        prefs.edit().putInt("splashNativeCta", x).apply();
    }

    public void setSplashNativeTopBottomControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "splashNativeTopBottomControl", b);
    }

    public void setHomeInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "homeInt", x);
    }

    public void setHistoryInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "historyInt", x);
    }

    public void setFamousInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "famousInt", x);
    }

    public void setFavoritesInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "favoritesInt", x);
    }

    public void setWonderInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "wonderInt", x);
    }

    public void setSolarInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "solarInt", x);
    }

    public void setSpaceInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "spaceInt", x);
    }

    public void setNasaInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "nasaInt", x);
    }

    public void setAllCamsInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "allCamsInt", x);
    }

    public void setCategoriesInt(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "categoriesInt", x);
    }

    public void setAllCamsNativeLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "allCamsNativeLoad", b);
    }

    public void setAllCamsNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "allCamsNative", x);
    }

    public void setAllCamsNativeCta(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "allCamsNativeCta", b);
    }

    public void setHtuControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "htuControl", b);
    }

    public void setHtuControlFirstTime(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "htuControlFirstTime", b);
    }

    public void setHtuNativeLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "htuNativeLoad", b);
    }

    public void setHtuNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "htuNative", x);
    }

    public void setHtuNativeCta(int x) {
        prefs.edit().putInt("htuNativeCta", x).apply();
    }

    public void setOnBoardControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardControl", b);
    }

    public boolean getOnBoardControl() {
        // Reads true until stored, unlike the cross controls, which read false.
        return prefs.getBoolean("onBoardControl", true);
    }

    public void setOnBoardControlFirstTime(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardControlFirstTime", b);
    }

    public void setOnBoardNativeCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeCtaInt", x).apply();
    }

    public void setOnBoardNativeLoadControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeLoadControl", b);
    }

    public void setOnBoardNativeLoading(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeLoading", b);
    }

    public void setOnBoardNative(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "onBoardNative", x);
    }

    public void setOnBoardNativeLarge(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeLarge", b);
    }

    public void setOnBoardNativeFullOne(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeFullOne", b);
    }

    public void setOnBoardNativeFullTwo(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeFullTwo", b);
    }

    public void setOnBoardNativeTwoLoading(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeTwoLoading", b);
    }

    public void setOnBoardNativeTwo(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "onBoardNativeTwo", x);
    }

    public void setOnBoardNativeTwoLarge(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeTwoLarge", b);
    }

    public void setOnBoardNativeTwoCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeTwoCtaInt", x).apply();
    }

    public void setOnBoardNativeThreeLoading(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeThreeLoading", b);
    }

    public void setOnBoardNativeThree(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "onBoardNativeThree", x);
    }

    public void setOnBoardNativeThreeLarge(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeThreeLarge", b);
    }

    public void setOnBoardNativeThreeCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeThreeCtaInt", x).apply();
    }

    public void setOnBoardNativeFourLoading(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeFourLoading", b);
    }

    public void setOnBoardNativeFour(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "onBoardNativeFour", x);
    }

    public void setOnBoardNativeFourCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeFourCtaInt", x).apply();
    }

    public void setAppOpen(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "appOpen", x);
    }

    public void setAppOpenLoad(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "appOpenLoad", b);
    }

    public void setShowPremiumAdControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "showPremiumAdControl", b);
    }

    public boolean getAppPurchased() {
        // Reads false until the "app_purchased" key is stored. This key uses an underscore, unlike
        // the camelCase keys around it.
        return prefs.getBoolean("app_purchased", false);
    }

    public void setShowNativeBanner(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "showNativeBanner", b);
    }

    public boolean getFirstTimeUser() {
        // Reads true on a fresh install until the key is stored.
        return prefs.getBoolean("firstTimeUser", true);
    }

    public boolean getOnBoardControlFirstTime() {
        // Same key as setOnBoardControlFirstTime. Reads true until stored.
        return prefs.getBoolean("onBoardControlFirstTime", true);
    }

    public void setOnBoardNativeFive(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "onBoardNativeFive", x);
    }

    public void setOnBoardNativeFiveLoading(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "onBoardNativeFiveLoading", b);
    }

    public void setOnBoardNativeFiveCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeFiveCtaInt", x).apply();
    }

    public String getMonthlyPrice() {
        return prefs.getString("setMonthlyPrice", "");
    }

    public String getYearlyOfferDays() {
        return prefs.getString("setYearlyOfferDays", "");
    }

    public String getWeeklyOfferDays() {
        return prefs.getString("setWeeklyOfferDays", "");
    }

    public String getMonthlyOffer() {
        return prefs.getString("setMonthlyOffer", "");
    }

    public String getMonthlyOfferDays() {
        return prefs.getString("setMonthlyOfferDays", "");
    }

    public String getYearlyPrice() {
        return prefs.getString("setYearlyPrice", "");
    }

    public String getWeeklyPrice() {
        return prefs.getString("setWeeklyPrice", "");
    }

    public String getOnBoardNative() {
        return prefs.getString("onBoardNative", "");
    }

    public int getOnBoardNativeCtaInt() {
        // Unset reads as 9. The key is stored as an int by setOnBoardNativeCtaInt, and getInt
        // throws ClassCastException if it ever holds another type.
        return prefs.getInt("onBoardNativeCtaInt", 9);
    }

    public boolean getOnBoardNativeLarge() {
        // Reads true until stored.
        return prefs.getBoolean("onBoardNativeLarge", true);
    }

    public boolean getOnBoardNativeLoadControl() {
        // Reads true until stored.
        return prefs.getBoolean("onBoardNativeLoadControl", true);
    }

    public void setWeeklyOfferDays(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "setWeeklyOfferDays", x);
    }

    public void setWeeklyPrice(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "setWeeklyPrice", x);
    }

    public void setMonthlyDays(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "monthlyDays", x);
    }

    public void setYearlyDays(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "yearlyDays", x);
    }

    public void setWeeklyDays(String x) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "weeklyDays", x);
    }

    public String getLocalization() {
        return prefs.getString("localization", "");
    }

    public boolean getWeeklyLtdVersionBtnControl() {
        // Reads false until stored.
        return prefs.getBoolean("weeklyLtdVersionBtnControl", false);
    }

    public void setWeeklyLtdVersionBtnControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "weeklyLtdVersionBtnControl", b);
    }

    public String getDashInt() {
        return prefs.getString("dashInt", "");
    }

    public String getTrialPrice() {
        return prefs.getString("setTrialPrice", "");
    }

    public void setTrialPrice(String trial) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "setTrialPrice", trial);
    }

    public String getDashBanner() {
        return prefs.getString("dashBanner", "");
    }

    public void setTimeBaseAdTimer(int value) {
        prefs.edit().putInt("timeBaseAdTimer", value).apply();
    }

    public void setTimeBaseAdTimerValue(int value) {
        prefs.edit().putInt("timeBaseAdTimerValue", value).apply();
    }

    public void setLangControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "langControl", b);
    }

    public void setLangControlFirstTime(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "langControlFirstTime", b);
    }

    public void setPremiumBackControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "setPremiumBackControl", b);
    }

    public void setPremiumBackControlSplash(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "setPremiumBackControlSplash", b);
    }

    public void setDashBackControl(boolean b) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "dashBackControl", b);
    }

    /**
     * Reads the premium mode; the value is not used.
     */
    public void readPremiumModeFirebase() {
        prefs.getInt("setPremiumModeFirebase", 5);
    }

    public void setPremiumModeFirebase(int x) {
        prefs.edit().putInt("setPremiumModeFirebase", x).apply();
    }

    public void setPremiumType(int x) {
        prefs.edit().putInt("premiumType", x).apply();
    }

    public void setPremiumTypeSplash(int x) {
        prefs.edit().putInt("premiumTypeSplash", x).apply();
    }

    public void setAdControl(boolean ads) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "adControl", ads);
    }

    public void setAdControlFirstTime(boolean ads) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(prefs, "adControlFirstTime", ads);
    }

    public void setPriceLifetime(String price) {
        com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(prefs, "priceLifetime", price);
    }

    // --- JSON Asset Loaders ---

    /**
     * Returns the stored JSON of live camera records, or the bundled asset's content if none is stored.
     *
     * @param activity The current Activity context.
     * @return The JSON string of live camera records.
     */
    public String getLiveCamRecords(Activity activity) {
        // Stays empty if the asset cannot be opened or read. The result is then the stored value
        // if present, otherwise this empty fallback.
        String jsonFileString = "";
        try {
            // The asset is opened and read on every call, even when a stored value will be
            // returned instead. A null activity throws NullPointerException here, inside the try,
            // so it is caught the same way as a missing asset.
            InputStream jsonInput = activity.getAssets().open("live_cam_records.json");
            String text;
            // Closing the reader also closes jsonInput. Decoding is fixed to UTF-8 rather than the
            // platform default. 8192 is the buffer size in chars.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                // readText pulls the whole file into one String, so memory use grows with the
                // asset size.
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            // Logs the entire JSON body at debug level on every call. Logcat cuts long entries, so
            // large files appear truncated in the log.
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            // getMessage() may be null, and Log.d rejects a null message. String.valueOf turns
            // that case into the text "null".
            Log.d("getting_Debug_id", String.valueOf(e.getMessage()));

        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("live_cam_records", jsonFileString));
    }

    /**
     * Returns the stored JSON of famous places, or the bundled asset's content if none is stored.
     *
     * @param activity The current Activity context.
     * @return The JSON string of famous places.
     */
    public String getFamous(Activity activity) {
        // Same pattern as getLiveCamRecords, except that a failure prints the stack trace instead
        // of logging the message.
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("famous.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("famous", jsonFileString));
    }

    /**
     * Reads the asset wonder.json. A value stored under the key "wonder" takes precedence over it.
     */
    public String getWonder(Activity activity) {
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("wonder.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("wonder", jsonFileString));
    }

    /**
     * Reads the asset space.json. A value stored under the key "space" takes precedence over it.
     */
    public String getSpace(Activity activity) {
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("space.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("space", jsonFileString));
    }

    /**
     * Reads the asset category.json. A value stored under the key "category" takes precedence over
     * it.
     */
    public String getCategory(Activity activity) {
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("category.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("category", jsonFileString));
    }

    /**
     * Reads the asset dashboard.json, but the stored override uses the key "setDashboardItems".
     * Its log output goes under its own tag rather than "getting_Debug_id".
     */
    public String getDashboardItems(Activity activity) {
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("dashboard.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getDashboardItems", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("setDashboardItems", jsonFileString));
    }

    /**
     * Reads the asset premium4k.json. A value stored under the key "setPremiumVideos" takes
     * precedence over it, so the asset name and the key must be changed independently.
     */
    public String getPremiumVideos(Activity activity) {
        String jsonFileString = "";
        try {
            InputStream jsonInput = activity.getAssets().open("premium4k.json");
            String text;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("setPremiumVideos", jsonFileString));
    }

}
