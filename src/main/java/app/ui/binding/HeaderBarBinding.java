/*
 * Binds the three views of the shared header bar, which sits under a LinearLayout root, and
 * exposes each view under several field names that all point to the same object. Callers get an
 * instance from bind, which finds every view or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * The toolbar header of the map screens (back_cancel, btn_inapp, tv_top_header). The screens read
 * the same three views under several names: title (firstView, tvTitle), back (secondView, ivBack)
 * and the in-app button (thirdView, btnInapp, btnOk).
 */
public final class HeaderBarBinding implements ViewBinding {
   /**
    * Root passed in by bind; it must be a LinearLayout or the cast in bind throws
    * ClassCastException.
    */
   public final LinearLayout rootView;
   public final AppCompatTextView firstView;
   public final AppCompatTextView tvTitle;
   public final AppCompatImageView secondView;
   public final AppCompatImageView ivBack;
   public final AppCompatButton thirdView;
   public final AppCompatButton btnInapp;
   public final AppCompatButton btnOk;

   /**
    * Stores the views as given with no null checks, so only bind guarantees that all of them are
    * present.
    */
   public HeaderBarBinding(LinearLayout rootView, AppCompatTextView title, AppCompatImageView back, AppCompatButton inApp) {
      this.rootView = rootView;
      this.firstView = title;
      this.tvTitle = title;
      this.secondView = back;
      this.ivBack = back;
      this.thirdView = inApp;
      this.btnInapp = inApp;
      this.btnOk = inApp;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   public static HeaderBarBinding bind(View rootView) {
      // id is reassigned just before each lookup, so when a lookup fails it still holds that
      // view's id. For example, if back_cancel is found but btn_inapp is missing, the message
      // names btn_inapp.
      int id = R.id.back_cancel;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back != null) {
         id = R.id.btn_inapp;
         AppCompatButton inApp = ViewBindings.findChildViewById(rootView, id);
         if (inApp != null) {
            id = R.id.tv_top_header;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               return new HeaderBarBinding((LinearLayout) rootView, title, back, inApp);
            }
         }
      }
      // Reached only when one of the three lookups returned null; the nested checks stop at the
      // first miss, so later views are not searched.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
