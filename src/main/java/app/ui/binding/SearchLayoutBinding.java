/*
 * Maps one of two search bar layouts, rooted in a ConstraintLayout or a LinearLayout, onto a
 * shared set of fields. The static bind method handles only the linear shape: it looks up each
 * required child by ID, stops at the first missing one and otherwise calls the linear constructor.
 * The constraint constructor takes views that are already found and performs no lookups.
 * layoutKind records which constructor ran, and getRoot uses it to cast rootView back to its real
 * class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchLayoutBinding implements ViewBinding {
   public final View inputView;
   /**
    * Typed Object because the constraint variant stores a SharedAdBinding here, while the linear
    * variant stores an AppCompatButton.
    */
   public final Object buttonView;
   // Layout variant set by the constructor: 0 constraint, 1 linear root
   public final int layoutKind;
   public final View editView;
   /**
    * Also Object: a SharedAdBinding in the constraint variant, the RelativeLayout searchIconLayout
    * in the linear one.
    */
   public final Object extraBinding;
   public final ViewGroup rootView;
   public final Object searchIconView;
   public final AppCompatTextView titleView;
   public final AppCompatImageView iconView;

   public SearchLayoutBinding(ConstraintLayout rootView, SharedAdBinding bannerAdContainer, FrameLayout topBar, ConstraintLayout topBanner, AdTextBinding curved, AppCompatImageView search, SharedAdBinding settings, AppCompatTextView adFl) {
      this.layoutKind = 0;
      this.rootView = rootView;
      this.buttonView = bannerAdContainer;
      this.editView = topBar;
      this.inputView = topBanner;
      this.searchIconView = curved;
      this.iconView = search;
      this.extraBinding = settings;
      this.titleView = adFl;
   }

   public SearchLayoutBinding(LinearLayout rootView, AutoCompleteTextView autoCompleteTextView, AppCompatImageView backCancel, AppCompatButton btnInapps, AppCompatEditText inputSearchText, AppCompatImageView searchIconH, RelativeLayout searchIconLayout, AppCompatTextView text) {
      this.layoutKind = 1;
      this.rootView = rootView;
      this.inputView = autoCompleteTextView;
      this.iconView = backCancel;
      this.buttonView = btnInapps;
      this.editView = inputSearchText;
      this.searchIconView = searchIconH;
      this.extraBinding = searchIconLayout;
      this.titleView = text;
   }

   /**
    * Precondition: rootView must be a LinearLayout, since the final step casts it, and must
    * contain all eight IDs checked below.
    */
   public static SearchLayoutBinding bind(View rootView) {
      // id is reassigned before each lookup, so on failure it holds the ID just searched for. For
      // example, if back_cancel is absent, id equals R.id.back_cancel when the exception is built.
      int id = R.id.autoCompleteTextView;
      // A null result means no matching view was found under rootView and sends control to the
      // error path.
      AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.autoCompleteTextView);
      if (autoCompleteTextView != null) {
         id = R.id.back_cancel;
         AppCompatImageView backCancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_cancel);
         if (backCancel != null) {
            id = R.id.btn_inapps;
            AppCompatButton btnInapps = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_inapps);
            if (btnInapps != null) {
               id = R.id.inputSearchText;
               AppCompatEditText inputSearchText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.inputSearchText);
               if (inputSearchText != null) {
                  id = R.id.searchIcon;
                  // searchIcon must be present for bind to succeed.
                  AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.searchIcon);
                  if (searchIcon != null) {
                     id = R.id.searchIconH;
                     AppCompatImageView searchIconH = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.searchIconH);
                     if (searchIconH != null) {
                        id = R.id.searchIconLayout;
                        RelativeLayout searchIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.searchIconLayout);
                        if (searchIconLayout != null) {
                           id = R.id.tv_top_header;
                           AppCompatTextView tvTopHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_top_header);
                           if (tvTopHeader != null) {
                              // All lookups passed, so the views go to the linear constructor,
                              // which sets layoutKind to 1.
                              return new SearchLayoutBinding((LinearLayout) rootView, autoCompleteTextView, backCancel, btnInapps, inputSearchText, searchIconH, searchIconLayout, tvTopHeader);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null; the message appends the resource name of the failing
      // ID, resolved through the root's Resources.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      int kind = this.layoutKind;
      ViewGroup root = this.rootView;
      // Only the two constructors set layoutKind, to 0 or 1, so the default branch covers the
      // linear root.
      switch (kind) {
         case 0:
            return (ConstraintLayout) root;
         default:
            return (LinearLayout) root;
      }
   }
}
