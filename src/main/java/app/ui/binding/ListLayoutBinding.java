/*
 * Holds the views of a constraint-rooted list screen: a RecyclerView, a LinearLayout, a
 * SharedAdBinding and a nested SearchLayoutBinding. The constructor stores references only, and
 * getRoot returns the ConstraintLayout whatever layoutKind holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
   public final SharedAdBinding innerBinding;
   public final int layoutKind;
   public final LinearLayout linearView;
   /**
    * Nested SearchLayoutBinding; its root type depends on which of its own constructors built it,
    * not on this class's layoutKind.
    */
   public final SearchLayoutBinding searchBinding;
   public final ConstraintLayout rootLayout;
   public final RecyclerView recyclerView;

   public ListLayoutBinding(ConstraintLayout rootView, SharedAdBinding bannerAdContainer, RecyclerView bookmarkRecyclerView, LinearLayout llNoBookmarkFound, SearchLayoutBinding svSearch, int focusMode) {
      this.layoutKind = focusMode;
      this.rootLayout = rootView;
      this.innerBinding = bannerAdContainer;
      this.recyclerView = bookmarkRecyclerView;
      this.linearView = llNoBookmarkFound;
      this.searchBinding = svSearch;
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
