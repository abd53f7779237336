/*
 * Inflates the webview_dialog layout without a parent and binds its single required WebView,
 * throwing NullPointerException with the resource name if that view is absent. inflate fixes
 * bindingType at 1, and getRoot returns the constraint layout root whatever that value is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class WebViewDialogBinding implements ViewBinding {
   // Selects which layout variant this binding was created for.
   public final int bindingType;
   public final ConstraintLayout rootLayout;
   public final WebView webView;

   public WebViewDialogBinding(ConstraintLayout rootView, WebView webView, int bindingType) {
      this.bindingType = bindingType;
      this.rootLayout = rootView;
      this.webView = webView;
   }

   public static WebViewDialogBinding inflate(final LayoutInflater inflater) {
      // With a null parent, no LayoutParams are generated for the root from its XML layout_
      // attributes, so the caller decides how the view is attached.
      final View root = inflater.inflate(R.layout.webview_dialog, null, false);
      WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.webView);
      if (webView == null) {
         String missingId = root.getResources().getResourceName(R.id.webView);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The top-level element of the layout must be a ConstraintLayout for this cast to pass.
      return new WebViewDialogBinding((ConstraintLayout)root, webView, 1);
   }

   @Override
   public final View getRoot() {
      switch (this.bindingType) {
         default:
            return this.rootLayout;
      }
   }
}
