/*
 * Holds direct references to the views of an ad loading screen, so callers can reach each child
 * without searching the view tree. Nothing is looked up here: whoever calls the constructor must
 * already have found every view. getRoot hands back the outer constraint layout for attaching or
 * setting as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AdLoadingBinding implements ViewBinding {
   public final MaterialButton actionButton;
   public final FrameLayout adFrame;
   public final AppCompatTextView messageText;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView titleText;
   public final SharedAdBinding primaryAdLayout;
   public final ConstraintLayout rootLayout;
   public final SharedAdBinding secondaryAdLayout;
   public final AdTextBinding bannerBinding;
   public final ProgressBar progressBar;

   /**
    * Parameters come in a different order from the field declarations. Callers must pass the two
    * nested ad bindings and the two text views by position exactly as listed here, because a swap
    * would still compile.
    */
   public AdLoadingBinding(ConstraintLayout rootView, AppCompatTextView titleText, SharedAdBinding primaryAdLayout, ConstraintLayout contentLayout, FrameLayout adFrame, AdTextBinding bannerBinding, MaterialButton actionButton, SharedAdBinding secondaryAdLayout, ProgressBar progressBar, AppCompatTextView messageText) {
      this.rootLayout = rootView;
      this.titleText = titleText;
      this.primaryAdLayout = primaryAdLayout;
      this.contentLayout = contentLayout;
      this.adFrame = adFrame;
      this.bannerBinding = bannerBinding;
      this.actionButton = actionButton;
      this.secondaryAdLayout = secondaryAdLayout;
      this.progressBar = progressBar;
      this.messageText = messageText;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
