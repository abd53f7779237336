/*
 * Keeps app settings in one private SharedPreferences file, and serves JSON content that is either
 * stored there or bundled as assets. Each setter opens an editor, writes one typed key and calls
 * apply(). Each getter reads one key and returns a hard-coded default when that key has never been
 * written. The JSON loaders read an asset file first and pass that text to getString as the
 * fallback, so a string stored under the matching key wins. Every method uses the prefs field, so
 * the constructor must have received a non-null context before any other call.
 */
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
    /**
     * Static slot for a shared store. Nothing in this class assigns it, so it holds whatever
     * instance other code places there and is null until then.
     */
    public static SettingsStore instance;
    /**
     * Backing file for every key below. It stays null when the constructor gets a null context.
     */
    public SharedPreferences prefs;

    /**
     * Opens, or creates, the preferences file named by the app_name string resource in private
     * mode. If that resource's text changes, the store points at a different file and all earlier
     * values read as missing.
     */
    public SettingsStore(Context ctx) {
        // A null context is accepted here but leaves prefs null, so the first getter or setter
        // afterwards throws NullPointerException.
        if (ctx != null)
            this.prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), Context.MODE_PRIVATE);

    }

    public void setPlayerIntLoad(boolean b) {
        // Keys are literal strings repeated in each getter and setter. A pair shares data only
        // when both literals match exactly, so renaming one side makes the other silently read its
        // default.
        prefs.edit().putBoolean("playerIntLoad", b).apply();
    }

    /**
     * Returns true until setDashIntLoad stores false, so a fresh install treats this switch as on.
     */
    public boolean getDashIntLoad() {
        return prefs.getBoolean("dashIntLoad", true);
    }

    public void setDashIntLoad(boolean b) {
        prefs.edit().putBoolean("dashIntLoad", b).apply();
    }

    public boolean getDashBannerControl() {
        return prefs.getBoolean("dashBannerControl", true);
    }

    public void setDashBannerControl(boolean b) {
        prefs.edit().putBoolean("dashBannerControl", b).apply();
    }

    /**
     * The key literal starts with "set" even in this getter, because it must match the literal in
     * setAdModeFirebase. The default 3 is returned until that setter has run.
     */
    public int getAdModeFirebase() {
        return prefs.getInt("setAdModeFirebase", 3);
    }

    /**
     * apply() reports no failure. A getter called right after still sees the new value, because
     * the in-memory copy is updated before the disk write finishes.
     */
    public void setAdModeFirebase(int x) {
        prefs.edit().putInt("setAdModeFirebase", x).apply();
    }

    public void setCrossControlSplash(boolean b) {
        prefs.edit().putBoolean("setCrossControlSplash", b).apply();
    }

    /**
     * Defaults to false, unlike the dash switches above, so this control stays off until it is
     * explicitly set.
     */
    public boolean getCrossControlSplash() {
        return prefs.getBoolean("setCrossControlSplash", false);
    }

    /**
     * Returns 3000 when nothing is stored. Any stored long, including zero or a negative value, is
     * returned as is with no range check.
     */
    public long getCrossTimeSplash() {
        return prefs.getLong("setCrossTimeSplash", 3000L);
    }

    public void setCrossTimeSplash(long x) {
        prefs.edit().putLong("setCrossTimeSplash", x).apply();
    }

    /**
     * Uses its own key, independent of setCrossTimeSplash. The two values share the same 3000
     * default on read.
     */
    public void setCrossTimeAll(long x) {
        prefs.edit().putLong("setCrossTimeAll", x).apply();
    }

    public long getCrossTimeAll() {
        return prefs.getLong("setCrossTimeAll", 3000L);
    }

    /**
     * Strings are stored exactly as given. Passing null to putString removes the key, so a later
     * getter for it returns its default.
     */
    public void setSplashInt(String x) {
        prefs.edit().putString("splashInt", x).apply();
    }

    public void setSplashIntLoad(boolean b) {
        prefs.edit().putBoolean("splashIntLoad", b).apply();
    }

    public void setSplashBanner(String x) {
        prefs.edit().putString("splashBanner", x).apply();
    }

    public void setSplashBannerControl(boolean b) {
        prefs.edit().putBoolean("splashBannerControl", b).apply();
    }

    public void setSplashButtonControl(boolean b) {
        prefs.edit().putBoolean("splashButtonControl", b).apply();
    }

    public void setSplashPremium(boolean b) {
        prefs.edit().putBoolean("splashPremium", b).apply();
    }

    /**
     * crossControl is a separate key from setCrossControlSplash. getCrossControl and
     * getCrossControlSplash read the two booleans independently.
     */
    public void setCrossControl(boolean b) {
        prefs.edit().putBoolean("crossControl", b).apply();
    }

    public boolean getCrossControl() {
        return prefs.getBoolean("crossControl", false);
    }

    public void setDashBanner(String x) {
        prefs.edit().putString("dashBanner", x).apply();
    }

    public void setDashInt(String x) {
        prefs.edit().putString("dashInt", x).apply();
    }

    public void setDashNativeBottomLoad(boolean b) {
        prefs.edit().putBoolean("dashNativeBottomLoad", b).apply();
    }

    public void setDashNativeBottom(String x) {
        prefs.edit().putString("dashNativeBottom", x).apply();
    }

    /**
     * Stores any int the caller passes under dashNativeBottomCta; no range is enforced here.
     */
    public void setDashNativeBottomCta(int x) {
        prefs.edit().putInt("dashNativeBottomCta", x).apply();
    }

    // ---- NATIVE -----
    public void setDashNativeLoad(boolean b) {
        // Each setting in this group has its own key. Writing a load flag leaves the string stored
        // by the neighbouring setter unchanged.
        prefs.edit().putBoolean("dashNativeLoad", b).apply();
    }

    public void setDashNative(String x) {
        prefs.edit().putString("dashNative", x).apply();
    }

    public void setDashNativeCta(int x) {
        prefs.edit().putInt("dashNativeCta", x).apply();
    }

    public void setLangInt(String x) {
        prefs.edit().putString("langInt", x).apply();
    }

    public void setLangIntLoad(boolean b) {
        prefs.edit().putBoolean("langIntLoad", b).apply();
    }

    public void setLangNativeLoad(boolean b) {
        prefs.edit().putBoolean("langNativeLoad", b).apply();
    }

    public void setLangNative(String x) {
        prefs.edit().putString("langNative", x).apply();
    }

    public void setLangNativeCta(int x) {
        prefs.edit().putInt("langNativeCta", x).apply();
    }

    public void setLaunchInt(String x) {
        prefs.edit().putString("launchInt", x).apply();
    }

    public void setLangNativeTopBottomControl(boolean b) {
        prefs.edit().putBoolean("langNativeTopBottomControl", b).apply();
    }

    public void setSplashNativeLoad(boolean b) {
        prefs.edit().putBoolean("splashNativeLoad", b).apply();
    }

    public void setSplashNative(String x) {
        prefs.edit().putString("splashNative", x).apply();
    }

    public void setSplashNativeCta(int x) {
        prefs.edit().putInt("splashNativeCta", x).apply();
    }

    public void setSplashNativeTopBottomControl(boolean b) {
        prefs.edit().putBoolean("splashNativeTopBottomControl", b).apply();
    }

    public void setHomeInt(String x) {
        prefs.edit().putString("homeInt", x).apply();
    }

    public void setHistoryInt(String x) {
        prefs.edit().putString("historyInt", x).apply();
    }

    public void setFamousInt(String x) {
        prefs.edit().putString("famousInt", x).apply();
    }

    public void setFavoritesInt(String x) {
        prefs.edit().putString("favoritesInt", x).apply();
    }

    public void setWonderInt(String x) {
        prefs.edit().putString("wonderInt", x).apply();
    }

    public void setSolarInt(String x) {
        prefs.edit().putString("solarInt", x).apply();
    }

    public void setSpaceInt(String x) {
        prefs.edit().putString("spaceInt", x).apply();
    }

    public void setNasaInt(String x) {
        prefs.edit().putString("nasaInt", x).apply();
    }

    public void setAllCamsInt(String x) {
        prefs.edit().putString("allCamsInt", x).apply();
    }

    public void setCategoriesInt(String x) {
        prefs.edit().putString("categoriesInt", x).apply();
    }

    public void setAllCamsNativeLoad(boolean b) {
        prefs.edit().putBoolean("allCamsNativeLoad", b).apply();
    }

    public void setAllCamsNative(String x) {
        prefs.edit().putString("allCamsNative", x).apply();
    }

    /**
     * This CTA setting is a boolean, while every other Cta setter in this class stores an int. A
     * reader must use getBoolean for this key, because getInt on a stored boolean throws
     * ClassCastException.
     */
    public void setAllCamsNativeCta(boolean b) {
        prefs.edit().putBoolean("allCamsNativeCta", b).apply();
    }

    public void setHtuControl(boolean b) {
        prefs.edit().putBoolean("htuControl", b).apply();
    }

    /**
     * This key is separate from htuControl, so writing one never changes the other.
     */
    public void setHtuControlFirstTime(boolean b) {
        prefs.edit().putBoolean("htuControlFirstTime", b).apply();
    }

    public void setHtuNativeLoad(boolean b) {
        prefs.edit().putBoolean("htuNativeLoad", b).apply();
    }

    public void setHtuNative(String x) {
        prefs.edit().putString("htuNative", x).apply();
    }

    public void setHtuNativeCta(int x) {
        prefs.edit().putInt("htuNativeCta", x).apply();
    }

    public void setOnBoardControl(boolean b) {
        prefs.edit().putBoolean("onBoardControl", b).apply();
    }

    /**
     * Defaults to true, so this control is on until setOnBoardControl(false) is stored.
     */
    public boolean getOnBoardControl() {
        return prefs.getBoolean("onBoardControl", true);
    }

    public void setOnBoardControlFirstTime(boolean b) {
        prefs.edit().putBoolean("onBoardControlFirstTime", b).apply();
    }

    public void setOnBoardNativeCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeCtaInt", x).apply();
    }

    public void setOnBoardNativeLoadControl(boolean b) {
        prefs.edit().putBoolean("onBoardNativeLoadControl", b).apply();
    }

    public void setOnBoardNativeLoading(boolean b) {
        prefs.edit().putBoolean("onBoardNativeLoading", b).apply();
    }

    public void setOnBoardNative(String x) {
        prefs.edit().putString("onBoardNative", x).apply();
    }

    public void setOnBoardNativeLarge(boolean b) {
        prefs.edit().putBoolean("onBoardNativeLarge", b).apply();
    }

    public void setOnBoardNativeFullOne(boolean b) {
        prefs.edit().putBoolean("onBoardNativeFullOne", b).apply();
    }

    public void setOnBoardNativeFullTwo(boolean b) {
        prefs.edit().putBoolean("onBoardNativeFullTwo", b).apply();
    }

    public void setOnBoardNativeTwoLoading(boolean b) {
        prefs.edit().putBoolean("onBoardNativeTwoLoading", b).apply();
    }

    public void setOnBoardNativeTwo(String x) {
        prefs.edit().putString("onBoardNativeTwo", x).apply();
    }

    public void setOnBoardNativeTwoLarge(boolean b) {
        prefs.edit().putBoolean("onBoardNativeTwoLarge", b).apply();
    }

    public void setOnBoardNativeTwoCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeTwoCtaInt", x).apply();
    }

    public void setOnBoardNativeThreeLoading(boolean b) {
        prefs.edit().putBoolean("onBoardNativeThreeLoading", b).apply();
    }

    public void setOnBoardNativeThree(String x) {
        prefs.edit().putString("onBoardNativeThree", x).apply();
    }

    public void setOnBoardNativeThreeLarge(boolean b) {
        prefs.edit().putBoolean("onBoardNativeThreeLarge", b).apply();
    }

    public void setOnBoardNativeThreeCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeThreeCtaInt", x).apply();
    }

    public void setOnBoardNativeFourLoading(boolean b) {
        prefs.edit().putBoolean("onBoardNativeFourLoading", b).apply();
    }

    public void setOnBoardNativeFour(String x) {
        prefs.edit().putString("onBoardNativeFour", x).apply();
    }

    public void setOnBoardNativeFourCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeFourCtaInt", x).apply();
    }

    public void setAppOpen(String x) {
        prefs.edit().putString("appOpen", x).apply();
    }

    public void setAppOpenLoad(boolean b) {
        prefs.edit().putBoolean("appOpenLoad", b).apply();
    }

    public void setShowPremiumAdControl(boolean b) {
        prefs.edit().putBoolean("showPremiumAdControl", b).apply();
    }

    /**
     * Only reads app_purchased. No setter in this class writes that key, so it returns false
     * unless other code has stored it in the same file.
     */
    public boolean getAppPurchased() {
        return prefs.getBoolean("app_purchased", false);
    }

    public void setShowNativeBanner(boolean b) {
        prefs.edit().putBoolean("showNativeBanner", b).apply();
    }

    /**
     * Returns true until firstTimeUser is stored as false. This class has no setter for that key.
     */
    public boolean getFirstTimeUser() {
        return prefs.getBoolean("firstTimeUser", true);
    }

    /**
     * Shares its key with setOnBoardControlFirstTime and defaults to true. Once false is stored,
     * it stays false across launches until written again.
     */
    public boolean getOnBoardControlFirstTime() {
        return prefs.getBoolean("onBoardControlFirstTime", true);
    }

    public void setOnBoardNativeFive(String x) {
        prefs.edit().putString("onBoardNativeFive", x).apply();
    }

    public void setOnBoardNativeFiveLoading(boolean b) {
        prefs.edit().putBoolean("onBoardNativeFiveLoading", b).apply();
    }

    public void setOnBoardNativeFiveCtaInt(int x) {
        prefs.edit().putInt("onBoardNativeFiveCtaInt", x).apply();
    }

    /**
     * Price strings are returned exactly as stored, or as "" when unset, so callers must handle
     * the empty case before displaying or parsing them.
     */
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

    /**
     * Returns 9 until setOnBoardNativeCtaInt stores a value. No mapping is applied to the number
     * here.
     */
    public int getOnBoardNativeCtaInt() {
        return prefs.getInt("onBoardNativeCtaInt", 9);
    }

    /**
     * Defaults to true, as does getOnBoardNativeLoadControl below, so both read as on before
     * anything is stored.
     */
    public boolean getOnBoardNativeLarge() {
        return prefs.getBoolean("onBoardNativeLarge", true);
    }

    public boolean getOnBoardNativeLoadControl() {
        return prefs.getBoolean("onBoardNativeLoadControl", true);
    }

    public void setWeeklyOfferDays(String x) {
        prefs.edit().putString("setWeeklyOfferDays", x).apply();
    }

    public void setWeeklyPrice(String x) {
        prefs.edit().putString("setWeeklyPrice", x).apply();
    }

    public void setMonthlyDays(String x) {
        prefs.edit().putString("monthlyDays", x).apply();
    }

    public void setYearlyDays(String x) {
        prefs.edit().putString("yearlyDays", x).apply();
    }

    public void setWeeklyDays(String x) {
        prefs.edit().putString("weeklyDays", x).apply();
    }

    /**
     * No setter here writes localization, so this returns "" unless other code has stored that key
     * in this file.
     */
    public String getLocalization() {
        return prefs.getString("localization", "");
    }

    /**
     * Defaults to false and round-trips with setWeeklyLtdVersionBtnControl through the same key.
     */
    public boolean getWeeklyLtdVersionBtnControl() {
        return prefs.getBoolean("weeklyLtdVersionBtnControl", false);
    }

    public void setWeeklyLtdVersionBtnControl(boolean b) {
        prefs.edit().putBoolean("weeklyLtdVersionBtnControl", b).apply();
    }

    /**
     * Paired with setDashInt through the dashInt key; returns "" until a value is stored.
     */
    public String getDashInt() {
        return prefs.getString("dashInt", "");
    }

    public String getTrialPrice() {
        return prefs.getString("setTrialPrice", "");
    }

    /**
     * Shares the setTrialPrice key with getTrialPrice, so a value written here is what that getter
     * returns.
     */
    public void setTrialPrice(String trial) {
        prefs.edit().putString("setTrialPrice", trial).apply();
    }

    public String getDashBanner() {
        return prefs.getString("dashBanner", "");
    }

    /**
     * timeBaseAdTimer and timeBaseAdTimerValue are two separate int keys; each call overwrites
     * only its own.
     */
    public void setTimeBaseAdTimer(int value) {
        prefs.edit().putInt("timeBaseAdTimer", value).apply();
    }

    public void setTimeBaseAdTimerValue(int value) {
        prefs.edit().putInt("timeBaseAdTimerValue", value).apply();
    }

    public void setLangControl(boolean b) {
        prefs.edit().putBoolean("langControl", b).apply();
    }

    public void setLangControlFirstTime(boolean b) {
        prefs.edit().putBoolean("langControlFirstTime", b).apply();
    }

    public void setPremiumBackControl(boolean b) {
        prefs.edit().putBoolean("setPremiumBackControl", b).apply();
    }

    public void setPremiumBackControlSplash(boolean b) {
        prefs.edit().putBoolean("setPremiumBackControlSplash", b).apply();
    }

    public void setDashBackControl(boolean b) {
        prefs.edit().putBoolean("dashBackControl", b).apply();
    }

    /**
     * Reads the premium mode; the value is not used.
     */
    public void readPremiumModeFirebase() {
        prefs.getInt("setPremiumModeFirebase", 5);
    }

    /**
     * Writes the same key that readPremiumModeFirebase reads with its default of 5.
     */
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
        prefs.edit().putBoolean("adControl", ads).apply();
    }

    public void setAdControlFirstTime(boolean ads) {
        prefs.edit().putBoolean("adControlFirstTime", ads).apply();
    }

    public void setPriceLifetime(String price) {
        prefs.edit().putString("priceLifetime", price).apply();
    }

    // --- JSON Asset Loaders ---

    /**
     * Returns the stored JSON of live camera records, or the bundled asset's content if none is stored.
     *
     * @param activity The current Activity context.
     * @return The JSON string of live camera records.
     */
    public String getLiveCamRecords(Activity activity) {
        // Starts empty so that if the asset cannot be opened or read, getString falls back to ""
        // rather than null.
        String jsonFileString = "";
        try {
            // The asset is read on every call, even when a stored value will be returned, so each
            // call pays for a full file read.
            InputStream jsonInput = activity.getAssets().open("live_cam_records.json");
            String text;
            // try-with-resources closes the BufferedReader, and with it the wrapped reader and the
            // asset stream, even when reading throws. Fixing UTF-8 makes non-ASCII text decode the
            // same whatever the device's default charset.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(jsonInput, StandardCharsets.UTF_8), 8192)) {
                // Kotlin's readText reads the reader to its end and returns the whole content as
                // one String, so the entire file is held in memory at once.
                text = TextStreamsKt.readText(reader);
            }
            jsonFileString = text;
            // Logs the full JSON text at debug level on every successful read.
            Log.d("getting_Debug_id", "json is " + jsonFileString);
        } catch (Exception e) {
            // Any exception, including a missing asset, is logged by its message only.
            // String.valueOf turns a null message into the text "null" so that Log.d never
            // receives null.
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
            // Unlike getLiveCamRecords, a failure here prints a stack trace instead of going
            // through Log.d. The method still returns the stored value, or "" when nothing is
            // stored.
            e.printStackTrace();
        }
        // A stored value takes precedence over the bundled asset
        return String.valueOf(prefs.getString("famous", jsonFileString));
    }

    /**
     * Follows the same read-then-fallback flow as getFamous, using the wonder.json asset and the
     * wonder key.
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
     * Same flow with space.json and the space key. On a read failure the result is the stored
     * value, or "".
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
     * Same flow with category.json and the category key.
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
     * Same flow with dashboard.json. The stored override lives under setDashboardItems rather than
     * a key matching the asset name, and logging uses its own tag.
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
     * Reads premium4k.json and prefers any string stored under setPremiumVideos.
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
