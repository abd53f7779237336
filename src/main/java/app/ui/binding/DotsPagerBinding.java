/*
 * Maps one of two layout shapes onto a single set of fields. One shape is constraint-rooted, with
 * a progress bar and a text view. The other is relative-rooted, holding a ViewPager2 and a
 * DotsIndicator. Each constructor fixes which view lands in which loosely typed field, and
 * layoutKind records the shape so getRoot can pick which cast to apply to the shared rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obraro.streetviewmap.ui.fragment.onboard.utils.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class DotsPagerBinding implements ViewBinding {
   public final View footerView;
   // Layout variant: 0 and 1 have a constraint root, 2 a relative root
   public final int layoutKind;
   public final ViewGroup rootView;
   public final View progressView;
   public final View textView;
   public final FrameLayout dotsIndicator;
   public final ViewGroup panelView;

   /**
    * focusMode is stored as given, so the caller supplies the variant value for this
    * constraint-rooted shape.
    */
   public DotsPagerBinding(ConstraintLayout rootView, AppCompatTextView done, ConstraintLayout doneBar, FrameLayout dotsIndicator, ConstraintLayout llNextBottomNav, ProgressBar pbWelcome, int focusMode) {
      this.layoutKind = focusMode;
      this.rootView = rootView;
      this.textView = done;
      this.panelView = doneBar;
      this.dotsIndicator = dotsIndicator;
      this.footerView = llNextBottomNav;
      this.progressView = pbWelcome;
   }

   /**
    * Sets layoutKind to 2. Here progressView holds the ViewPager2 and dotsIndicator the
    * DotsIndicator, so code reading these fields must know which constructor ran.
    */
   public DotsPagerBinding(RelativeLayout rootView, RelativeLayout flDone, AppCompatImageView ivBack, RelativeLayout ivNext, DotsIndicator rlFooter, ViewPager2 tvNext) {
      this.layoutKind = 2;
      this.rootView = rootView;
      this.panelView = flDone;
      this.footerView = ivBack;
      this.textView = ivNext;
      this.dotsIndicator = rlFooter;
      this.progressView = tvNext;
   }

   public ConstraintLayout getContainer() {
      int kind = this.layoutKind;
      ViewGroup root = this.rootView;
      switch (kind) {
         case 0:
            return (ConstraintLayout) root;
         case 1:
            return (ConstraintLayout) root;
         case 2:
            return (ConstraintLayout) root;
         default:
            return (ConstraintLayout) root;
      }
   }

   @Override
   public final View getRoot() {
      // Kinds 0 and 1 go through getContainer's ConstraintLayout cast; any other value, such as 2
      // from the relative constructor, is cast to RelativeLayout.
      switch (this.layoutKind) {
         case 0:
            return this.getContainer();
         case 1:
            return this.getContainer();
         default:
            return (RelativeLayout) this.rootView;
      }
   }
}
