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
import h2.a_2;
import z9.w_2;

/**
 * Binding for R.layout.premium_weekly_limited. It checks the same 36 IDs, in the same order, as
 * PremiumWeeklyBinding, so a view removed from either layout makes that layout's inflate throw.
 */
public final class PremiumWeeklyLimitedBinding implements a_2 {
   /**
    * Layout root, cast to RelativeLayout in inflate and returned by b().
    */
   public final RelativeLayout rootView;

   public final AppCompatTextView cancelSubscription;

   public final RelativeLayout close;

   public final RelativeLayout closeLeft;

   public final AppCompatTextView premiumText;

   public final LottieAnimationView purchaseButton;

   public final AppCompatTextView weeklyPrice;

   /**
    * Assigns each argument unchecked. Only through inflate are all seven guaranteed non-null.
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

   @Override
   public final View b() {
      return rootView;
   }

   /**
    * Returns a full binding or throws. It throws NullPointerException naming the first missing ID,
    * or ClassCastException if the root is not a RelativeLayout. No partially filled binding is
    * ever returned.
    */
   public static PremiumWeeklyLimitedBinding inflate(LayoutInflater inflater,
       ViewGroup parent) {
      // attachToRoot is false, so the caller owns adding the root to a parent. parent only shapes
      // the layout params.
      View root = inflater.inflate(R.layout.premium_weekly_limited, parent, false);
      // i is reassigned before every lookup so that, on any null, it still holds the ID that
      // failed. That value is the only input to the error message below, so each assignment must
      // stay ahead of its lookup.
      int i = R.id.adLoading;
      View _adLoading = w_2.x(i, root);
      if (_adLoading != null) {
         // Runs before the other 35 checks; anything it throws propagates before later IDs are
         // looked up.
         final SharedAdBinding adLoading = SharedAdBinding.bindAdText(_adLoading);
         i = R.id.basic;
         AppCompatTextView basic = w_2.x(i, root);
         if (basic != null) {
            i = R.id.cancelSubscription;
            AppCompatTextView cancelSubscription = w_2.x(i, root);
            if (cancelSubscription != null) {
               i = R.id.castBasic;
               AppCompatImageView castBasic = w_2.x(i, root);
               if (castBasic != null) {
                  i = R.id.castIcon;
                  AppCompatImageView castIcon = w_2.x(i, root);
                  if (castIcon != null) {
                     i = R.id.castPremium;
                     AppCompatImageView castPremium = w_2.x(i, root);
                     if (castPremium != null) {
                        i = R.id.castText;
                        AppCompatTextView castText = w_2.x(i, root);
                        if (castText != null) {
                           i = R.id.close;
                           RelativeLayout close = w_2.x(i, root);
                           if (close != null) {
                              i = R.id.closeLeft;
                              RelativeLayout closeLeft = w_2.x(i, root);
                              if (closeLeft != null) {
                                 i = R.id.constraintLayout;
                                 ConstraintLayout constraintLayout = w_2.x(i, root);
                                 if (constraintLayout != null) {
                                    i = R.id.customerBasic;
                                    AppCompatImageView customerBasic = w_2.x(i, root);
                                    if (customerBasic != null) {
                                       i = R.id.customerIcon;
                                       AppCompatImageView customerIcon = w_2.x(i, root);
                                       if (customerIcon != null) {
                                          i = R.id.customerPremium;
                                          AppCompatImageView customerPremium = w_2.x(i, root);
                                          if (customerPremium != null) {
                                             i = R.id.customerText;
                                             AppCompatTextView customerText = w_2.x(i, root);
                                             if (customerText != null) {
                                                i = R.id.fourKBasic;
                                                AppCompatImageView fourKBasic = w_2.x(i, root);
                                                if (fourKBasic != null) {
                                                   i = R.id.fourKIcon;
                                                   AppCompatImageView fourKIcon = w_2.x(i, root);
                                                   if (fourKIcon != null) {
                                                      i = R.id.fourKPremium;
                                                      AppCompatImageView fourKPremium = w_2.x(i, root);
                                                      if (fourKPremium != null) {
                                                         i = R.id.fourKText;
                                                         AppCompatTextView fourKText = w_2.x(i, root);
                                                         if (fourKText != null) {
                                                            i = R.id.optionsBasic;
                                                            AppCompatImageView optionsBasic = w_2.x(i, root);
                                                            if (optionsBasic != null) {
                                                               i = R.id.optionsIcon;
                                                               AppCompatImageView optionsIcon = w_2.x(i, root);
                                                               if (optionsIcon != null) {
                                                                  i = R.id.optionsPremium;
                                                                  AppCompatImageView optionsPremium = w_2.x(i, root);
                                                                  if (optionsPremium != null) {
                                                                     i = R.id.optionsText;
                                                                     AppCompatTextView optionsText = w_2.x(i, root);
                                                                     if (optionsText != null) {
                                                                        i = R.id.premium;
                                                                        AppCompatTextView premium = w_2.x(i, root);
                                                                        if (premium != null) {
                                                                           i = R.id.premiumDesc;
                                                                           AppCompatTextView premiumDesc = w_2.x(i, root);
                                                                           if (premiumDesc != null) {
                                                                              i = R.id.premiumText;
                                                                              AppCompatTextView premiumText = w_2.x(i, root);
                                                                              if (premiumText != null) {
                                                                                 i = R.id.purchaseButton;
                                                                                 LottieAnimationView purchaseButton = w_2.x(i, root);
                                                                                 if (purchaseButton != null) {
                                                                                    i = R.id.removeBasic;
                                                                                    AppCompatImageView removeBasic = w_2.x(i, root);
                                                                                    if (removeBasic != null) {
                                                                                       i = R.id.removeIcon;
                                                                                       AppCompatImageView removeIcon = w_2.x(i, root);
                                                                                       if (removeIcon != null) {
                                                                                          i = R.id.removePremium;
                                                                                          AppCompatImageView removePremium = w_2.x(i, root);
                                                                                          if (removePremium != null) {
                                                                                             i = R.id.removeText;
                                                                                             AppCompatTextView removeText = w_2.x(i, root);
                                                                                             if (removeText != null) {
                                                                                                // Reached only after the first 30 lookups succeed.
                                                                                                // If one of those is missing, the
                                                                                                // NullPointerException wins over a wrong-root
                                                                                                // ClassCastException.
                                                                                                RelativeLayout rootView = (RelativeLayout) root;
                                                                                                i = R.id.screenMirroringBasic;
                                                                                                AppCompatImageView screenMirroringBasic = w_2.x(i, root);
                                                                                                if (screenMirroringBasic != null) {
                                                                                                   i = R.id.screenMirroringIcon;
                                                                                                   AppCompatImageView screenMirroringIcon = w_2.x(i, root);
                                                                                                   if (screenMirroringIcon != null) {
                                                                                                      i = R.id.screenMirroringPremium;
                                                                                                      AppCompatImageView screenMirroringPremium = w_2.x(i, root);
                                                                                                      if (screenMirroringPremium != null) {
                                                                                                         i = R.id.screenMirroringText;
                                                                                                         AppCompatTextView screenMirroringText = w_2.x(i, root);
                                                                                                         if (screenMirroringText != null) {
                                                                                                            i = R.id.unlockText;
                                                                                                            AppCompatTextView unlockText = w_2.x(i, root);
                                                                                                            if (unlockText != null) {
                                                                                                               i = R.id.weeklyPrice;
                                                                                                               AppCompatTextView weeklyPrice = w_2.x(i, root);
                                                                                                               if (weeklyPrice != null) {
                                                                                                                  // Only path that returns, taken when every one of
                                                                                                                  // the 36 lookups was non-null.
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
      // All failed checks fall through here. For example, a missing purchaseButton leaves i at
      // R.id.purchaseButton, and the message ends in "id/purchaseButton".
      String missingId = root.getResources().getResourceName(i);
      // The exception type is NullPointerException even though no null was dereferenced; handlers
      // must catch that type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
