/*
 * Holds the views of a constraint-rooted layout built around a RecyclerView, with two
 * SharedAdBinding slots, a FrameLayout and an AdTextBinding, so callers reach each child through a
 * final field instead of a lookup. The constructor only stores references, and getRoot returns the
 * stored ConstraintLayout whatever layoutKind holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
   public final SharedAdBinding innerBinding;
   /**
    * Copied from the focusMode argument with no range check; getRoot reads it, but both of its
    * branches yield the same root.
    */
   public final int layoutKind;
   public final FrameLayout frameView;
   public final AdTextBinding sideBinding;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;
   public final SharedAdBinding footerBinding;

   public ConstraintRecyclerBinding(ConstraintLayout rootView, SharedAdBinding bannerAdContainer, FrameLayout header, AdTextBinding menuSideView, RecyclerView poiRecyclerView, SharedAdBinding bannerAdContainerWithIndicator, int focusMode) {
      this.layoutKind = focusMode;
      this.rootLayout = rootView;
      this.innerBinding = bannerAdContainer;
      this.frameView = header;
      this.sideBinding = menuSideView;
      this.recyclerView = poiRecyclerView;
      this.footerBinding = bannerAdContainerWithIndicator;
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
