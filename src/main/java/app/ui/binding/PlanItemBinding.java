/*
 * Holds a ConstraintLayout root together with three AppCompatTextViews and one AppCompatImageView
 * that a caller has already located. Each reference is stored exactly as passed, with no lookups
 * or null checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlanItemBinding implements ViewBinding {
   // Identifies which layout variant this binding was created for.
   public final int kind;

   public final ConstraintLayout rootView;

   public final AppCompatTextView titleText;

   public final AppCompatTextView subtitleText;

   public final AppCompatImageView icon;

   public final AppCompatTextView priceText;

   /**
    * Argument order matters: titleText, subtitleText and priceText share a type, so a call that
    * swaps them still compiles.
    */
   public PlanItemBinding(ConstraintLayout rootView, AppCompatTextView titleText,
       AppCompatTextView subtitleText, AppCompatImageView icon,
       AppCompatTextView priceText, int kind) {
      this.kind = kind;
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.icon = icon;
      this.priceText = priceText;
   }

   /**
    * Only a default branch exists, so the root is returned for any kind value.
    */
   @Override
   public final View getRoot() {
      switch (kind) {
         default:
            return rootView;
      }
   }
}
