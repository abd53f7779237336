/*
 * Pairs a RelativeLayout root with the RecyclerView inside it. The constructor stores both plus
 * layoutKind, and getRoot returns the RelativeLayout in both of its switch branches, so layoutKind
 * never changes the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeListBinding implements ViewBinding {
   public final int layoutKind;
   public final RelativeLayout layoutView;
   /**
    * Filled from the swipeRefreshLayout argument, which is typed RecyclerView.
    */
   public final RecyclerView recyclerView;

   public RelativeListBinding(RelativeLayout rootView, RecyclerView swipeRefreshLayout, int focusMode) {
      this.layoutKind = focusMode;
      this.layoutView = rootView;
      this.recyclerView = swipeRefreshLayout;
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      RelativeLayout root = this.layoutView;
      switch (kind) {
         case 0:
            return root;
         default:
            return root;
      }
   }
}
