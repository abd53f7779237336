/*
 * Provides a WebView whose page cannot be touched or clicked.
 */
package com.obraro.streetviewmap.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class CustomWebView extends WebView {
   public CustomWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // Touches are ignored so the page cannot be interacted with
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return false;
   }

   @Override
   public final boolean performClick() {
      // Reports the click as handled without calling super, so no click listener runs.
      return true;
   }
}
