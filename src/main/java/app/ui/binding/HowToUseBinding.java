/*
 * Holds the views of the how-to-use screen: a root, three layout containers, a nested ad binding
 * and the step texts, image and next button. It does no lookups of its own, so whoever builds it
 * decides whether every field is non-null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_how_to_use, looked up by HowToUseFragment.
 */
public final class HowToUseBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout adsContainer;
   public final ConstraintLayout adsLayout;
   public final ConstraintLayout contentLayout;
   /**
    * A nested binding object rather than a plain view.
    */
   public final SharedAdBinding nativeLayout;
   public final AppCompatTextView useButtonNext;
   public final AppCompatImageView useImage;
   public final AppCompatTextView useStep;
   public final AppCompatTextView useStep1;
   public final AppCompatTextView useTitle;

   /**
    * Assigns each reference exactly as passed, with no checks. Arguments must follow this
    * parameter order, because the three ConstraintLayout parameters and the three text views share
    * types and a swap would still compile.
    */
   public HowToUseBinding(ConstraintLayout rootView, ConstraintLayout adsContainer, ConstraintLayout adsLayout, ConstraintLayout contentLayout, SharedAdBinding nativeLayout, AppCompatTextView useButtonNext, AppCompatImageView useImage, AppCompatTextView useStep, AppCompatTextView useStep1, AppCompatTextView useTitle) {
      this.rootView = rootView;
      this.adsContainer = adsContainer;
      this.adsLayout = adsLayout;
      this.contentLayout = contentLayout;
      this.nativeLayout = nativeLayout;
      this.useButtonNext = useButtonNext;
      this.useImage = useImage;
      this.useStep = useStep;
      this.useStep1 = useStep1;
      this.useTitle = useTitle;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
