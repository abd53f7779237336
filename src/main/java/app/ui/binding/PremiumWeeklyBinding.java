/*
 * Inflates the premium_weekly layout and confirms, one id at a time, that thirty-six required
 * child views exist. It then returns a binding that exposes the RelativeLayout root and six of
 * those views. Each successful findChildViewById opens the next nested check, and the first
 * failure drops out of every block to a single throw that names the missing id. The constructor
 * only stores references, so bindings from inflate are complete, while hand-built ones carry
 * whatever the caller passed.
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

public final class PremiumWeeklyBinding implements ViewBinding {
   /**
    * Assigned from the inflated root after a cast, so the top-level element of premium_weekly must
    * be a RelativeLayout.
    */
   public final RelativeLayout rootView;

   /**
    * The six view fields below are the only found views inflate keeps; every other id it checks
    * only has to exist in the layout.
    */
   public final AppCompatTextView cancelSubscription;

   public final RelativeLayout close;

   public final RelativeLayout closeLeft;

   public final AppCompatTextView premiumText;

   /**
    * Declared as a LottieAnimationView, so the view found under purchaseButton is cast to that
    * class on assignment. Any other class throws ClassCastException instead of the missing-view
    * message.
    */
   public final LottieAnimationView purchaseButton;

   /**
    * Filled from the last id inflate checks, so it is set only once every other required view was
    * found.
    */
   public final AppCompatTextView weeklyPrice;

   /**
    * Stores each reference unchanged, with no null checks. The three AppCompatTextView and two
    * RelativeLayout parameters can be swapped without a compile error, so argument order must
    * match the field names.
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

   /**
    * Always returns the RelativeLayout root, typed as View for the ViewBinding interface.
    */
   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * parent may be null; with attachToRoot false it only supplies layout parameters, and the
    * caller must attach getRoot() itself. A missing id ends in NullPointerException, and a view of
    * the wrong class ends in ClassCastException.
    */
   public static PremiumWeeklyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The resource id selects the XML layout, and inflating it builds a fresh view tree on every
      // call, so each binding owns its own views.
      View root = inflater.inflate(R.layout.premium_weekly, parent, false);
      // i is reassigned just before every lookup and read only after a failure, which keeps the
      // error message pointed at the id whose check failed.
      int i = R.id.adLoading;
      View _adLoading = ViewBindings.findChildViewById(root, i);
      if (_adLoading != null) {
         // SharedAdBinding.bindAdText runs on the adLoading child before any other id is looked
         // up, so an exception it raises leaves inflate before the basic check.
         final SharedAdBinding adLoading = SharedAdBinding.bindAdText(_adLoading);
         i = R.id.basic;
         // basic, like constraintLayout, premium and premiumDesc later, is checked for presence
         // only. Deleting it from the layout makes inflate throw, although no field refers to it.
         AppCompatTextView basic = ViewBindings.findChildViewById(root, i);
         if (basic != null) {
            i = R.id.cancelSubscription;
            AppCompatTextView cancelSubscription = ViewBindings.findChildViewById(root, i);
            if (cancelSubscription != null) {
               // The cast section needs castBasic, castIcon, castPremium and castText, tested in
               // that order. If castIcon and castText are both absent, the nested checks stop at
               // castIcon and only that id is reported.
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
                           // close and closeLeft are both kept and both typed RelativeLayout, so
                           // an element with either id must be that class.
                           i = R.id.close;
                           RelativeLayout close = ViewBindings.findChildViewById(root, i);
                           if (close != null) {
                              i = R.id.closeLeft;
                              RelativeLayout closeLeft = ViewBindings.findChildViewById(root, i);
                              if (closeLeft != null) {
                                 // Looked up as a ConstraintLayout, so a view of another class
                                 // under this id fails with ClassCastException even though it is
                                 // never stored.
                                 i = R.id.constraintLayout;
                                 ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, i);
                                 if (constraintLayout != null) {
                                    // The customer group follows the same basic, icon, premium,
                                    // text order as the cast group. None of its four views is
                                    // stored, but all four must exist.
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
                                                // The fourK group makes four presence checks in the
                                                // same order; none of its views is stored.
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
                                                            // The options group follows the same four-step
                                                            // pattern. If optionsBasic and optionsText are both
                                                            // missing, only optionsBasic is reported, because
                                                            // checking stops at the first null.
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
                                                                        i = R.id.premium;
                                                                        AppCompatTextView premium = ViewBindings.findChildViewById(root, i);
                                                                        if (premium != null) {
                                                                           i = R.id.premiumDesc;
                                                                           AppCompatTextView premiumDesc = ViewBindings.findChildViewById(root, i);
                                                                           if (premiumDesc != null) {
                                                                              // premiumText is the first view since closeLeft that
                                                                              // the binding keeps.
                                                                              i = R.id.premiumText;
                                                                              AppCompatTextView premiumText = ViewBindings.findChildViewById(root, i);
                                                                              if (premiumText != null) {
                                                                                 // purchaseButton is the fifth of the six kept views;
                                                                                 // every lookup after it is dropped except
                                                                                 // weeklyPrice.
                                                                                 i = R.id.purchaseButton;
                                                                                 LottieAnimationView purchaseButton = ViewBindings.findChildViewById(root, i);
                                                                                 if (purchaseButton != null) {
                                                                                    // The remove group needs removeBasic, removeIcon,
                                                                                    // removePremium and removeText; all are required and
                                                                                    // none is kept.
                                                                                    i = R.id.removeBasic;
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
                                                                                                // The root is cast here, after the first thirty
                                                                                                // lookups succeed. A layout with a
                                                                                                // non-RelativeLayout root and a missing earlier id
                                                                                                // reports the missing id, while one with all thirty
                                                                                                // present fails on this cast with
                                                                                                // ClassCastException.
                                                                                                RelativeLayout rootView = (RelativeLayout) root;
                                                                                                // The screenMirroring group repeats the four-step
                                                                                                // pattern and begins the last six lookups.
                                                                                                i = R.id.screenMirroringBasic;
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
                                                                                                            // unlockText is required but not kept.
                                                                                                            i = R.id.unlockText;
                                                                                                            AppCompatTextView unlockText = ViewBindings.findChildViewById(root, i);
                                                                                                            if (unlockText != null) {
                                                                                                               // weeklyPrice is the thirty-sixth and final lookup,
                                                                                                               // and it is kept.
                                                                                                               i = R.id.weeklyPrice;
                                                                                                               AppCompatTextView weeklyPrice = ViewBindings.findChildViewById(root, i);
                                                                                                               if (weeklyPrice != null) {
                                                                                                                  // Reached only when every lookup returned non-null,
                                                                                                                  // so each argument here is non-null.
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
      // Every failed check falls through the closing braces to here. Trace: with all views present
      // except unlockText, i was last set to R.id.unlockText. getResourceName then yields its
      // package:id/unlockText name, and the message becomes the fixed prefix followed by that
      // name.
      String missingId = root.getResources().getResourceName(i);
      // This is an unchecked NullPointerException, so the compiler does not force callers to
      // handle it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
