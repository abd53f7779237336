package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Two layouts share this name. Variant 0 is the famous-place card (item_famous_places), built by
 * FamousPlacesAdapter; variant 1 is the 4K videos screen (fragment_premium_videos), built by
 * PremiumVideosFragment. The fields of the other variant stay null.
 */
public final class FamousPlaceItemBinding implements ViewBinding {
   // Layout variant set by the constructor: 0 place card, 1 4K videos screen
   public final int layoutKind;
   public final ViewGroup root;

   public final AppCompatTextView placeDesc;
   public final AppCompatImageView placeImage;
   public final AppCompatImageView placeLiveCam;
   public final AppCompatTextView placeName;
   public final AppCompatImageView placeSteetView;
   public final AppCompatImageView placeWikipedia;

   public final SharedAdBinding adLoading;
   public final RecyclerView recyclerView;
   public final FrameLayout bannerAd;
   public final ConstraintLayout bannerAdLayout;
   public final AdTextBinding bannerLoading;
   public final SearchLayoutBinding searchLayout;
   // The same search toolbar binding, under the name the 4K screen reads.
   public final SearchLayoutBinding toolbarSearch;

   /**
    * Variant 0, the card of one famous place.
    */
   public FamousPlaceItemBinding(CardView root, AppCompatTextView placeDesc, AppCompatImageView placeImage, AppCompatImageView placeLiveCam, AppCompatTextView placeName, AppCompatImageView placeSteetView, AppCompatImageView placeWikipedia) {
      this.layoutKind = 0;
      this.root = root;
      this.placeDesc = placeDesc;
      this.placeImage = placeImage;
      this.placeLiveCam = placeLiveCam;
      this.placeName = placeName;
      this.placeSteetView = placeSteetView;
      this.placeWikipedia = placeWikipedia;
      this.adLoading = null;
      this.recyclerView = null;
      this.bannerAd = null;
      this.bannerAdLayout = null;
      this.bannerLoading = null;
      this.searchLayout = null;
      this.toolbarSearch = null;
   }

   /**
    * Variant 1, the 4K videos screen: ad overlay, list, banner and the search toolbar.
    */
   public FamousPlaceItemBinding(ConstraintLayout root, SharedAdBinding adLoading, RecyclerView allCamRecycler, FrameLayout bannerAd, ConstraintLayout bannerAdLayout, AdTextBinding bannerLoading, SearchLayoutBinding toolbarSearch) {
      this.layoutKind = 1;
      this.root = root;
      this.placeDesc = null;
      this.placeImage = null;
      this.placeLiveCam = null;
      this.placeName = null;
      this.placeSteetView = null;
      this.placeWikipedia = null;
      this.adLoading = adLoading;
      this.recyclerView = allCamRecycler;
      this.bannerAd = bannerAd;
      this.bannerAdLayout = bannerAdLayout;
      this.bannerLoading = bannerLoading;
      this.searchLayout = toolbarSearch;
      this.toolbarSearch = toolbarSearch;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
