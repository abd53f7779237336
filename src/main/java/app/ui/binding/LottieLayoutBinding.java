/*
 * Holds the views of a constraint-rooted layout with a LottieAnimationView, a nested
 * ConstraintLayout and two frame-and-binding pairs. The constructor just stores references, and
 * getRoot returns the outer ConstraintLayout for every layoutKind value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieLayoutBinding implements ViewBinding {
   public final LottieAnimationView lottieView;
   public final AdTextBinding secondBinding;
   public final FrameLayout rightFrame;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout contentLayout;
   public final FrameLayout leftFrame;
   public final AdTextBinding firstBinding;
   /**
    * Taken from focusMode unchecked; only getRoot reads it, and both of its branches return the
    * same view.
    */
   public final int layoutKind;

   public LottieLayoutBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, FrameLayout yesFl, FrameLayout noFl, AdTextBinding yes, AdTextBinding no, LottieAnimationView imvPremium, int focusMode) {
      this.layoutKind = focusMode;
      this.rootLayout = rootView;
      this.contentLayout = constraintLayout;
      // yesFl and yes fill the left and first fields, noFl and no the right and second, the same
      // pairing ContentListBinding uses.
      this.leftFrame = yesFl;
      this.rightFrame = noFl;
      this.firstBinding = yes;
      this.secondBinding = no;
      this.lottieView = imvPremium;
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      ConstraintLayout root = this.rootLayout;
      switch (kind) {
         case 0:
            return (ConstraintLayout) root;
         default:
            return (ConstraintLayout) root;
      }
   }
}
