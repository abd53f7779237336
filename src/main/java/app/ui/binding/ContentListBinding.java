/*
 * Holds the views of a constraint-rooted layout that pairs two FrameLayout slots with two
 * AdTextBinding bindings, three text views and a RecyclerView. The constructor stores each
 * argument in its matching field with no checks, and getRoot hands back the outer
 * ConstraintLayout, not the nested contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentListBinding implements ViewBinding {
   public final AppCompatTextView subtitleView;
   public final ConstraintLayout contentLayout;
   public final FrameLayout rightFrame;
   public final AppCompatTextView footerText;
   public final AppCompatTextView titleView;
   public final RecyclerView recyclerView;
   public final SharedAdBinding innerBinding;
   public final AdTextBinding secondBinding;
   /**
    * Outer view returned by getRoot; contentLayout is a separate ConstraintLayout passed alongside
    * it.
    */
   public final ConstraintLayout rootLayout;
   public final FrameLayout leftFrame;
   public final AdTextBinding firstBinding;

   public ContentListBinding(ConstraintLayout rootView, SharedAdBinding bannerAdContainer, ConstraintLayout constraintLayout, AppCompatTextView popupTitle, FrameLayout yesFl, FrameLayout noFl, AdTextBinding yes, AdTextBinding no, RecyclerView svRecyclerView, AppCompatTextView popupMessage, AppCompatTextView tvCustomLocation) {
      this.rootLayout = rootView;
      this.innerBinding = bannerAdContainer;
      this.contentLayout = constraintLayout;
      this.titleView = popupTitle;
      // The two frames and the two AdTextBinding values arrive as parallel pairs: yesFl and yes go
      // to the left and first fields, noFl and no to the right and second.
      this.leftFrame = yesFl;
      this.rightFrame = noFl;
      this.firstBinding = yes;
      this.secondBinding = no;
      this.recyclerView = svRecyclerView;
      this.subtitleView = popupMessage;
      this.footerText = tvCustomLocation;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
