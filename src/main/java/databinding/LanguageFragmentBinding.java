package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.AdTextBinding;
import app.ui.binding.SharedAdBinding;

/**
 * Views of fragment_langugae, looked up by LanguageFragment: innerBinding the ad-loading overlay,
 * contentLayout the ad container, titleView Apply, subtitleView Skip, leftFrame and rightFrame the
 * small and large native ad slots with their loading placeholders firstBinding and secondBinding,
 * footerText the heading.
 */
public final class LanguageFragmentBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final SharedAdBinding innerBinding;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView titleView;
   public final FrameLayout leftFrame;
   public final FrameLayout rightFrame;
   public final AdTextBinding firstBinding;
   public final AdTextBinding secondBinding;
   public final RecyclerView recyclerView;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView footerText;

   public LanguageFragmentBinding(ConstraintLayout rootView, SharedAdBinding adLoading, ConstraintLayout adsLayout, AppCompatTextView applyLanguage, FrameLayout nativeAd, FrameLayout nativeAdLarge, AdTextBinding nativeAdLoading, AdTextBinding nativeAdLoadingLarge, RecyclerView recyclerView, AppCompatTextView skipLanguage, AppCompatTextView txtfromHeading) {
      this.rootView = rootView;
      this.innerBinding = adLoading;
      this.contentLayout = adsLayout;
      this.titleView = applyLanguage;
      this.leftFrame = nativeAd;
      this.rightFrame = nativeAdLarge;
      this.firstBinding = nativeAdLoading;
      this.secondBinding = nativeAdLoadingLarge;
      this.recyclerView = recyclerView;
      this.subtitleView = skipLanguage;
      this.footerText = txtfromHeading;
   }

   @Override
   public final View getRoot() {
      return rootView;
   }
}
