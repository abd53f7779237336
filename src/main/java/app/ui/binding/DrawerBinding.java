package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraro.streetviewmap.ui.utils.CustomWebView;

/**
 * Holds the views of two layouts in one shape, chosen by layoutKind: 1 the dashboard
 * (fragment_dashboard: content is its PremiumScreenBinding, drawerContent the drawer's
 * MultiLayoutBinding), 2 the player (fragment_youtube_player: sharedAd and webview).
 */
public final class DrawerBinding implements ViewBinding {
   public final int layoutKind;
   public final ConstraintLayout root;
   public final Object content;
   public final Object drawerContent;
   public final Object sharedAd;
   public final Object webview;

   /**
    * Variant 1, the dashboard.
    */
   public DrawerBinding(ConstraintLayout root, PremiumScreenBinding content, MultiLayoutBinding drawerContent, int layoutKind) {
      this.layoutKind = layoutKind;
      this.root = root;
      this.content = content;
      this.drawerContent = drawerContent;
      this.sharedAd = null;
      this.webview = null;
   }

   /**
    * Variant 2, the player.
    */
   public DrawerBinding(ConstraintLayout root, SharedAdBinding sharedAd, CustomWebView webview, int layoutKind) {
      this.layoutKind = layoutKind;
      this.root = root;
      this.content = null;
      this.drawerContent = null;
      this.sharedAd = sharedAd;
      this.webview = webview;
   }

   @Override
   public final View getRoot() {
      return root;
   }
}
