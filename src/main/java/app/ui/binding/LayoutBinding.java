/*
 * Holds the views of two different map layouts in one type, and which half is filled depends on
 * how the object was built. The inflate factory builds the map-and-navigation half through the
 * private constructor and binds its toolbar with HeaderBarBinding.bind. The public constructor
 * takes street-view views that the caller already has. Every field of the half not built is set to
 * null, so callers must know which layout they hold before reading a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of two map layouts: fragment_map_and_navigation (built by inflate) and
 * fragment_street_view (built by the street view constructor). Fields of the other layout stay null.
 */
public final class LayoutBinding implements ViewBinding {
   /**
    * Typed ViewGroup because the map layout has a LinearLayout root and the street view layout has
    * a RelativeLayout root.
    */
   public final ViewGroup rootView;

   // fragment_map_and_navigation
   public final HeaderBarBinding toolbar;
   public final FrameLayout mapLayout;
   public final AppCompatImageView zoomIn;
   public final AppCompatImageView zoomOut;
   public final AppCompatImageView nightMode;
   public final AppCompatImageView mapTypeChange;
   public final AppCompatImageView switchView;
   public final AppCompatImageView currentLocation;
   public final AppCompatImageView ivSearchLocation;

   // fragment_street_view; addressText is the location label and rootLayout/groupView the s1 layout
   public final AppCompatImageView backButton;
   public final LinearLayout bottomVisibility;
   public final AppCompatImageView confirmBtn;
   public final AppCompatImageView getCity;
   public final AppCompatTextView locationDisplayText;
   public final AppCompatTextView addressText;
   public final RelativeLayout s1;
   public final RelativeLayout rootLayout;
   public final RelativeLayout groupView;
   public final AppCompatImageView shareCurrentLocationSearch;
   public final CardView toBeHidden;
   public final ConstraintLayout toolHolder;

   /**
    * Does no lookups. The caller passes views it found itself, and s1 is stored under three names,
    * as is the location label under two, so all of those names refer to the same view.
    */
   public LayoutBinding(RelativeLayout rootView, AppCompatImageView backButton, LinearLayout bottomVisibility, AppCompatImageView confirmBtn, AppCompatImageView getCity, AppCompatTextView locationDisplayText, RelativeLayout s1, AppCompatImageView shareCurrentLocationSearch, CardView toBeHidden, ConstraintLayout toolHolder) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.bottomVisibility = bottomVisibility;
      this.confirmBtn = confirmBtn;
      this.getCity = getCity;
      this.locationDisplayText = locationDisplayText;
      this.addressText = locationDisplayText;
      this.s1 = s1;
      this.rootLayout = s1;
      this.groupView = s1;
      this.shareCurrentLocationSearch = shareCurrentLocationSearch;
      this.toBeHidden = toBeHidden;
      this.toolHolder = toolHolder;
      // All map-and-navigation fields are null in an object built this way.
      this.toolbar = null;
      this.mapLayout = null;
      this.zoomIn = null;
      this.zoomOut = null;
      this.nightMode = null;
      this.mapTypeChange = null;
      this.switchView = null;
      this.currentLocation = null;
      this.ivSearchLocation = null;
   }

   /**
    * Private, so the only way to get a map-and-navigation binding is inflate, which has already
    * checked that every view is present.
    */
   private LayoutBinding(LinearLayout rootView, HeaderBarBinding toolbar, FrameLayout mapLayout, AppCompatImageView zoomIn, AppCompatImageView zoomOut, AppCompatImageView nightMode, AppCompatImageView mapTypeChange, AppCompatImageView switchView, AppCompatImageView currentLocation, AppCompatImageView ivSearchLocation) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.mapLayout = mapLayout;
      this.zoomIn = zoomIn;
      this.zoomOut = zoomOut;
      this.nightMode = nightMode;
      this.mapTypeChange = mapTypeChange;
      this.switchView = switchView;
      this.currentLocation = currentLocation;
      this.ivSearchLocation = ivSearchLocation;
      // All street-view fields are null in an object built this way.
      this.backButton = null;
      this.bottomVisibility = null;
      this.confirmBtn = null;
      this.getCity = null;
      this.locationDisplayText = null;
      this.addressText = null;
      this.s1 = null;
      this.rootLayout = null;
      this.groupView = null;
      this.shareCurrentLocationSearch = null;
      this.toBeHidden = null;
      this.toolHolder = null;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }

   public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the result is always the layout's own root and not the
      // parent. That root is then added by hand when requested.
      View root = inflater.inflate(R.layout.fragment_map_and_navigation, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The order of ids must match the index and the cast used for each view in the constructor
      // call below. For example, views[2] is cast as zoomIn, so the two lists must be changed
      // together.
      int[] ids = {R.id.toolbar, R.id.mapLayout, R.id.zoomIn, R.id.zoomOut, R.id.nightMode, R.id.mapTypeChange, R.id.switchView, R.id.currentLocation, R.id.ivSearchLocation};
      View[] views = new View[ids.length];
      // Stops at the first missing id and throws, naming that resource; the ids after it are not
      // looked up.
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewBindings.findChildViewById(root, ids[i]);
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
         }
      }
      // The toolbar view is bound again by HeaderBarBinding.bind, which throws if any of its three
      // children is missing. The root must be a LinearLayout, or the cast throws.
      return new LayoutBinding((LinearLayout) root, HeaderBarBinding.bind(views[0]), (FrameLayout) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5], (AppCompatImageView) views[6], (AppCompatImageView) views[7], (AppCompatImageView) views[8]);
   }
}
