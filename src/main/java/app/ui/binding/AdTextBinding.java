/*
 * Checks that a layout root contains an AppCompatTextView under ad_text and a ProgressBar under
 * progressBar2, then wraps that root, a ConstraintLayout, as a ViewBinding. The three static
 * factories run the same lookup and differ only in the kind number they pass to the constructor.
 * getRoot and getRootLayout return the same root whatever that number is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdTextBinding implements ViewBinding {
   // Which of the bind methods created this binding (0, 1 or 2).
   public final int kind;

   public final ConstraintLayout rootView;

   public AdTextBinding(ConstraintLayout rootView, int kind) {
      this.kind = kind;
      this.rootView = rootView;
   }

   /**
    * The switch has only a default branch, so every kind returns rootView.
    */
   @Override
   public final View getRoot() {
      switch (kind) {
         default:
            return rootView;
      }
   }

   public final ConstraintLayout getRootLayout() {
      return rootView;
   }

   /**
    * ad_text is checked before progressBar2, and i always holds the id under test. So when both
    * are missing, the message names ad_text.
    */
   public static AdTextBinding bind(View rootView) {
      int i = R.id.ad_text;
      AppCompatTextView adText = ViewBindings.findChildViewById(rootView, i);
      if (adText != null) {
         i = R.id.progressBar2;
         ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, i);
         if (progressBar2 != null) {
            // The cast requires the passed view itself to be a ConstraintLayout; any other type
            // throws ClassCastException even though both children were found.
            return new AdTextBinding((ConstraintLayout) rootView, 0);
         }
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Same checks and failure message as bind, but the result carries kind 1; bindTertiary below
    * stores 2.
    */
   public static AdTextBinding bindSecondary(View rootView) {
      int i = R.id.ad_text;
      AppCompatTextView adText = ViewBindings.findChildViewById(rootView, i);
      if (adText != null) {
         i = R.id.progressBar2;
         ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, i);
         if (progressBar2 != null) {
            return new AdTextBinding((ConstraintLayout) rootView, 1);
         }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static AdTextBinding bindTertiary(View rootView) {
      int i = R.id.ad_text;
      AppCompatTextView adText = ViewBindings.findChildViewById(rootView, i);
      if (adText != null) {
         i = R.id.progressBar2;
         ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, i);
         if (progressBar2 != null) {
            return new AdTextBinding((ConstraintLayout) rootView, 2);
         }
      }
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
