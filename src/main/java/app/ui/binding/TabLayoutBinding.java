/*
 * Maps one of two screen layouts onto one field set. One is a LinearLayout root holding a
 * FragmentContainerView; the other is a ConstraintLayout root holding a TabLayout and a
 * ViewPager2. Each constructor hard-codes layoutKind and its own mapping of views to fields, so
 * fields such as tabsView and extraData hold different widgets per variant. getRoot casts rootView
 * back according to layoutKind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutBinding implements ViewBinding {
   public final Object actionView;
   // Layout variant set by the constructor: 0 linear, 1 constraint root
   public final int layoutKind;
   /**
    * A LinearLayout in the linear variant, a FrameLayout in the constraint one.
    */
   public final ViewGroup bodyView;
   public final View buttonView;
   public final SharedAdBinding headerView;
   public final ViewGroup rootView;
   /**
    * Object because it holds a SearchLayoutBinding in the linear variant and the ViewPager2 in the
    * constraint one.
    */
   public final Object extraData;
   public final FrameLayout tabsView;
   /**
    * Typed ViewBinding since it takes an AdTextBinding in the linear variant and a SharedAdBinding
    * in the constraint one.
    */
   public final ViewBinding pagerBinding;

   public TabLayoutBinding(LinearLayout rootView, SharedAdBinding parent, ImageButton btnOk, FragmentContainerView navHostFragment, LinearLayout root, ImageButton btnSet, AdTextBinding back, SearchLayoutBinding searchContainer) {
      this.layoutKind = 0;
      this.rootView = rootView;
      this.headerView = parent;
      this.buttonView = btnOk;
      this.tabsView = navHostFragment;
      this.bodyView = root;
      this.actionView = btnSet;
      this.pagerBinding = back;
      this.extraData = searchContainer;
   }

   public TabLayoutBinding(ConstraintLayout rootView, SharedAdBinding parent, FrameLayout closeBtn, ConstraintLayout search, AdTextBinding bookmarkBtnObserve, TabLayout fragId, SharedAdBinding history, ViewPager2 downloadBtnObserve) {
      this.layoutKind = 1;
      this.rootView = rootView;
      this.headerView = parent;
      this.bodyView = closeBtn;
      this.buttonView = search;
      this.actionView = bookmarkBtnObserve;
      this.tabsView = fragId;
      this.pagerBinding = history;
      this.extraData = downloadBtnObserve;
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      ViewGroup root = this.rootView;
      switch (kind) {
         case 0:
            return (LinearLayout) root;
         default:
            return (ConstraintLayout) root;
      }
   }
}
