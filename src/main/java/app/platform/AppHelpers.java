package app.platform;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.z0_2;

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

import async.Continuation2;

import billing.BillingManager;

import callback.SimpleCallback;

import db.SqlDatabase;

import function.UnaryFunction;

import marker.Marker;

import model.ValueTriple;

import nav.NavigationArgument;
import nav.NavigationController;

import runtime.Intrinsics;

import sequence.FilteredSequence;
import sequence.MappedSequence;
import sequence.SequenceBuilders;
import sequence.SequenceIterator;
import sequence.ValueSequence;

import serial.ValueSerializer;

import state.StateRegistry;

import text.StringHelper;

import ui.AdPlacement;

import utils.AppUtils;

import viewmodel.TagHolder;

public abstract class AppHelpers implements SimpleCallback {
    public static int lastEventId;
    public static int eventMask;
    public static ValueTriple defaultSavedStateHolder;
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
    public static int bufferLength;

    public static int initialCapacity = 3;

    public static final ValueTriple EMPTY_PAIR = new ValueTriple((Object)null, (Object)null, (Object)null);
    public static final Marker REMOVED_TASK_MARKER;
    public static final Marker CLOSED_EMPTY_MARKER;
    public static final Continuation2[] EMPTY_ARRAY = new Continuation2[0];

    public AppHelpers() {}

    public AppHelpers(Object ignored) {}

    /**
     * savedstate 레지스트리를 시작 시 재생성
     */
    public static void attachRegistryWhenStarted(p_2 lifecycle, StateRegistry registry) {
        o_2 currentState = ((androidx.lifecycle.y_2)lifecycle).d;
        // Below STARTED, apart from INITIALIZED, the registry work is deferred to an observer on
        // the lifecycle; otherwise it runs now.
        if (currentState != o_2.INITIALIZED && currentState.compareTo(o_2.STARTED) < 0) {
            lifecycle.a(new androidx.lifecycle.g_2(lifecycle, registry));
        } else {
            registry.runOnNextRecreation();
        }

    }

    /**
     * 뷰모델에 저장된 핸들을 라이프사이클에 연결
     */
    public static final void attachHandleIfNeeded(z0_2 viewModel, StateRegistry registry, p_2 lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        TagHolder savedState = viewModel.a;
        s0_2 handle = null;

        AutoCloseable tag = null;
        s0_2 closeable = null;
        if (savedState != null) {
                // The tag map is read under its lock; only the lookup is guarded.
                synchronized(savedState.lock) {
                    tag = (AutoCloseable)savedState.tags.get("androidx.lifecycle.savedstate.vm.tag");
                }
            closeable = (s0_2)tag;
            }
            handle = closeable;

        s0_2 stateHandle = handle;
        // Only a handle found under the saved-state tag whose c flag is false gets attached.
        if (handle != null && !stateHandle.c) {
            stateHandle.g(lifecycle, registry);
            attachRegistryWhenStarted(lifecycle, registry);
        }

    }

    /**
     * SavedStateHandle 생성
     */
    public static final s0_2 createSavedStateHandle(StateRegistry registry, p_2 lifecycle, String key, Bundle defaultState) {
        Bundle savedState = registry.consumeRestoredState(key);
        Class[] acceptableClasses = r0_2.f;
        r0_2 handle = BillingManager.createHandle(savedState, defaultState);
        s0_2 controller = new s0_2(key, handle);
        // Attach the controller before hooking the registry to the lifecycle.
        controller.g(lifecycle, registry);
        attachRegistryWhenStarted(lifecycle, registry);
        return controller;
    }

    /**
     * 기본값이 없는 필수 인자 중 조건에 맞는 키 목록
     */
    public static final ArrayList filterKeysBy(Map map, UnaryFunction predicate) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map filtered = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            NavigationArgument value = (NavigationArgument) entry.getValue();
            Boolean nullable = value != null ? value.nullable : null;
            Intrinsics.checkNotNull(nullable);
            if (!nullable && !value.hasDefault) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList destination = new ArrayList<>();
        for (Object key : filtered.keySet()) {
            if ((Boolean) predicate.invoke((String) key)) {
                destination.add(key);
            }
        }

        return destination;
    }

    /**
     * Two lowercase hex digits per byte, negatives included: {0x0A, -1} gives "0aff".
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for(int i = 0; i < bytes.length; ++i) {
            sb.append(String.format("%02x", bytes[i]));
        }

        return sb.toString();
    }

    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be listed, reported as failure.
            if (children == null) {
                return false;
            }

            boolean result = true;
            for (File child : children) {
                // Recursive call first, so every child is attempted even after an earlier failure.
                result = deleteRecursively(child) && result;
            }
            return result;
        }
        file.delete();
        return true;
    }

    /**
     * For example "Db" becomes "TRuntime.Db". Before API 24, isLoggable rejects tags over 23
     * characters, and the prefix uses 9.
     */
    public static String logTag(String tag) {
        return "TRuntime.".concat(tag);
    }

    public static void logError(String tag, String message, Exception exception) {
        String fullTag = logTag(tag);
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }

    }

    public static void logDebug(String tag, String message, Object arg) {
        String fullTag = logTag(tag);
        // Level 3 is Log.DEBUG; the message is formatted only when that level is enabled.
        if (Log.isLoggable(fullTag, 3)) {

            Log.d(fullTag, String.format(message, arg));
        }

    }

    /**
     * int[] is widened element by element into a new array, long[] is returned as is, and any
     * other value gives null.
     */
    public static long[] toLongArray(Serializable o) {
        if (o instanceof int[]) {
            int[] container = (int[])o;
            long[] as = new long[container.length];
            int i = 0;
            int length = container.length;

            while(i < length) {
                as[i] = (long)container[i];
                ++i;
            }

            return as;
        } else {
            return o instanceof long[] ? (long[])o : null;
        }
    }

    /**
     * Walks the sequence generated from the view by NEXT_PARENT and takes the first non-null
     * FIND_CONTROLLER result. Throws when there is none.
     */
    public static final NavigationController findNavController(View view) {
        ValueSequence parents = SequenceBuilders.generate(view, AdPlacement.NEXT_PARENT);
        AdPlacement toController = AdPlacement.FIND_CONTROLLER;
        MappedSequence controllers = new MappedSequence(parents, toController, 1);
        FilteredSequence nonNullControllers = new FilteredSequence(controllers);
        SequenceIterator iterator = new SequenceIterator(nonNullControllers);
        NavigationController controller = (NavigationController) (!iterator.hasNext() ? null : iterator.next());
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    public static final void setViewTreeLifecycleOwner(View view, androidx.lifecycle.w_2 value) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, value);
    }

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

    /**
     * Seed is the serial name hash, then each element folds in as result*31+hash with int overflow
     * wrapping; elements a, b give (h*31+a)*31+b.
     */
    public static final int computeHashCode(ValueSerializer serializer) {
        int result = serializer.getDescriptor().getSerialName().hashCode();
        int count = serializer.getDescriptor().getElementCount();

        for (int i = 0; i < count; i++) {
            result = result * 31 + serializer.getDescriptor().getElement(i).hashCode();
        }

        return result;
    }

    public static void dropFtsSyncTriggers(SqlDatabase database) {
        ArrayList<String> triggers = new ArrayList<>();
        // All trigger names are read and the cursor closed before any DROP, so sqlite_master is
        // not changed while it is being read.
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");

        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                // Only triggers with the room_fts_content_sync_ prefix are dropped; IF EXISTS
                // makes a repeated name harmless.
                database.execSql("DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }

    }

    public static String youtubeThumbnailUrl(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        StringBuilder sb = new StringBuilder("http://img.youtube.com/vi/");
        // The youtu.be feature suffix is removed before the id is extracted.
        String url = StringHelper.replace(videoUrl, "&feature=youtu.be", "");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerUrl = url.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
        String video_id;
        if (StringHelper.contains(lowerUrl, "youtu.be", false)) {
            video_id = url.substring(StringHelper.lastIndexOf(url, "/", 6) + 1);
            Intrinsics.checkNotNullExpressionValue(video_id, "substring(...)");
        } else {
            // Takes what follows watch?v=, /videos/ or embed/ up to the first #, & or ?;
            // "watch?v=AbC123&t=5" gives "AbC123". With no match the id stays null.
            Pattern ptn = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
            Matcher mtch = ptn.matcher(url);
            if (mtch.find()) {
                video_id = mtch.group();
            } else {
                video_id = null;
            }
        }

        return androidx.appcompat.widget.y_2.l(sb, video_id, "/0.jpg");
    }

    /**
     * 구매 버전 확인
     */
    public static AdKind getPremiumType(int myCalling) {
        Log.d("ispremium", "myCalling: "+myCalling);
        // Premium users always get DE, whatever myCalling is.
        if(BillingManager.getInstance().isPremium()==true) {
            return AdKind.DE;
        } else {
            // 1 maps to AD and 2 to PR; any other value falls through to DE.
            switch (myCalling) {
                case 1:
                    return AdKind.AD;
                case 2:
                    return AdKind.PR;

            }
        }
        return AdKind.DE;
    }

    @Override
    public void onStart() {}

    @Override
    public void onEnd() {}

    public abstract void apply(float x, float y, AppUtils utils);

    static {
        REMOVED_TASK_MARKER = new Marker("REMOVED_TASK");
        CLOSED_EMPTY_MARKER = new Marker("CLOSED_EMPTY");
    }

}
