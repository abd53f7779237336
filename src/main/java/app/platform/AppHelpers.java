/*
 * Gathers unrelated static helpers around app-wide mutable state. The public static fields,
 * including the per-tile ad settings, are read and written directly by other code, with no
 * locking. createSavedStateHandle restores a key's state, attaches the controller, then makes sure
 * the registry re-attaches handles on recreation. Other helpers filter required navigation
 * arguments, delete files recursively, log under a prefixed tag, drop SQLite triggers, build
 * thumbnail URLs and pick an AdKind from a tile setting and the purchase flag. Subclasses supply
 * apply and may override the empty onStart and onEnd hooks.
 */
package app.platform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.ViewModel;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import compass.AdKind;

import kotlin.coroutines.Continuation;

import billing.BillingManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;


import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;


import kotlin.Triple;


import kotlin.jvm.internal.Intrinsics;



import androidx.savedstate.SavedStateRegistry;





public abstract class AppHelpers {
    public static int lastEventId;
    public static int eventMask;
    public static Triple defaultSavedStateHolder;
    public static int loadState;
    public static int errorCode;
    public static int sessionId;
    public static int retryDelay;
    public static int batchSize;
    public static int timeoutMillis;
    public static int frameCount;
    public static int queueSize;
    public static int cacheHits;
    public static int cacheMisses;
    public static int bufferOffset;
    public static int adCounter;
    /**
     * Per-tile ad type from the dashboard JSON ("*_config"), read by ClickDispatcher: 1 an
     * interstitial first, 2 the paywall first, anything else the screen at once.
     */
    public static int telvoBexConfig;
    public static int dalteRexConfig;
    public static int mapNavigationConfig;
    public static int videos4kConfig;
    public static int trafficStatusConfig;
    public static int shareAddressConfig;
    public static int isdCodesConfig;
    public static int stdCodesConfig;
    public static int weatherConfig;
    public static int famousPlacesConfig;
    public static int sevenWondersConfig;
    public static int streetViewConfig;
    public static int compassConfig;
    /**
     * True while an interstitial is on screen; permission prompts wait while it is set.
     */
    public static boolean isInterstitialShowing;

    public static int adInterval = 3;

    /**
     * One shared Triple whose three parts are all null; every caller gets the same instance.
     */
    public static final Triple EMPTY_PAIR = new Triple(null, null, null);
    /**
     * Both markers are set in the static initializer at the end of the class.
     */
    public static final Object REMOVED_TASK_MARKER;
    public static final Object CLOSED_EMPTY_MARKER;
    /**
     * Zero length, so one shared instance can stand for every empty array of this type.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    public AppHelpers() {}

    public AppHelpers(Object ignored) {}

    /**
     * savedstate 레지스트리를 시작 시 재생성
     */
    public static void attachRegistryWhenStarted(Lifecycle lifecycle, SavedStateRegistry registry) {
        // States rank DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this branch is taken
        // only for CREATED or DESTROYED; INITIALIZED, STARTED and RESUMED register the recreation
        // hook at once. Example: a lifecycle in CREATED gets an observer and registers on its next
        // ON_START.
        Lifecycle.State currentState = lifecycle.getCurrentState();
        if (currentState != Lifecycle.State.INITIALIZED && currentState.compareTo(Lifecycle.State.STARTED) < 0) {
            lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        // Removed before registering so the hook is installed once, not on every
                        // later start.
                        lifecycle.removeObserver(this);
                        registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    }
                }
            });
        } else {
            registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
        }

    }

    /**
     * 뷰모델에 저장된 핸들을 라이프사이클에 연결
     */
    public static final void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        // Fails with a NullPointerException naming the parameter; viewModel itself is not checked
        // here.
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        // The tag map is read under its lock; only the lookup is guarded.
        // Only a handle found under the saved-state tag whose c flag is false gets attached.
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);

    }

    /**
     * SavedStateHandle 생성
     */
    public static final SavedStateHandleController createSavedStateHandle(SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle defaultState) {
        // Consuming removes the restored bundle from the registry, so only the first lookup of a
        // key after restore gets it; otherwise it is null and the handle starts from defaultState.
        Bundle savedState = registry.consumeRestoredStateForKey(key);
        SavedStateHandle handle = SavedStateHandle.Companion.createHandle(savedState, defaultState);
        SavedStateHandleController controller = new SavedStateHandleController(key, handle);
        // Attaching registers the handle's state under key so it is saved with the registry; the
        // recreation hook is added only after that.
        controller.attachToLifecycle(registry, lifecycle);
        attachRegistryWhenStarted(lifecycle, registry);
        return controller;
    }

    /**
     * 기본값이 없는 필수 인자 중 조건에 맞는 키 목록
     */
    public static final ArrayList filterKeysBy(Map map, Function1 predicate) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map filtered = new LinkedHashMap();

        // Keeps arguments that are neither nullable nor given a default, the ones a caller must
        // supply; the LinkedHashMap keeps the input map's order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NavArgument value = (NavArgument) entry.getValue();
            Boolean nullable = value != null ? value.isNullable() : null;
            // A null NavArgument value makes nullable null, and this check then throws instead of
            // skipping the entry.
            Intrinsics.checkNotNull(nullable);
            if (!nullable && !value.isDefaultValuePresent()) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList destination = new ArrayList<>();
        for (Object key : filtered.keySet()) {
            // Keys are cast to String, so a non-String key throws. Example: id required, name
            // nullable, predicate always true gives [id].
            if ((Boolean) predicate.invoke((String) key)) {
                destination.add(key);
            }
        }

        return destination;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for(int i = 0; i < bytes.length; ++i) {
            // %02x prints a byte unsigned in two lowercase digits: {0x0A, (byte) 0xFF} gives 0aff,
            // and an empty array gives an empty string.
            sb.append(String.format("%02x", bytes[i]));
        }

        return sb.toString();
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be listed; the method then reports
            // failure without deleting anything.
            if (children == null) {
                return false;
            }

            boolean result = true;
            for (File child : children) {
                // The recursive call comes before && so every child is tried even after an earlier
                // failure, while result still records that failure.
                result = deleteRecursively(child) && result;
            }
            // The directory goes last because File.delete fails on a directory that still has
            // entries.
            return file.delete() && result;
        }
        return file.delete();
    }

    /**
     * GPS needs the fine location permission. With only approximate (coarse) location granted,
     * the network provider gives the updates instead.
     */
    public static String locationProvider(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    public static String logTag(String tag) {
        // Before API 26 Log.isLoggable throws for tags over 23 characters; the 9-character prefix
        // leaves 14 for tag.
        return "TRuntime.".concat(tag);
    }

    public static void logError(String tag, String message, Exception exception) {
        String fullTag = logTag(tag);
        // 6 is Log.ERROR.
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }

    }

    public static void logDebug(String tag, String message, Object arg) {
        String fullTag = logTag(tag);
        // 3 is Log.DEBUG, below the default INFO level, so this logs only when the tag's level is
        // lowered; String.format runs only then, and extra arguments beyond the format specifiers
        // are ignored.
        if (Log.isLoggable(fullTag, 3)) {

            Log.d(fullTag, String.format(message, arg));
        }

    }

    public static long[] toLongArray(Serializable o) {
        if (o instanceof int[]) {
            int[] container = (int[])o;
            // Each int widens to long; example {1, -2} gives {1L, -2L}.
            long[] as = new long[container.length];
            int i = 0;
            int length = container.length;

            while(i < length) {
                as[i] = (long)container[i];
                ++i;
            }

            return as;
        } else {
            // A long[] is returned itself, not copied; null or any other type gives null.
            return o instanceof long[] ? (long[])o : null;
        }
    }

    public static final NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    /**
     * The NavController of the NavHostFragment that holds the fragment.
     */
    public static final NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stored as a view tag under this resource id; readers must look it up by the same id, and
        // a null value clears it.
        view.setTag(R.id.view_tree_lifecycle_owner, value);
    }

    /**
     * The message comes first and is built by the caller even when check passes.
     */
    public static void checkArgument(String msg, boolean check) {
        if (!check) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        ArrayList<String> triggers = new ArrayList<>();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            // All names are read and the cursor closed before any DROP, so the schema does not
            // change while the query is open.
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        for (String trigger : triggers) {
            // Only triggers with this prefix are dropped; IF EXISTS keeps a trigger that is
            // already gone from failing the statement.
            if (trigger.startsWith("room_fts_content_sync_")) {
                database.execSQL("DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }

    }

    public static String youtubeThumbnailUrl(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        StringBuilder sb = new StringBuilder("http://img.youtube.com/vi/");
        String url = videoUrl.replace("&feature=youtu.be", "");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The lowercase copy only detects the short-link host; the id is cut from url so its
        // letter case is kept.
        String lowerUrl = url.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
        String video_id;
        if (lowerUrl.contains("youtu.be")) {
            // Short links take everything after the last slash as the id.
            video_id = url.substring(url.lastIndexOf("/") + 1);
            Intrinsics.checkNotNullExpressionValue(video_id, "substring(...)");
        } else {
            // The lookbehind starts the id after watch?v=, /videos/ or embed/ and stops before #,
            // & or ?; example: watch?v=abc123&t=5 gives abc123.
            Pattern ptn = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
            Matcher mtch = ptn.matcher(url);
            if (mtch.find()) {
                video_id = mtch.group();
            } else {
                // With no match StringBuilder appends the text null in place of an id.
                video_id = null;
            }
        }

        return sb.append(video_id).append("/0.jpg").toString();
    }

    /**
     * Ad type of a dashboard tile, from its "*_config" value.
     */
    public static AdKind adTypeOf(int config) {
        // Same result as getPremiumType for the given value.
        return getPremiumType(config);
    }

    /**
     * 구매 버전 확인
     */
    public static AdKind getPremiumType(int myCalling) {
        Log.d("ispremium", "myCalling: "+myCalling);
        // A purchased app always gets AdKind.DE, whatever the tile value.
        if(BillingManager.getSettings().getAppPurchased()==true) {
            return AdKind.DE;
        } else {
            // Unpurchased: 1 gives AdKind.AD, 2 gives AdKind.PR, and every other value falls
            // through to AdKind.DE.
            switch (myCalling) {
                case 1:
                    return AdKind.AD;
                case 2:
                    return AdKind.PR;

            }
        }
        return AdKind.DE;
    }

    /**
     * Empty hooks that subclasses may override; apply is the one method they must provide.
     */
    public void onStart() {}

    public void onEnd() {}

    public abstract void apply(float x, float y, Object utils);

    static {
        REMOVED_TASK_MARKER = "REMOVED_TASK";
        CLOSED_EMPTY_MARKER = "CLOSED_EMPTY";
    }

}
