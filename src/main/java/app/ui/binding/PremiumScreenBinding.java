/*
 * Groups the views of a screen rooted in a CoordinatorLayout into final public fields, along with
 * three nested SharedAdBinding objects and one AdTextBinding. Nothing here inflates or searches a
 * view tree. The constructor copies each argument into the field of the same name, and getRoot
 * hands back the CoordinatorLayout. So whoever builds the object decides which views, and whether
 * nulls, end up in each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class PremiumScreenBinding implements ViewBinding {
   /**
    * Returned by getRoot, which is the single view a ViewBinding exposes as the top of its
    * hierarchy.
    */
   public final CoordinatorLayout rootView;

   /**
    * One of three SharedAdBinding fields, with ctaBinding and footerBinding. These hold binding
    * objects rather than views, so their own views are reached through them.
    */
   public final SharedAdBinding adLoading;

   public final ConstraintLayout container;

   public final AppCompatImageView basicIcon;

   public final ConstraintLayout optionsLayout;

   public final ConstraintLayout removeLayout;

   /**
    * adContainer is the only FrameLayout field; the other fields that hold groups of views are
    * ConstraintLayouts.
    */
   public final FrameLayout adContainer;

   /**
    * Holds an AdTextBinding, whose kind number records which of its bind methods produced it.
    */
   public final AdTextBinding adText;

   public final AppCompatImageView castIcon;

   public final AppCompatTextView castText;

   public final AppCompatImageView customerIcon;

   public final AppCompatTextView customerText;

   public final AppCompatImageView fourKIcon;

   public final AppCompatTextView fourKText;

   public final AppCompatImageView optionsIcon;

   public final AppCompatTextView optionsText;

   public final AppCompatImageView premiumIcon;

   public final AppCompatImageView premiumBadge;

   public final AppCompatTextView premiumDescText;

   /**
    * planLayout through wrapperLayout are thirteen consecutive ConstraintLayout fields, matched by
    * thirteen same-typed constructor parameters in the same order.
    */
   public final ConstraintLayout planLayout;

   public final ConstraintLayout planLayoutAlt;

   public final ConstraintLayout cardLayout;

   public final ConstraintLayout cardLayoutAlt;

   public final ConstraintLayout buttonLayout;

   public final ConstraintLayout footerLayout;

   public final ConstraintLayout headerLayout;

   public final ConstraintLayout stripLayout;

   public final ConstraintLayout statusLayout;

   public final ConstraintLayout rowLayout;

   public final ConstraintLayout columnLayout;

   public final ConstraintLayout sectionLayout;

   public final ConstraintLayout wrapperLayout;

   /**
    * titleText and titleIcon, like the other text and icon pairs below, alternate
    * AppCompatTextView and AppCompatImageView. A one-position shift in a call therefore usually
    * fails to compile here, unlike in the ConstraintLayout run.
    */
   public final AppCompatTextView titleText;

   public final AppCompatImageView titleIcon;

   public final SharedAdBinding ctaBinding;

   public final SharedAdBinding footerBinding;

   public final AppCompatTextView priceText;

   public final AppCompatImageView priceIcon;

   public final AppCompatTextView unlockText;

   public final AppCompatImageView unlockIcon;

   public final AppCompatTextView screenMirroringText;

   public final AppCompatImageView screenMirroringIcon;

   public final AppCompatTextView removeText;

   public final AppCompatImageView removeIcon;

   public final AppCompatTextView weeklyPriceText;

   public final AppCompatImageView basicBadge;

   public final AppCompatImageView premiumBadgeAlt;

   public final AppCompatTextView cancelText;

   public final AppCompatTextView restoreText;

   public final AppCompatImageView termsIcon;

   public final AppCompatImageView privacyIcon;

   public final AppCompatTextView closeText;

   /**
    * Parameters follow field declaration order exactly. Long same-typed runs, such as the
    * ConstraintLayouts from planLayout to wrapperLayout or the SharedAdBinding pair ctaBinding and
    * footerBinding, let a misordered call compile and silently bind the wrong view. Callers must
    * match names position by position.
    */
   public PremiumScreenBinding(CoordinatorLayout rootView,
       SharedAdBinding adLoading, ConstraintLayout container,
       AppCompatImageView basicIcon, ConstraintLayout optionsLayout,
       ConstraintLayout removeLayout, FrameLayout adContainer, AdTextBinding adText,
       AppCompatImageView castIcon, AppCompatTextView castText,
       AppCompatImageView customerIcon, AppCompatTextView customerText,
       AppCompatImageView fourKIcon, AppCompatTextView fourKText,
       AppCompatImageView optionsIcon, AppCompatTextView optionsText,
       AppCompatImageView premiumIcon, AppCompatImageView premiumBadge,
       AppCompatTextView premiumDescText, ConstraintLayout planLayout,
       ConstraintLayout planLayoutAlt, ConstraintLayout cardLayout,
       ConstraintLayout cardLayoutAlt, ConstraintLayout buttonLayout,
       ConstraintLayout footerLayout, ConstraintLayout headerLayout,
       ConstraintLayout stripLayout, ConstraintLayout statusLayout,
       ConstraintLayout rowLayout, ConstraintLayout columnLayout,
       ConstraintLayout sectionLayout, ConstraintLayout wrapperLayout,
       AppCompatTextView titleText, AppCompatImageView titleIcon,
       SharedAdBinding ctaBinding, SharedAdBinding footerBinding,
       AppCompatTextView priceText, AppCompatImageView priceIcon,
       AppCompatTextView unlockText, AppCompatImageView unlockIcon,
       AppCompatTextView screenMirroringText, AppCompatImageView screenMirroringIcon,
       AppCompatTextView removeText, AppCompatImageView removeIcon,
       AppCompatTextView weeklyPriceText, AppCompatImageView basicBadge,
       AppCompatImageView premiumBadgeAlt, AppCompatTextView cancelText,
       AppCompatTextView restoreText, AppCompatImageView termsIcon,
       AppCompatImageView privacyIcon, AppCompatTextView closeText) {
      // Each assignment copies only a reference, with no null check. A null argument becomes a
      // null field, and the NullPointerException surfaces later, where the field is used.
      this.rootView = rootView;
      this.adLoading = adLoading;
      this.container = container;
      this.basicIcon = basicIcon;
      this.optionsLayout = optionsLayout;
      this.removeLayout = removeLayout;
      this.adContainer = adContainer;
      this.adText = adText;
      this.castIcon = castIcon;
      this.castText = castText;
      this.customerIcon = customerIcon;
      this.customerText = customerText;
      this.fourKIcon = fourKIcon;
      this.fourKText = fourKText;
      this.optionsIcon = optionsIcon;
      this.optionsText = optionsText;
      this.premiumIcon = premiumIcon;
      this.premiumBadge = premiumBadge;
      this.premiumDescText = premiumDescText;
      this.planLayout = planLayout;
      this.planLayoutAlt = planLayoutAlt;
      this.cardLayout = cardLayout;
      this.cardLayoutAlt = cardLayoutAlt;
      this.buttonLayout = buttonLayout;
      this.footerLayout = footerLayout;
      this.headerLayout = headerLayout;
      this.stripLayout = stripLayout;
      this.statusLayout = statusLayout;
      this.rowLayout = rowLayout;
      this.columnLayout = columnLayout;
      this.sectionLayout = sectionLayout;
      this.wrapperLayout = wrapperLayout;
      this.titleText = titleText;
      this.titleIcon = titleIcon;
      this.ctaBinding = ctaBinding;
      this.footerBinding = footerBinding;
      this.priceText = priceText;
      this.priceIcon = priceIcon;
      this.unlockText = unlockText;
      this.unlockIcon = unlockIcon;
      this.screenMirroringText = screenMirroringText;
      this.screenMirroringIcon = screenMirroringIcon;
      this.removeText = removeText;
      this.removeIcon = removeIcon;
      this.weeklyPriceText = weeklyPriceText;
      this.basicBadge = basicBadge;
      this.premiumBadgeAlt = premiumBadgeAlt;
      this.cancelText = cancelText;
      this.restoreText = restoreText;
      this.termsIcon = termsIcon;
      this.privacyIcon = privacyIcon;
      this.closeText = closeText;
   }

   /**
    * Returns the CoordinatorLayout typed as View, as the ViewBinding interface requires; callers
    * needing the concrete type read rootView directly.
    */
   @Override
   public final View getRoot() {
      return rootView;
   }
}
