/*
 * Inflates the share-address layout, checks that all seven required views exist and wraps them in
 * one binding. The first of them, the toolbar view, is bound again by HeaderBarBinding.bind. A
 * missing view stops construction with a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of fragment_share_address. searchView is the toolbar header; menuView confirms, iconView
 * searches, moreView and extraView zoom out and in, closeView shows the current location and
 * titleView holds the address of the map centre.
 */
public final class ShareAddressBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final HeaderBarBinding searchView;
   public final AppCompatImageView menuView;
   public final AppCompatImageView iconView;
   public final AppCompatImageView moreView;
   public final AppCompatImageView extraView;
   public final AppCompatImageView closeView;
   public final AppCompatTextView titleView;

   /**
    * Stores references as passed. Only inflate checks that they are present.
    */
   public ShareAddressBinding(FrameLayout rootView, HeaderBarBinding searchView, AppCompatImageView menuView, AppCompatImageView iconView, AppCompatImageView moreView, AppCompatImageView extraView, AppCompatImageView closeView, AppCompatTextView titleView) {
      this.rootView = rootView;
      this.searchView = searchView;
      this.menuView = menuView;
      this.iconView = iconView;
      this.moreView = moreView;
      this.extraView = extraView;
      this.closeView = closeView;
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   public static ShareAddressBinding inflate(LayoutInflater inflater) {
      // With no parent, the root is not attached, and its layout_ attributes are not turned into
      // LayoutParams until some container adds it.
      View root = inflater.inflate(R.layout.fragment_share_address, null, false);
      // Position in this array fixes the field each view goes to. For example, index 3, zoom_out,
      // becomes moreView and index 4, zoom_in, becomes extraView, so a reorder here needs the same
      // reorder in the constructor call.
      int[] ids = {R.id.toolbarLayout, R.id.confirm_btn, R.id.share_current_location_search, R.id.zoom_out, R.id.zoom_in, R.id.share_current_location, R.id.location_display_text};
      View[] views = new View[ids.length];
      // Throws on the first id that has no view, naming that resource; later ids are not checked.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
         }
      }
      // The root must be a FrameLayout, and views[0] must itself hold the three header views, or
      // HeaderBarBinding.bind throws.
      return new ShareAddressBinding((FrameLayout) root, HeaderBarBinding.bind(views[0]), (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5], (AppCompatTextView) views[6]);
   }
}
