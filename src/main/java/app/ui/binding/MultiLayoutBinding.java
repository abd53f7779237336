/*
 * Lets three unrelated layouts, rooted in a DrawerLayout, a ConstraintLayout or a FrameLayout,
 * share one binding type by mapping their views onto a common set of generically typed fields.
 * Each constructor fixes layoutKind and decides which view goes in which field, so the same field
 * holds different widgets per variant. For instance, closeView receives back in the constraint
 * variant, ivPicture in the frame one and ivSettings in the drawer one. Fields typed Object hold
 * views or nested bindings depending on the variant, so readers must check layoutKind before
 * casting them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
   /**
    * Object rather than View because the constraint variant stores a SharedAdBinding here, while
    * the other two store layouts.
    */
   public final Object actionView;
   // Layout variant set by the constructor: 0 drawer, 1 constraint, 2 frame root
   public final int layoutKind;
   public final Object menuView;
   public final ViewGroup rootView;
   public final View titleView;
   public final AppCompatImageView closeView;
   public final View iconView;
   public final View contentView;
   public final Object searchView;
   /**
    * Holds an AdTextBinding in the constraint variant but a FrameLayout or RelativeLayout in the
    * other two.
    */
   public final Object headerView;
   public final ViewGroup footerView;
   public final View backView;
   public final View extraView;
   public final View moreView;
   public final ViewGroup groupView;

   /**
    * Constraint-rooted variant: menuView, headerView and actionView receive nested bindings rather
    * than views.
    */
   public MultiLayoutBinding(ConstraintLayout rootView, SharedAdBinding bannerAdContainer, AutoCompleteTextView addressEditText, FrameLayout adContainerView, ConstraintLayout bannerContainerId, AdTextBinding binding, Button btnOk, SharedAdBinding loadingAdNativeLayout, AppCompatImageView back, ConstraintLayout closeId, ConstraintLayout llTopToolbar, AppCompatTextView tvTitle, AppCompatTextView changeLang, AppCompatTextView mapTypesBtn) {
      this.layoutKind = 1;
      this.rootView = rootView;
      this.menuView = bannerAdContainer;
      this.contentView = addressEditText;
      this.footerView = adContainerView;
      this.groupView = bannerContainerId;
      this.headerView = binding;
      this.iconView = btnOk;
      this.actionView = loadingAdNativeLayout;
      this.closeView = back;
      this.titleView = closeId;
      this.backView = llTopToolbar;
      this.searchView = tvTitle;
      this.extraView = changeLang;
      this.moreView = mapTypesBtn;
   }

   /**
    * Frame-rooted variant: searchView is the only field that receives a nested binding.
    */
   public MultiLayoutBinding(FrameLayout rootView, LinearLayout linearLayout, FrameLayout bannerManager, RelativeLayout bannerWrap, AppCompatImageView ivPicture, AppCompatTextView nativeAdBody, RelativeLayout actionBtnLayout, RelativeLayout frParent, LinearLayout controlsContainer, AppCompatImageView closeAd, FrameLayout adFl, SharedAdBinding nativeLayoutFbStatic, ImageButton buttonOne, ImageButton buttonSecond) {
      this.layoutKind = 2;
      this.rootView = rootView;
      this.groupView = linearLayout;
      this.headerView = bannerManager;
      this.menuView = bannerWrap;
      this.closeView = ivPicture;
      this.iconView = nativeAdBody;
      this.contentView = actionBtnLayout;
      this.footerView = frParent;
      this.actionView = controlsContainer;
      this.titleView = closeAd;
      this.backView = adFl;
      this.searchView = nativeLayoutFbStatic;
      this.extraView = buttonOne;
      this.moreView = buttonSecond;
   }

   /**
    * Drawer-rooted variant: every Object field receives a view, with RelativeLayout and
    * AppCompatImageView arguments alternating across the fields.
    */
   public MultiLayoutBinding(DrawerLayout rootView, RelativeLayout adContainer, RelativeLayout content, AppCompatImageView ivSettings, RelativeLayout llMaps, AppCompatImageView privacyPolicyView, RelativeLayout llTerms, AppCompatImageView shareImgView, RelativeLayout llAbout, AppCompatImageView termsConditionView, RelativeLayout rootRlBodyLayout, AppCompatImageView aboutUsView, RelativeLayout flSatVec, AppCompatImageView ivTraffc) {
      this.layoutKind = 0;
      this.rootView = rootView;
      this.menuView = adContainer;
      this.contentView = content;
      this.closeView = ivSettings;
      this.footerView = llMaps;
      this.titleView = privacyPolicyView;
      this.groupView = llTerms;
      this.backView = shareImgView;
      this.headerView = llAbout;
      this.searchView = termsConditionView;
      this.iconView = rootRlBodyLayout;
      this.extraView = aboutUsView;
      this.actionView = flSatVec;
      this.moreView = ivTraffc;
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      ViewGroup root = this.rootView;
      // Each constructor hard-codes its kind together with a matching root class, so the cast here
      // always fits; the default branch serves kind 2.
      switch (kind) {
         case 0:
            return (DrawerLayout) root;
         case 1:
            return (ConstraintLayout) root;
         default:
            return (FrameLayout) root;
      }
   }
}
