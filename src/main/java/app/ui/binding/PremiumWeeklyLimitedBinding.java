/*
 * Builds a binding for the premium_weekly_limited layout by inflating it and checking thirty-six
 * child ids in a fixed order. It keeps the RelativeLayout root and six of the views it finds. Each
 * lookup that succeeds nests the next one. The first null skips every remaining check and reaches
 * a single throw that reports the id held in i. PremiumWeeklyBinding.inflate runs the same
 * sequence against premium_weekly and fills the same set of fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PremiumWeeklyLimitedBinding implements ViewBinding {
   /**
    * Set by casting the inflated root, which makes a RelativeLayout top-level element in
    * premium_weekly_limited a requirement.
    */
   public final RelativeLayout rootView;

   /**
    * cancelSubscription, close, closeLeft, premiumText, purchaseButton and weeklyPrice are the
    * only looked-up views kept; the rest only need to exist.
    */
   public final AppCompatTextView cancelSubscription;

   public final RelativeLayout close;

   public final RelativeLayout closeLeft;

   public final AppCompatTextView premiumText;

   /**
    * Assignment from findChildViewById casts to LottieAnimationView, so any other class under
    * purchaseButton fails with ClassCastException rather than the missing-view message.
    */
   public final LottieAnimationView purchaseButton;

   /**
    * Holds the view from the final check, so it is filled only when inflate found everything else.
    */
   public final AppCompatTextView weeklyPrice;

   /**
    * Copies references unchanged and accepts nulls. close and closeLeft share a type, as do
    * cancelSubscription, premiumText and weeklyPrice, so a reordered call still compiles and binds
    * the wrong views.
    */
   public PremiumWeeklyLimitedBinding(RelativeLayout rootView,
       AppCompatTextView cancelSubscription, RelativeLayout close,
       RelativeLayout closeLeft, AppCompatTextView premiumText,
       LottieAnimationView purchaseButton, AppCompatTextView weeklyPrice) {
      this.rootView = rootView;
      this.cancelSubscription = cancelSubscription;
      this.close = close;
      this.closeLeft = closeLeft;
      this.premiumText = premiumText;
      this.purchaseButton = purchaseButton;
      this.weeklyPrice = weeklyPrice;
   }

   /**
    * Returns rootView, the RelativeLayout typed as View, to satisfy ViewBinding.
    */
   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * A null parent is allowed. With attachToRoot false, the parent only shapes the layout
    * parameters and the new tree is not attached, so the caller adds getRoot() to its container.
    */
   public static PremiumWeeklyLimitedBinding inflate(LayoutInflater inflater,
       ViewGroup parent) {
      // Each call inflates a new view tree, so bindings never share views.
      View root = inflater.inflate(R.layout.premium_weekly_limited, parent, false);
      // i tracks the id being looked up, and it is read only after a miss, to name that id in the
      // exception.
      int i = R.id.adLoading;
      View _adLoading = ViewBindings.findChildViewById(root, i);
      // adLoading is the first id checked, so a layout lacking it reports adLoading no matter what
      // else is missing.
      if (_adLoading != null) {
         // bindAdText on the adLoading child runs first, so anything it throws escapes before
         // basic or any later id is searched.
         final SharedAdBinding adLoading = SharedAdBinding.bindAdText(_adLoading);
         i = R.id.basic;
         // A presence-only check: basic is not passed to the constructor, yet its absence still
         // stops inflate.
         AppCompatTextView basic = ViewBindings.findChildViewById(root, i);
         if (basic != null) {
            i = R.id.cancelSubscription;
            // cancelSubscription is the first kept view and the third id checked.
            AppCompatTextView cancelSubscription = ViewBindings.findChildViewById(root, i);
            if (cancelSubscription != null) {
               // The cast section checks castBasic, castIcon, castPremium and castText in that
               // order. For example, with castBasic present and castIcon missing, the method never
               // looks for castPremium or castText and reports castIcon.
               i = R.id.castBasic;
               AppCompatImageView castBasic = ViewBindings.findChildViewById(root, i);
               if (castBasic != null) {
                  i = R.id.castIcon;
                  AppCompatImageView castIcon = ViewBindings.findChildViewById(root, i);
                  if (castIcon != null) {
                     i = R.id.castPremium;
                     AppCompatImageView castPremium = ViewBindings.findChildViewById(root, i);
                     if (castPremium != null) {
                        i = R.id.castText;
                        AppCompatTextView castText = ViewBindings.findChildViewById(root, i);
                        if (castText != null) {
                           // Both close ids must resolve to RelativeLayouts, because they fill the
                           // binding's fields of that type.
                           i = R.id.close;
                           RelativeLayout close = ViewBindings.findChildViewById(root, i);
                           if (close != null) {
                              i = R.id.closeLeft;
                              RelativeLayout closeLeft = ViewBindings.findChildViewById(root, i);
                              if (closeLeft != null) {
                                 // constraintLayout must also be a ConstraintLayout, or the
                                 // assignment throws ClassCastException; it is not kept.
                                 i = R.id.constraintLayout;
                                 ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, i);
                                 if (constraintLayout != null) {
                                    // The customer section repeats the basic, icon, premium, text
                                    // order; all four views are required and none is kept.
                                    i = R.id.customerBasic;
                                    AppCompatImageView customerBasic = ViewBindings.findChildViewById(root, i);
                                    if (customerBasic != null) {
                                       i = R.id.customerIcon;
                                       AppCompatImageView customerIcon = ViewBindings.findChildViewById(root, i);
                                       if (customerIcon != null) {
                                          i = R.id.customerPremium;
                                          AppCompatImageView customerPremium = ViewBindings.findChildViewById(root, i);
                                          if (customerPremium != null) {
                                             i = R.id.customerText;
                                             AppCompatTextView customerText = ViewBindings.findChildViewById(root, i);
                                             if (customerText != null) {
                                                // The fourK section makes the same four checks, and
                                                // none of its views is kept.
                                                i = R.id.fourKBasic;
                                                AppCompatImageView fourKBasic = ViewBindings.findChildViewById(root, i);
                                                if (fourKBasic != null) {
                                                   i = R.id.fourKIcon;
                                                   AppCompatImageView fourKIcon = ViewBindings.findChildViewById(root, i);
                                                   if (fourKIcon != null) {
                                                      i = R.id.fourKPremium;
                                                      AppCompatImageView fourKPremium = ViewBindings.findChildViewById(root, i);
                                                      if (fourKPremium != null) {
                                                         i = R.id.fourKText;
                                                         AppCompatTextView fourKText = ViewBindings.findChildViewById(root, i);
                                                         if (fourKText != null) {
                                                            // The options section follows the same pattern; the
                                                            // first null among its four views ends the whole
                                                            // method.
                                                            i = R.id.optionsBasic;
                                                            AppCompatImageView optionsBasic = ViewBindings.findChildViewById(root, i);
                                                            if (optionsBasic != null) {
                                                               i = R.id.optionsIcon;
                                                               AppCompatImageView optionsIcon = ViewBindings.findChildViewById(root, i);
                                                               if (optionsIcon != null) {
                                                                  i = R.id.optionsPremium;
                                                                  AppCompatImageView optionsPremium = ViewBindings.findChildViewById(root, i);
                                                                  if (optionsPremium != null) {
                                                                     i = R.id.optionsText;
                                                                     AppCompatTextView optionsText = ViewBindings.findChildViewById(root, i);
                                                                     if (optionsText != null) {
                                                                        // premium and premiumDesc are presence checks only.
                                                                        i = R.id.premium;
                                                                        AppCompatTextView premium = ViewBindings.findChildViewById(root, i);
                                                                        if (premium != null) {
                                                                           i = R.id.premiumDesc;
                                                                           AppCompatTextView premiumDesc = ViewBindings.findChildViewById(root, i);
                                                                           if (premiumDesc != null) {
                                                                              // premiumText is kept and becomes the fourth
                                                                              // constructor argument after the root.
                                                                              i = R.id.premiumText;
                                                                              AppCompatTextView premiumText = ViewBindings.findChildViewById(root, i);
                                                                              if (premiumText != null) {
                                                                                 i = R.id.purchaseButton;
                                                                                 // purchaseButton is kept; after it, only weeklyPrice
                                                                                 // among the remaining lookups is stored.
                                                                                 LottieAnimationView purchaseButton = ViewBindings.findChildViewById(root, i);
                                                                                 if (purchaseButton != null) {
                                                                                    i = R.id.removeBasic;
                                                                                    // The remove section needs four views, and none of
                                                                                    // them is kept.
                                                                                    AppCompatImageView removeBasic = ViewBindings.findChildViewById(root, i);
                                                                                    if (removeBasic != null) {
                                                                                       i = R.id.removeIcon;
                                                                                       AppCompatImageView removeIcon = ViewBindings.findChildViewById(root, i);
                                                                                       if (removeIcon != null) {
                                                                                          i = R.id.removePremium;
                                                                                          AppCompatImageView removePremium = ViewBindings.findChildViewById(root, i);
                                                                                          if (removePremium != null) {
                                                                                             i = R.id.removeText;
                                                                                             AppCompatTextView removeText = ViewBindings.findChildViewById(root, i);
                                                                                             if (removeText != null) {
                                                                                                // The root cast happens only after thirty lookups
                                                                                                // succeed. When one of those is missing, the
                                                                                                // NullPointerException is thrown first and the root
                                                                                                // class is never checked.
                                                                                                RelativeLayout rootView = (RelativeLayout) root;
                                                                                                i = R.id.screenMirroringBasic;
                                                                                                // The screenMirroring section opens the last six
                                                                                                // lookups with its usual four checks.
                                                                                                AppCompatImageView screenMirroringBasic = ViewBindings.findChildViewById(root, i);
                                                                                                if (screenMirroringBasic != null) {
                                                                                                   i = R.id.screenMirroringIcon;
                                                                                                   AppCompatImageView screenMirroringIcon = ViewBindings.findChildViewById(root, i);
                                                                                                   if (screenMirroringIcon != null) {
                                                                                                      i = R.id.screenMirroringPremium;
                                                                                                      AppCompatImageView screenMirroringPremium = ViewBindings.findChildViewById(root, i);
                                                                                                      if (screenMirroringPremium != null) {
                                                                                                         i = R.id.screenMirroringText;
                                                                                                         AppCompatTextView screenMirroringText = ViewBindings.findChildViewById(root, i);
                                                                                                         if (screenMirroringText != null) {
                                                                                                            // unlockText must exist but is not kept.
                                                                                                            i = R.id.unlockText;
                                                                                                            AppCompatTextView unlockText = ViewBindings.findChildViewById(root, i);
                                                                                                            if (unlockText != null) {
                                                                                                               i = R.id.weeklyPrice;
                                                                                                               // weeklyPrice is the thirty-sixth lookup and the
                                                                                                               // last condition before construction.
                                                                                                               AppCompatTextView weeklyPrice = ViewBindings.findChildViewById(root, i);
                                                                                                               if (weeklyPrice != null) {
                                                                                                                  // All thirty-six lookups succeeded to get here, so
                                                                                                                  // every argument passed is non-null.
                                                                                                                  return new PremiumWeeklyLimitedBinding(rootView, cancelSubscription,
                                                                                                                      close, closeLeft, premiumText, purchaseButton, weeklyPrice);
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // All failed checks end here. Trace: if only premiumDesc is missing, i was last assigned
      // R.id.premiumDesc, and getResourceName gives its package:id/premiumDesc name. The thrown
      // message is the fixed prefix joined to that name by concat.
      String missingId = root.getResources().getResourceName(i);
      // Thrown as an unchecked NullPointerException, so the compiler does not require callers to
      // catch it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
