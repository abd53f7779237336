/*
 * Completion handler for the splash's Remote Config fetch. onComplete reads the fragment's config
 * and the app's shared SettingsStore and copies every present key into the store. It then runs the
 * splash's ad-timer step and, for users who have not purchased, starts the splash's ad loading.
 * copyValues relies on has, so a partial fetch updates only the keys it actually brought.
 */
package p0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;

import billing.SettingsStore;

/**
 * Runs when the splash's Remote Config fetch-and-activate completes, on success or failure. It
 * copies each fetched value into the SettingsStore setter that the key names (key "splashInt" goes
 * to setSplashInt), maps the ad timer, and lets the splash go on by preloading its ads, which
 * purchased users skip. A key the fetch did not bring (an empty value) keeps the stored setting.
 * The billing texts (prices, offer days) are not Remote Config values and are not copied.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final SplashFragment fragment;
    public final int kind;

    /**
     * Keeps the splash fragment so its config, binding and loadAds can be reached when the task
     * completes.
     */
    public RemoteConfigCompleteListener(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Values are read from the config object, not from the task. A failed fetch therefore
        // still copies whatever the config currently holds, which is the last activated values or
        // its in-app defaults.
        FirebaseRemoteConfig config = this.fragment.firebaseRemoteConfig;
        SettingsStore store = MyApp.appContainer;
        // If either one is missing, nothing is copied and no ads are preloaded, so the splash does
        // not go on through this path.
        if (config == null || store == null) {
            return;
        }
        copyValues(config, store);
        // Runs after the copy, so anything it reads from the store already reflects this fetch.
        SplashFragment.applyTimeBaseAdTimer();
        // Purchased users skip preloading, and a null binding on the splash stops it as well.
        if (this.fragment.binding != null && !store.getAppPurchased()) {
            this.fragment.loadAds();
        }
    }

    /**
     * getString gives an empty string when a key has neither a fetched nor a default value, so
     * empty is taken as absent. A key deliberately set to an empty string is skipped the same way.
     */
    private static boolean has(FirebaseRemoteConfig c, String key) {
        return !c.getString(key).isEmpty();
    }

    /**
     * Each line reads one key with the getter that matches its setter's type. getBoolean reads
     * strings such as "true", "1", "yes" or "on" as true and "false", "0", "no" or "off" as false,
     * and any other text as false. getLong gives 0 for text that is not a whole number, so a
     * non-numeric value that passes has still writes 0.
     */
    private static void copyValues(FirebaseRemoteConfig c, SettingsStore s) {
        if (has(c, "playerIntLoad")) s.setPlayerIntLoad(c.getBoolean("playerIntLoad"));
        if (has(c, "dashIntLoad")) s.setDashIntLoad(c.getBoolean("dashIntLoad"));
        if (has(c, "dashBannerControl")) s.setDashBannerControl(c.getBoolean("dashBannerControl"));
        // The long is cast to int, which keeps only the low 32 bits: 2 stays 2, but 4294967298
        // becomes 2.
        if (has(c, "adModeFirebase")) s.setAdModeFirebase((int) c.getLong("adModeFirebase"));
        if (has(c, "crossControlSplash")) s.setCrossControlSplash(c.getBoolean("crossControlSplash"));
        // The time values stay long, so no truncation happens for them.
        if (has(c, "crossTimeSplash")) s.setCrossTimeSplash(c.getLong("crossTimeSplash"));
        if (has(c, "crossTimeAll")) s.setCrossTimeAll(c.getLong("crossTimeAll"));
        // Strings are stored exactly as fetched. Because has has already ruled out the empty
        // string, an empty value never overwrites a stored one.
        if (has(c, "splashInt")) s.setSplashInt(c.getString("splashInt"));
        if (has(c, "splashIntLoad")) s.setSplashIntLoad(c.getBoolean("splashIntLoad"));
        if (has(c, "splashBanner")) s.setSplashBanner(c.getString("splashBanner"));
        if (has(c, "splashBannerControl")) s.setSplashBannerControl(c.getBoolean("splashBannerControl"));
        if (has(c, "splashButtonControl")) s.setSplashButtonControl(c.getBoolean("splashButtonControl"));
        if (has(c, "splashPremium")) s.setSplashPremium(c.getBoolean("splashPremium"));
        if (has(c, "crossControl")) s.setCrossControl(c.getBoolean("crossControl"));
        if (has(c, "dashBanner")) s.setDashBanner(c.getString("dashBanner"));
        if (has(c, "dashInt")) s.setDashInt(c.getString("dashInt"));
        if (has(c, "dashNativeBottomLoad")) s.setDashNativeBottomLoad(c.getBoolean("dashNativeBottomLoad"));
        if (has(c, "dashNativeBottom")) s.setDashNativeBottom(c.getString("dashNativeBottom"));
        // Call-to-action values are read as long and cast to int, in the same way as
        // adModeFirebase.
        if (has(c, "dashNativeBottomCta")) s.setDashNativeBottomCta((int) c.getLong("dashNativeBottomCta"));
        if (has(c, "dashNativeLoad")) s.setDashNativeLoad(c.getBoolean("dashNativeLoad"));
        if (has(c, "dashNative")) s.setDashNative(c.getString("dashNative"));
        if (has(c, "dashNativeCta")) s.setDashNativeCta((int) c.getLong("dashNativeCta"));
        if (has(c, "langInt")) s.setLangInt(c.getString("langInt"));
        if (has(c, "langIntLoad")) s.setLangIntLoad(c.getBoolean("langIntLoad"));
        if (has(c, "langNativeLoad")) s.setLangNativeLoad(c.getBoolean("langNativeLoad"));
        if (has(c, "langNative")) s.setLangNative(c.getString("langNative"));
        if (has(c, "langNativeCta")) s.setLangNativeCta((int) c.getLong("langNativeCta"));
        if (has(c, "launchInt")) s.setLaunchInt(c.getString("launchInt"));
        if (has(c, "langNativeTopBottomControl")) s.setLangNativeTopBottomControl(c.getBoolean("langNativeTopBottomControl"));
        if (has(c, "splashNativeLoad")) s.setSplashNativeLoad(c.getBoolean("splashNativeLoad"));
        if (has(c, "splashNative")) s.setSplashNative(c.getString("splashNative"));
        if (has(c, "splashNativeCta")) s.setSplashNativeCta((int) c.getLong("splashNativeCta"));
        // Control flags are plain booleans, so a fetched value like "maybe" reads as false and
        // overwrites a stored true.
        if (has(c, "splashNativeTopBottomControl")) s.setSplashNativeTopBottomControl(c.getBoolean("splashNativeTopBottomControl"));
        if (has(c, "homeInt")) s.setHomeInt(c.getString("homeInt"));
        if (has(c, "historyInt")) s.setHistoryInt(c.getString("historyInt"));
        if (has(c, "famousInt")) s.setFamousInt(c.getString("famousInt"));
        if (has(c, "favoritesInt")) s.setFavoritesInt(c.getString("favoritesInt"));
        if (has(c, "wonderInt")) s.setWonderInt(c.getString("wonderInt"));
        if (has(c, "solarInt")) s.setSolarInt(c.getString("solarInt"));
        if (has(c, "spaceInt")) s.setSpaceInt(c.getString("spaceInt"));
        if (has(c, "nasaInt")) s.setNasaInt(c.getString("nasaInt"));
        if (has(c, "allCamsInt")) s.setAllCamsInt(c.getString("allCamsInt"));
        if (has(c, "categoriesInt")) s.setCategoriesInt(c.getString("categoriesInt"));
        if (has(c, "allCamsNativeLoad")) s.setAllCamsNativeLoad(c.getBoolean("allCamsNativeLoad"));
        if (has(c, "allCamsNative")) s.setAllCamsNative(c.getString("allCamsNative"));
        if (has(c, "allCamsNativeCta")) s.setAllCamsNativeCta(c.getBoolean("allCamsNativeCta"));
        if (has(c, "htuControl")) s.setHtuControl(c.getBoolean("htuControl"));
        if (has(c, "htuControlFirstTime")) s.setHtuControlFirstTime(c.getBoolean("htuControlFirstTime"));
        if (has(c, "htuNativeLoad")) s.setHtuNativeLoad(c.getBoolean("htuNativeLoad"));
        if (has(c, "htuNative")) s.setHtuNative(c.getString("htuNative"));
        if (has(c, "htuNativeCta")) s.setHtuNativeCta((int) c.getLong("htuNativeCta"));
        // A fetched "0" for this key turns the setting off, because getBoolean reads "0" as false.
        if (has(c, "onBoardControl")) s.setOnBoardControl(c.getBoolean("onBoardControl"));
        if (has(c, "onBoardControlFirstTime")) s.setOnBoardControlFirstTime(c.getBoolean("onBoardControlFirstTime"));
        if (has(c, "onBoardNativeCtaInt")) s.setOnBoardNativeCtaInt((int) c.getLong("onBoardNativeCtaInt"));
        if (has(c, "onBoardNativeLoadControl")) s.setOnBoardNativeLoadControl(c.getBoolean("onBoardNativeLoadControl"));
        if (has(c, "onBoardNativeLoading")) s.setOnBoardNativeLoading(c.getBoolean("onBoardNativeLoading"));
        if (has(c, "onBoardNative")) s.setOnBoardNative(c.getString("onBoardNative"));
        if (has(c, "onBoardNativeLarge")) s.setOnBoardNativeLarge(c.getBoolean("onBoardNativeLarge"));
        if (has(c, "onBoardNativeFullOne")) s.setOnBoardNativeFullOne(c.getBoolean("onBoardNativeFullOne"));
        if (has(c, "onBoardNativeFullTwo")) s.setOnBoardNativeFullTwo(c.getBoolean("onBoardNativeFullTwo"));
        if (has(c, "onBoardNativeTwoLoading")) s.setOnBoardNativeTwoLoading(c.getBoolean("onBoardNativeTwoLoading"));
        if (has(c, "onBoardNativeTwo")) s.setOnBoardNativeTwo(c.getString("onBoardNativeTwo"));
        if (has(c, "onBoardNativeTwoLarge")) s.setOnBoardNativeTwoLarge(c.getBoolean("onBoardNativeTwoLarge"));
        if (has(c, "onBoardNativeTwoCtaInt")) s.setOnBoardNativeTwoCtaInt((int) c.getLong("onBoardNativeTwoCtaInt"));
        if (has(c, "onBoardNativeThreeLoading")) s.setOnBoardNativeThreeLoading(c.getBoolean("onBoardNativeThreeLoading"));
        if (has(c, "onBoardNativeThree")) s.setOnBoardNativeThree(c.getString("onBoardNativeThree"));
        if (has(c, "onBoardNativeThreeLarge")) s.setOnBoardNativeThreeLarge(c.getBoolean("onBoardNativeThreeLarge"));
        if (has(c, "onBoardNativeThreeCtaInt")) s.setOnBoardNativeThreeCtaInt((int) c.getLong("onBoardNativeThreeCtaInt"));
        if (has(c, "onBoardNativeFourLoading")) s.setOnBoardNativeFourLoading(c.getBoolean("onBoardNativeFourLoading"));
        if (has(c, "onBoardNativeFour")) s.setOnBoardNativeFour(c.getString("onBoardNativeFour"));
        if (has(c, "onBoardNativeFourCtaInt")) s.setOnBoardNativeFourCtaInt((int) c.getLong("onBoardNativeFourCtaInt"));
        if (has(c, "appOpen")) s.setAppOpen(c.getString("appOpen"));
        if (has(c, "appOpenLoad")) s.setAppOpenLoad(c.getBoolean("appOpenLoad"));
        if (has(c, "showPremiumAdControl")) s.setShowPremiumAdControl(c.getBoolean("showPremiumAdControl"));
        if (has(c, "showNativeBanner")) s.setShowNativeBanner(c.getBoolean("showNativeBanner"));
        if (has(c, "onBoardNativeFive")) s.setOnBoardNativeFive(c.getString("onBoardNativeFive"));
        if (has(c, "onBoardNativeFiveLoading")) s.setOnBoardNativeFiveLoading(c.getBoolean("onBoardNativeFiveLoading"));
        if (has(c, "onBoardNativeFiveCtaInt")) s.setOnBoardNativeFiveCtaInt((int) c.getLong("onBoardNativeFiveCtaInt"));
        if (has(c, "weeklyLtdVersionBtnControl")) s.setWeeklyLtdVersionBtnControl(c.getBoolean("weeklyLtdVersionBtnControl"));
        // timeBaseAdTimerValue is copied here, before onComplete's ad-timer step runs.
        if (has(c, "timeBaseAdTimerValue")) s.setTimeBaseAdTimerValue((int) c.getLong("timeBaseAdTimerValue"));
        if (has(c, "langControl")) s.setLangControl(c.getBoolean("langControl"));
        if (has(c, "langControlFirstTime")) s.setLangControlFirstTime(c.getBoolean("langControlFirstTime"));
        if (has(c, "premiumBackControl")) s.setPremiumBackControl(c.getBoolean("premiumBackControl"));
        if (has(c, "premiumBackControlSplash")) s.setPremiumBackControlSplash(c.getBoolean("premiumBackControlSplash"));
        if (has(c, "dashBackControl")) s.setDashBackControl(c.getBoolean("dashBackControl"));
        // premiumModeFirebase, premiumType and premiumTypeSplash go through the int cast, so a
        // fetched "3" is stored as 3.
        if (has(c, "premiumModeFirebase")) s.setPremiumModeFirebase((int) c.getLong("premiumModeFirebase"));
        if (has(c, "premiumType")) s.setPremiumType((int) c.getLong("premiumType"));
        if (has(c, "premiumTypeSplash")) s.setPremiumTypeSplash((int) c.getLong("premiumTypeSplash"));
        if (has(c, "adControl")) s.setAdControl(c.getBoolean("adControl"));
        // The last two keys follow the same rule: a missing key leaves the stored flag as it was
        // before this fetch.
        if (has(c, "adControlFirstTime")) s.setAdControlFirstTime(c.getBoolean("adControlFirstTime"));
    }
}
