/*
 * Groups a RelativeLayout root with a RecyclerView, a SharedAdBinding and a nested
 * SearchLayoutBinding. The constructor stores them unchecked, and getRoot returns the
 * RelativeLayout for every layoutKind, since its switch has only a default branch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeRecyclerBinding implements ViewBinding {
   public final SharedAdBinding innerBinding;
   public final int layoutKind;
   /**
    * Nested binding whose root may be constraint- or linear-based, as decided by its own
    * constructor.
    */
   public final SearchLayoutBinding searchBinding;
   public final RelativeLayout layoutView;
   public final RecyclerView recyclerView;

   public RelativeRecyclerBinding(RelativeLayout rootView, SharedAdBinding bannerAdContainer, RecyclerView recyclerView, SearchLayoutBinding svSearch, int focusMode) {
      this.layoutKind = focusMode;
      this.layoutView = rootView;
      this.innerBinding = bannerAdContainer;
      this.recyclerView = recyclerView;
      this.searchBinding = svSearch;
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      RelativeLayout root = this.layoutView;
      switch (kind) {
         default:
            return root;
      }
   }
}
