/*
 * Static view helpers for visibility, the soft keyboard, the lifecycle coroutine scope and tab
 * tinting.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Small view helpers the screens share.
 */
public final class AdViewUtils {
    /**
     * Only static members; no instance is ever made.
     */
    private AdViewUtils() {
    }

    /**
     * GONE also frees the view's space in the layout, unlike INVISIBLE.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used so the keyboard can still be
        // closed.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * colorRes is a color resource id resolved against the icon's context; one color both tints
     * the icon and colors the text.
     */
    public static void setTabTint(ImageView icon, TextView text, int colorRes) {
        int color = ContextCompat.getColor(icon.getContext(), colorRes);
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
        text.setTextColor(color);
    }
}
