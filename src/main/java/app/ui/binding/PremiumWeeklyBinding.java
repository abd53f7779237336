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
 * Binding for R.layout.premium_weekly. Only seven views are kept as fields, but inflate still
 * requires every ID it checks to be present in the layout, or no binding is built.
 */
public final class PremiumWeeklyBinding implements a_2 {
   /**
    * Root of the inflated layout, cast to RelativeLayout in inflate; b() returns this same
    * reference.
    */
   public final RelativeLayout rootView;

   public final AppCompatTextView cancelSubscription;

   public final RelativeLayout close;

   public final RelativeLayout closeLeft;

   public final AppCompatTextView premiumText;

   public final LottieAnimationView purchaseButton;

   public final AppCompatTextView weeklyPrice;

   /**
    * Stores the references as given, with no null checks. When built through inflate, every
    * argument is non-null, because the constructor is reached only after all lookups succeed.
    */
   public PremiumWeeklyBinding(RelativeLayout rootView, AppCompatTextView cancelSubscription,
       RelativeLayout close, RelativeLayout closeLeft,
       AppCompatTextView premiumText, LottieAnimationView purchaseButton,
       AppCompatTextView weeklyPrice) {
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
    * Either returns a complete binding or throws; there is no partial result. A missing view gives
    * a NullPointerException that names the first missing ID in check order. A root that is not a
    * RelativeLayout gives a ClassCastException.
    */
   public static PremiumWeeklyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, parent only supplies layout params, so the caller must add the
      // returned root to a parent itself. A null parent is accepted by LayoutInflater.
      View root = inflater.inflate(R.layout.premium_weekly, parent, false);
      // i always holds the ID of the lookup in progress. Each step assigns it before the lookup,
      // so the throw at the end reports the ID that actually failed. Moving an assignment below
      // its lookup would make a failure report the previous ID.
      int i = R.id.adLoading;
      View _adLoading = w_2.x(i, root);
      if (_adLoading != null) {
         // This runs before any of the remaining 35 lookups, so an exception from it escapes
         // before those IDs are checked.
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
                                                                                                // The cast sits inside the chain, after removeText.
                                                                                                // A wrong root type only surfaces once the first 30
                                                                                                // views were found; a missing earlier view reports
                                                                                                // the NullPointerException instead.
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
                                                                                                                  // Reached only when all 36 lookups, from adLoading
                                                                                                                  // to weeklyPrice, returned non-null.
                                                                                                                  return new PremiumWeeklyBinding(rootView, cancelSubscription, close,
                                                                                                                      closeLeft, premiumText, purchaseButton, weeklyPrice);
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
      // Every failed null check falls through to here, with i still set to the failing ID.
      // getResourceName gives the full "package:id/name" form, so a missing weeklyPrice yields a
      // message ending in "id/weeklyPrice".
      String missingId = root.getResources().getResourceName(i);
      // Callers that want to recover must catch NullPointerException; the ID appears only in the
      // message text.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
