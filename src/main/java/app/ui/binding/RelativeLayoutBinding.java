/*
 * Holds a RelativeLayout root with one View and three untyped Object references, all stored by the
 * constructor as given. getRoot returns that RelativeLayout for any layoutKind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
   public final Object dataA;
   /**
    * Stored from focusMode but does not change the result: getRoot's switch has only a default
    * branch.
    */
   public final int layoutKind;
   public final Object dataB;
   public final View contentView;
   public final RelativeLayout layoutView;
   public final Object dataTag;

   public RelativeLayoutBinding(RelativeLayout rootView, Object llNoCameraFound, View rvCams, Object rlRightBtn, Object scrollView, int focusMode) {
      this.layoutKind = focusMode;
      this.layoutView = rootView;
      this.dataTag = llNoCameraFound;
      this.contentView = rvCams;
      this.dataA = rlRightBtn;
      this.dataB = scrollView;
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
