/*
 * A WebView that ignores touches, returning false so the page never sees them and parent views may
 * handle them instead.
 */
package com.obraro.streetviewmap.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean performClick() {
        // Reports a click without calling super, so no click listener runs.
        return true;
    }
}
