/*
 * Builds and queues a bottom message bar. make climbs the view tree to pick a host container,
 * inflates a content layout that depends on the theme, and sets the text and duration. show then
 * passes the bar to the shared SnackbarManager. Under the manager's lock, show either updates the
 * record already showing or waiting, or queues a new one and posts it for display when nothing
 * else is on screen.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.f1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class Snackbar extends BaseTransientBottomBar {

    /**
     * Read as one styled-attribute set in make: index 0 is the button style and index 1 the text
     * view style.
     */
    public static final int[] STYLE_ATTRS = new int[]{
            R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle
    };
    /**
     * Fetched from the parent's context once, at construction. show uses it on API 29 and above
     * when adjusting the duration.
     */
    public final AccessibilityManager accessibilityManager;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout snackbarContentLayout,
                    SnackbarContentLayout contentViewCallback) {
        super(context, parent, snackbarContentLayout, contentViewCallback);
        this.accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static Snackbar make(ViewGroup view, String text, int duration) {
        ViewGroup parent = null;
        View currentView = view;

        // Traverse the view hierarchy to find a suitable parent
        do {
            // A CoordinatorLayout ends the search at once. An ordinary FrameLayout is only
            // remembered, and any FrameLayout higher up replaces it, so with no content view or
            // coordinator the outermost FrameLayout wins.
            if (currentView instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it as the parent
                parent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    // Found the content FrameLayout, use it as the parent
                    parent = (ViewGroup) currentView;
                    break;
                } else {
                    // Keep the latest FrameLayout found as a fallback
                    parent = (ViewGroup) currentView;
                }
            }

            // Move up to the parent view
            ViewParent viewParent = currentView.getParent();
            currentView = viewParent instanceof View ? (View) viewParent : null;
        } while (currentView != null);

        // Reached when neither the given view nor any of its ancestors is a CoordinatorLayout or a
        // FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(STYLE_ATTRS);
        // -1 marks an attribute that the theme does not define.
        int snackbarButtonStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();

        // The mtrl layout is used only when the theme defines both styles. If either one is
        // missing, the design layout is used instead.
        int layoutAttr =
                (snackbarButtonStyleResId != -1) && (snackbarTextViewStyleResId != -1)
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include;
        // The parent is passed only so the inflated view gets matching layout params; attachToRoot
        // is false, so the view is not added here.
        final SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(layoutAttr, parent, false);

        final Snackbar snackbar = new Snackbar(context, parent, content, content);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0))
                .getMessageView()
                .setText(text);
        snackbar.duration = duration;

        return snackbar;
    }

    public void show() {
        int userSpecifiedDuration = this.duration;
        // -2 stands for an indefinite duration
        int duration = userSpecifiedDuration != -2
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ? f1_2.b(accessibilityManager,
                userSpecifiedDuration)
                : userSpecifiedDuration
                : -2;
        SnackbarManager manager = SnackbarManager.getInstance();
        ContentViewCallback callback = this.managerCallback;
        synchronized (manager.lock) {
            // When this bar is already the current one, only its duration changes. Its old timeout
            // message is removed before a new one is scheduled, so the bar stays for the full new
            // duration counted from now.
            if (manager.isCurrent(callback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                SnackbarRecord r = manager.currentRecord;
                r.duration = duration;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                manager.handler.removeCallbacksAndMessages(r);
                manager.scheduleTimeout(manager.currentRecord);
                return;
            } else if (manager.nextRecord != null && callback != null
                    && manager.nextRecord.callback.get() == callback) {
                // A bar that is already waiting next keeps its place and only takes the new
                // duration. In the other branch, any different waiting record is replaced.
                manager.nextRecord.duration = duration;
            } else {
                manager.nextRecord = new SnackbarRecord(duration, callback);
            }

            // If the current bar is dismissed with event 4, the new record stays in nextRecord. If
            // there is no current bar, or its callback is gone, the new record is shown right
            // away.
            if (manager.currentRecord == null || !manager.dismissRecord(manager.currentRecord,
                    4)) {
                manager.currentRecord = null;
                manager.showNext();
            }
        }
    }
}
