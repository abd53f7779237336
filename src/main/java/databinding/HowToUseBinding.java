/*
 * Holds views the caller has already found and implements ViewBinding, so getRoot lets code that
 * accepts any ViewBinding reach the layout's root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.HeaderBarBinding;
import app.ui.binding.SharedAdBinding;

/**
 * Binding of fragment_traffic_status; TrafficStatusFragment looks the views up and passes the root
 * twice (rootView, mainLayout).
 */
public final class HowToUseBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final SharedAdBinding adLoading;
   public final AppCompatImageView ivMapType;
   /**
    * Kept apart from rootView even when both hold the same view; getRoot reads only rootView.
    */
   public final FrameLayout mainLayout;
   public final HeaderBarBinding toolbar;
   /**
    * trafficEnable, trafficSearchSuggestion and trafficUpdateCurrent share a type with ivMapType,
    * and zoomIn and zoomOut share ImageButton, so a swapped argument compiles and binds the wrong
    * control.
    */
   public final AppCompatImageView trafficEnable;
   public final AppCompatImageView trafficSearchSuggestion;
   public final AppCompatImageView trafficUpdateCurrent;
   public final ImageButton zoomIn;
   public final ImageButton zoomOut;

   /**
    * Assigns each argument unchanged and checks none for null.
    */
   public HowToUseBinding(FrameLayout rootView, SharedAdBinding adLoading, AppCompatImageView ivMapType, FrameLayout mainLayout, HeaderBarBinding toolbar, AppCompatImageView trafficEnable, AppCompatImageView trafficSearchSuggestion, AppCompatImageView trafficUpdateCurrent, ImageButton zoomIn, ImageButton zoomOut) {
      this.rootView = rootView;
      this.adLoading = adLoading;
      this.ivMapType = ivMapType;
      this.mainLayout = mainLayout;
      this.toolbar = toolbar;
      this.trafficEnable = trafficEnable;
      this.trafficSearchSuggestion = trafficSearchSuggestion;
      this.trafficUpdateCurrent = trafficUpdateCurrent;
      this.zoomIn = zoomIn;
      this.zoomOut = zoomOut;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
