/*
 * Wraps three small layouts behind one binding type, each built by its own factory that requires
 * exactly three children and throws NullPointerException naming the first one absent. layoutType
 * records the variant: 0 for a ConstraintLayout with two texts and a progress bar, 2 for a
 * RelativeLayout with an advertise container, a native ad frame and a nested banner binding, and 3
 * for a LinearLayout with a back image, an in-app button and a header text. firstView, secondView
 * and thirdView mean different things per variant, so check layoutType before casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class SharedAdBinding implements ViewBinding {
   // Selects which layout this binding was created for.
   public final int layoutType;

   public final ViewGroup rootView;
   public final View firstView;
   public final View secondView;
   /**
    * Declared as Object because the advertise variant stores an AdTextBinding here, which is not a
    * View.
    */
   public final Object thirdView;

   public SharedAdBinding(ViewGroup rootView, View firstView, View secondView, Object thirdView, int layoutType) {
      this.layoutType = layoutType;
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
   }

   /**
    * bindInAppButton reaches this overload because its argument types are more specific than the
    * first constructor's. It stores tvTopHeader in firstView, backCancel in secondView and
    * btnInapp in thirdView, which is not the parameter order.
    */
   public SharedAdBinding(ViewGroup rootView, AppCompatImageView backCancel, View btnInapp, AppCompatTextView tvTopHeader, int layoutType) {
      this.layoutType = layoutType;
      this.rootView = rootView;
      this.secondView = backCancel;
      this.thirdView = btnInapp;
      this.firstView = tvTopHeader;
   }

   @Override
   public final View getRoot() {
      // Types 0 and 1 return the ConstraintLayout root and 2 casts to RelativeLayout. Every other
      // value, including 3, casts to LinearLayout.
      switch (this.layoutType) {
         case 0: return getConstraintRoot();
         case 1: return getConstraintRoot();
         case 2: return (RelativeLayout) rootView;
         default: return (LinearLayout) rootView;
      }
   }

   /**
    * Casts to ConstraintLayout whatever layoutType is, so it only works when the root really is
    * one, as with bindAdText. For the roots made by bindAdvertise and bindInAppButton it throws
    * ClassCastException.
    */
   public final ConstraintLayout getConstraintRoot() {
      switch (this.layoutType) {
         case 0: return (ConstraintLayout) rootView;
         default: return (ConstraintLayout) rootView;
      }
   }

   /**
    * Produces type 0 through the first constructor, with ad_text as firstView, ad_text2 as
    * secondView and progressBar2 as thirdView. rootView itself must be a ConstraintLayout.
    */
   public static SharedAdBinding bindAdText(View rootView) {
      int id = R.id.ad_text;
      AppCompatTextView adText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ad_text);
      if (adText != null) {
         id = R.id.ad_text2;
         AppCompatTextView adText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ad_text2);
         if (adText2 != null) {
            id = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar2);
            if (progressBar2 != null) {
               return new SharedAdBinding((ConstraintLayout) rootView, adText, adText2, progressBar2, 0);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static SharedAdBinding bindAdvertise(View rootView) {
      int id = R.id.advertiseText;
      RelativeLayout advertiseText = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.advertiseText);
      if (advertiseText != null) {
         id = R.id.applovinNativeContainer;
         FrameLayout applovinNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.applovinNativeContainer);
         if (applovinNativeContainer != null) {
            id = R.id.bannerLoadingView;
            View bannerLoadingView = ViewBindings.findChildViewById(rootView, R.id.bannerLoadingView);
            if (bannerLoadingView != null) {
               // The banner loading view is passed to AdTextBinding.bindTertiary and the result
               // kept as thirdView.
               AdTextBinding bannerBinding = AdTextBinding.bindTertiary(bannerLoadingView);
               return new SharedAdBinding((RelativeLayout) rootView, advertiseText, applovinNativeContainer, bannerBinding, 2);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static SharedAdBinding bindInAppButton(View rootView) {
      int id = R.id.back_cancel;
      final AppCompatImageView back_cancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_cancel);
      if (back_cancel != null) {
         id = R.id.btn_inapp;
         AppCompatButton btn_inapp = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_inapp);
         if (btn_inapp != null) {
            id = R.id.tv_top_header;
            AppCompatTextView tv_top_header = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_top_header);
            if (tv_top_header != null) {
               return new SharedAdBinding((LinearLayout) rootView, back_cancel, btn_inapp, tv_top_header, 3);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
