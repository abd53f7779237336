/*
 * Drives push messages, ads and analytics from the app's own start. Each test begins with a fresh
 * process, a temporary Remote Config file naming the ad units, and the androidx-startup provider
 * created as it would be at process start. @After undoes process-wide state that Robolectric keeps
 * between tests: billing ownership, StandInServers, Glide, the last-ad time, and by reflection
 * androidx.startup's instance and ProcessLifecycleOwner's counters. Push tests find the messaging
 * service through the manifest, feed it RemoteMessages built from data pairs, and read the posted
 * notifications back through the shadow NotificationManager.
 */
package com.obraro.streetviewmap.fcm;

import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.compass.CompassFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import standin.StandInServers;

/**
 * Push messages (the service Firebase finds through the manifest), the app-open ad, banner, native
 * and interstitial ads through the ads stand-in, and the analytics stand-in, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAdsAnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        AppRun.freshProcess();
        // Events logged by earlier tests are cleared, so the analytics test sees only what this
        // run produced.
        FirebaseAnalytics.getInstance(context).getLoggedEvents().clear();
        // Remote Config (the stand-in's "server" file) gives the ad units, as the live config does.
        File config = File.createTempFile("remote", ".properties");
        config.deleteOnExit();
        // Keys give the banner, native, interstitial and app-open units, and appOpenLoad=true
        // turns on loading of the app-open ad.
        Files.write(config.toPath(), ("dashBanner=banner-unit\ndashNative=native-unit\ndashInt=interstitial-unit\n"
                + "appOpen=app-open-unit\nappOpenLoad=true\n").getBytes(StandardCharsets.UTF_8));
        // The path stays set for the whole test and is cleared again in endProcess.
        System.setProperty("remoteconfig.file", config.getPath());
        // Android creates the manifest's providers at process start; Robolectric only on first use.
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup").close();
    }

    /**
     * Robolectric keeps library statics between the tests of a class, where a new process starts
     * them afresh: androidx.startup's record of what it started, and ProcessLifecycleOwner's state.
     */
    @After
    public void endProcess() throws Exception {
        System.clearProperty("remoteconfig.file");
        // Purchases added by the premium test would otherwise make later tests run as a buyer.
        BillingClient.ownedProductIdsForTests.clear();
        StandInServers.stop();
        Glide.tearDown();
        // Reset to 0 so each test starts with no ad shown yet.
        BillingManager.lastAdShownAt = 0;
        set(AppInitializer.class, null, "sInstance", null);
        // ProcessLifecycleOwner.get() returns the static owner, so its counters are zeroed and its
        // flags reset on that same object, and it gets a new LifecycleRegistry so the next test
        // starts from a clean lifecycle.
        Object owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
        set(ProcessLifecycleOwner.class, owner, "registry", new LifecycleRegistry((LifecycleOwner) owner));
    }

    /**
     * Reflection reaches private fields; a null target is used for static fields such as
     * sInstance.
     */
    static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper while Glide decodes on its own threads, until done or 3 seconds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 50 ms, about 3 seconds; it returns early once done is true, and it
        // does not fail when time runs out.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper after each sleep lets callbacks that Glide posts back from
            // its threads run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The service that receives MESSAGING_EVENT, as Firebase finds it in the manifest. */
    MyFirebaseMessagingService messagingService() throws Exception {
        // MESSAGING_EVENT is resolved against the manifest and the first matching service is
        // taken, so the test follows whatever service the manifest declares.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        // asSubclass throws ClassCastException if the declared service is not a
        // MyFirebaseMessagingService; create() runs the service's onCreate.
        return Robolectric.buildService(Class.forName(name).asSubclass(MyFirebaseMessagingService.class)).create().get();
    }

    String image(String name) throws Exception {
        // A blank 48×48 RGB picture is enough for an image that decodes.
        BufferedImage picture = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        File file = new File(context.getCacheDir(), name);
        ImageIO.write(picture, "png", file);
        return Uri.fromFile(file).toString();
    }

    /**
     * Gives a message with icon, title, short_desc, feature and app_url; the varargs add further
     * key/value pairs.
     */
    RemoteMessage message(String icon, String feature, String... more) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender").addData("icon", icon)
                .addData("title", "New cams").addData("short_desc", "Ten new live cams")
                .addData("feature", feature).addData("app_url", "https://example.com/app");
        // Read two at a time as key then value: ("long_desc", "Watch them now", "my_app", "true")
        // adds two entries.
        for (int i = 0; i < more.length; i += 2) {
            builder.addData(more[i], more[i + 1]);
        }
        return builder.build();
    }

    List<Notification> posted() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    View shown(Notification notification) {
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so their texts
        // and images can be read like normal views.
        return notification.contentView.apply(context, new FrameLayout(context));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pushMessageBecomesTheCustomNotificationThatOpensTheApp() throws Exception {
        // my_app=true together with long_desc should give a notification that opens this app and
        // shows the long text.
        messagingService().onMessageReceived(message(image("icon.png"), image("feature.png"),
                "long_desc", "Watch them now", "my_app", "true"));
        // Posting waits on the image decode, so the test polls instead of checking at once.
        until(() -> !posted().isEmpty());

        Notification notification = posted().get(0);
        assertEquals(context.getString(R.string.default_notification_channel_id), notification.getChannelId());
        View view = shown(notification);
        assertEquals("New cams", text(view, R.id.tv_title));
        assertEquals("Ten new live cams", text(view, R.id.tv_short_desc));
        assertEquals("Watch them now", text(view, R.id.tv_long_desc));
        assertNotNull(((ImageView) view.findViewById(R.id.iv_feature)).getDrawable());
        assertNotNull(((ImageView) view.findViewById(R.id.iv_icon)).getDrawable());
        // getSavedIntent gives the Intent wrapped in the tap's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void otherAppLinkOpensItsUrlAndIncompleteOrImagelessMessagesPostNothing() throws Exception {
        MyFirebaseMessagingService service = messagingService();
        // With no long_desc and no my_app, the long-text view is expected to be GONE and a tap
        // should view app_url.
        service.onMessageReceived(message(image("icon.png"), image("feature.png")));
        until(() -> !posted().isEmpty());
        Notification notification = posted().get(0);
        assertEquals(View.GONE, shown(notification).findViewById(R.id.tv_long_desc).getVisibility());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/app", tap.getDataString());

        // This message has no feature key at all.
        RemoteMessage noFeature = new RemoteMessage.Builder("sender").addData("icon", image("icon.png"))
                .addData("title", "New cams").addData("short_desc", "Ten").addData("app_url", "https://example.com/app")
                .build();
        service.onMessageReceived(noFeature);
        // start(0, 0) returns the chosen ports; the first is used for a feature URL on 127.0.0.1.
        int port = StandInServers.start(0, 0)[0];
        service.onMessageReceived(message(image("icon.png"), "http://127.0.0.1:" + port + "/feature.png"));
        // Waits up to 3 seconds for a second notification; the assertion below expects that
        // neither message posts one, so only the first remains.
        until(() -> posted().size() > 1);
        assertEquals(1, posted().size());
    }

    /** AppRun.toDashboard's start with the activity's controller kept, to leave the app and come back. */
    static ActivityController<MainActivity> startApp() {
        // Setting these four flags to false skips the paywall, how-to-use, language and onboarding
        // screens, so the splash leads straight to the dashboard.
        AppRun.prefs().edit().putBoolean("splashPremium", false).putBoolean("htuControlFirstTime", false)
                .putBoolean("langControlFirstTime", false).putBoolean("onBoardControlFirstTime", false).apply();
        // setup() takes the activity through create, start and resume; the controller is returned
        // so the test can later pause and restart it.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle(5);
        return app;
    }

    /** Home, then back to the app: the app-open ad's loading screen, if one is shown now. */
    static Dialog leaveAndReturn(ActivityController<MainActivity> app) {
        // Clearing the shadow's dialog record means only dialogs shown after the return are
        // searched.
        ShadowDialog.reset();
        // Pause and stop stand for pressing Home; idling lets the app see that it went to the
        // background.
        app.pause().stop();
        idle(2);
        app.restart().start().resume();
        String loading = app.get().getString(R.string.shared_loading_ad);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The app-open loading dialog is told apart from any other dialog by its loading text.
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(loading)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void appOpenAdShowsOnReturnToTheApp() {
        ActivityController<MainActivity> app = startApp();
        // Leaves the splash for the dashboard, where an app-open ad is allowed on return.
        AppRun.click(app.get(), R.id.continueBtn);
        idle(3);

        Dialog loading = leaveAndReturn(app);
        assertNotNull(loading);
        idle(2);
        // After two idle rounds the loading screen is expected to be gone once the ad has been
        // shown.
        assertFalse(loading.isShowing());
    }

    /**
     * Unlike the start-flow helper, this one collects texts whether or not each view is visible.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void noAppOpenAdOnTheSplash() {
        ActivityController<MainActivity> app = startApp();
        // Leaving and coming back while still on the splash must not show the loading dialog.
        assertEquals(null, leaveAndReturn(app));
    }

    @Test
    public void dashboardAdsGoThroughTheAdsStandIn() {
        MainActivity activity = AppRun.toDashboard();
        View dashboard = screen(activity).requireView();
        // The banner slot's first child is expected to be an AdView and the native slot's an
        // inflated NativeAdView.
        assertTrue(((ViewGroup) dashboard.findViewById(R.id.bannerAd)).getChildAt(0) instanceof AdView);
        ViewGroup nativeSlot = dashboard.findViewById(R.id.nativeLayout1).findViewById(R.id.applovinNativeContainer);
        assertTrue(nativeSlot.getChildAt(0) instanceof NativeAdView);

        View overlay = dashboard.findViewById(R.id.adLoading);
        dashboard.findViewById(R.id.llCompass).performClick();
        // Tapping Compass first shows the ad-loading overlay; the compass screen opens after the
        // looper runs.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idle(2);
        assertTrue(screen(activity) instanceof CompassFragment);
    }

    @Test
    public void premiumUserGetsNoAds() {
        // Owning the yearly premium product makes this run act as a buyer.
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        ActivityController<MainActivity> app = startApp();
        AppRun.click(app.get(), R.id.continueBtn);
        idle(3);
        View dashboard = screen(app.get()).requireView();
        // Both ad slots stay empty, so no banner or native view was added.
        assertEquals(0, ((ViewGroup) dashboard.findViewById(R.id.bannerAd)).getChildCount());
        assertEquals(0, ((ViewGroup) dashboard.findViewById(R.id.nativeLayout1)
                .findViewById(R.id.applovinNativeContainer)).getChildCount());

        assertEquals(null, leaveAndReturn(app));

        View overlay = dashboard.findViewById(R.id.adLoading);
        dashboard.findViewById(R.id.llCompass).performClick();
        // For a buyer the overlay stays GONE and the compass opens without waiting for an ad.
        assertEquals(View.GONE, overlay.getVisibility());
        idle(2);
        assertTrue(screen(app.get()) instanceof CompassFragment);
    }

    @Test
    public void analyticsEventsAndScreensReachTheStandIn() {
        MainActivity activity = AppRun.toDashboard();
        AppRun.click(activity, R.id.llCompass);

        List<String> logged = new ArrayList<>();
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(context).getLoggedEvents()) {
            Bundle params = event.second;
            // Each event becomes its name, plus ":" and the value of the first key if it has
            // parameters; a screen_view whose only parameter is "Splash" gives
            // "screen_view:Splash".
            logged.add(event.first + (params.isEmpty() ? "" : ":" + params.get(params.keySet().iterator().next())));
        }
        // The whole list is the failure message, so a failing run shows every event that was
        // logged.
        assertTrue(logged.toString(), logged.containsAll(java.util.Arrays.asList("screen_view:Splash",
                "Splash_continue", "screen_view:ActivityDashboard", "select_content:Compass", "screen_view:Compass")));
    }
}
