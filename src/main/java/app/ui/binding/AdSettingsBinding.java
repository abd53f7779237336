/*
 * Groups the views of a settings screen that also carries ad slots: two nested shared ad bindings,
 * a banner text binding, two frames that can host ads, a language spinner, an auto-complete field,
 * an icon, a button and two text views. The constructor only stores what it receives and does no
 * lookup or null check, so a null argument stays null in its field. getRoot returns the outermost
 * constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdSettingsBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final SharedAdBinding primaryAdLayout;
   public final AutoCompleteTextView autoCompleteText;
   public final FrameLayout adFrame;
   public final AdTextBinding bannerBinding;
   public final Button actionButton;
   public final FrameLayout nativeAdFrame;
   public final SharedAdBinding secondaryAdLayout;
   public final AppCompatImageView iconImage;
   public final Spinner languageSpinner;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;

   /**
    * Argument order follows the field declarations, with the root first. Swapping the two
    * FrameLayout arguments or the two SharedAdBinding arguments would compile but bind the wrong
    * views.
    */
   public AdSettingsBinding(ConstraintLayout rootView, SharedAdBinding primaryAdLayout, AutoCompleteTextView autoCompleteText, FrameLayout adFrame, AdTextBinding bannerBinding, Button actionButton, FrameLayout nativeAdFrame, SharedAdBinding secondaryAdLayout, AppCompatImageView iconImage, Spinner languageSpinner, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      this.rootLayout = rootView;
      this.primaryAdLayout = primaryAdLayout;
      this.autoCompleteText = autoCompleteText;
      this.adFrame = adFrame;
      this.bannerBinding = bannerBinding;
      this.actionButton = actionButton;
      this.nativeAdFrame = nativeAdFrame;
      this.secondaryAdLayout = secondaryAdLayout;
      this.iconImage = iconImage;
      this.languageSpinner = languageSpinner;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
