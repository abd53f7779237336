/*
 * Inflates the fragment_premium_three layout and confirms it contains every child view the screen
 * depends on before returning a binding. The inflate factory runs 46 lookups in a fixed order,
 * each nested inside the success of the one before. It keeps only 13 of the found views, plus the
 * root, in final fields, yet the other 33 must still be present. The local id always names the
 * lookup in progress, so a null result drops out of the nesting to a single throw that names the
 * first missing view. getRoot then exposes the inflated FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Every field is final and set once by the constructor; rootLayout is the inflated FrameLayout
 * itself, and the other 13 are views found below it during inflate.
 */
public final class PremiumThreeBinding implements ViewBinding {
   public final AppCompatImageView buttonCloseLeft;
   public final AppCompatImageView buttonCloseRight;
   public final RelativeLayout confirmButton;
   public final AppCompatTextView continueButton;
   public final FrameLayout rootLayout;
   public final AppCompatTextView txtDays;
   public final SwitchMaterial switchTrial;
   public final AppCompatTextView txtCancel;
   public final AppCompatTextView txtCenterAlert;
   public final AppCompatTextView txtFreeTrailEnabled;
   public final AppCompatTextView txtNoPaymentsNow;
   public final AppCompatTextView txtPrice;
   public final AppCompatTextView txtTerm;
   public final AppCompatTextView txtWeeklyAccess;

   /**
    * Takes the root first and then the 13 children in the order inflate passes them. txtDays comes
    * after txtCenterAlert here, although its field is declared earlier. No argument is checked, so
    * building the binding directly skips the presence checks that inflate performs.
    */
   public PremiumThreeBinding(FrameLayout rootView, AppCompatImageView buttonCloseLeft, AppCompatImageView buttonCloseRight, RelativeLayout confirmButton, AppCompatTextView continueButton, SwitchMaterial switchTrial, AppCompatTextView txtCancel, AppCompatTextView txtCenterAlert, AppCompatTextView txtDays, AppCompatTextView txtFreeTrailEnabled, AppCompatTextView txtNoPaymentsNow, AppCompatTextView txtPrice, AppCompatTextView txtTerm, AppCompatTextView txtWeeklyAccess) {
      this.rootLayout = rootView;
      this.buttonCloseLeft = buttonCloseLeft;
      this.buttonCloseRight = buttonCloseRight;
      this.confirmButton = confirmButton;
      this.continueButton = continueButton;
      this.switchTrial = switchTrial;
      this.txtCancel = txtCancel;
      this.txtCenterAlert = txtCenterAlert;
      this.txtDays = txtDays;
      this.txtFreeTrailEnabled = txtFreeTrailEnabled;
      this.txtNoPaymentsNow = txtNoPaymentsNow;
      this.txtPrice = txtPrice;
      this.txtTerm = txtTerm;
      this.txtWeeklyAccess = txtWeeklyAccess;
   }

   /**
    * Both arguments are used only for the inflate call, and parent may be null. Every failure path
    * ends at the same throw below, so the method either returns a fully populated binding or
    * throws NullPointerException, never null.
    */
   public static PremiumThreeBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
      // attachToParent is false, so parent only supplies layout parameters for the root, and the
      // caller stays responsible for adding the returned view to a hierarchy.
      final View root = inflater.inflate(R.layout.fragment_premium_three, parent, false);
      // id is written just before each lookup, so it always holds the resource ID being searched
      // for. The error path reads it to report which view was missing, instead of repeating each
      // ID in 46 separate throws.
      int id = R.id.basic;
      // findChildViewById searches the views below root for the ID and returns null when none
      // matches. If a view with that ID exists but is not an AppCompatTextView, the cast throws
      // ClassCastException instead, so both the ID and the view class in the layout must match.
      AppCompatTextView basic = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.basic);
      if (basic != null) {
         id = R.id.basic_1;
         // The five basic_ images are looked up only to confirm they exist. None is kept, yet
         // deleting any of them from the layout makes inflate throw at that point.
         AppCompatImageView basic_1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.basic_1);
         if (basic_1 != null) {
            id = R.id.basic_2;
            AppCompatImageView basic_2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.basic_2);
            if (basic_2 != null) {
               id = R.id.basic_3;
               AppCompatImageView basic_3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.basic_3);
               if (basic_3 != null) {
                  id = R.id.basic_4;
                  AppCompatImageView basic_4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.basic_4);
                  if (basic_4 != null) {
                     id = R.id.basic_5;
                     AppCompatImageView basic_5 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.basic_5);
                     if (basic_5 != null) {
                        id = R.id.basicHead;
                        // basicHead, benefit_rel and bottomTxtLay are likewise required but not
                        // stored. benefit_rel must be a NestedScrollView and bottomTxtLay a
                        // LinearLayout for their casts to pass.
                        AppCompatTextView basicHead = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.basicHead);
                        if (basicHead != null) {
                           id = R.id.benefit_rel;
                           // findChildViewById searches every level below root, so views nested
                           // inside this scroll container or any other group are found the same
                           // way as direct children.
                           NestedScrollView benefit_rel = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.benefit_rel);
                           if (benefit_rel != null) {
                              id = R.id.bottomTxtLay;
                              LinearLayout bottomTxtLay = (LinearLayout) ViewBindings.findChildViewById(root, R.id.bottomTxtLay);
                              if (bottomTxtLay != null) {
                                 id = R.id.buttonCloseLeft;
                                 // The two close images are the first views in the chain that the
                                 // binding keeps. A screen that shows only one of them still needs
                                 // both IDs in the layout.
                                 AppCompatImageView buttonCloseLeft = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.buttonCloseLeft);
                                 if (buttonCloseLeft != null) {
                                    id = R.id.buttonCloseRight;
                                    // Like the left image, this one must be an AppCompatImageView
                                    // at runtime; a view of another class with this ID fails the
                                    // cast.
                                    AppCompatImageView buttonCloseRight = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.buttonCloseRight);
                                    if (buttonCloseRight != null) {
                                       id = R.id.confirmButton;
                                       // confirmButton is stored as a RelativeLayout, not a button
                                       // class, so any click listener set through the field
                                       // applies to that whole container.
                                       RelativeLayout confirmButton = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.confirmButton);
                                       if (confirmButton != null) {
                                          id = R.id.continueBtn;
                                          // The layout ID continueBtn and the field name
                                          // continueButton differ. Renaming the ID in the layout
                                          // means updating this lookup, while the field name can
                                          // change on its own.
                                          AppCompatTextView continueBtn = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.continueBtn);
                                          if (continueBtn != null) {
                                             id = R.id.design_rl;
                                             RelativeLayout design_rl = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.design_rl);
                                             if (design_rl != null) {
                                                id = R.id.item_img_1;
                                                // The item_img and item_txt lookups run as two
                                                // passes of five, all images first and then all
                                                // texts. With several of them missing, the message
                                                // names the lowest-numbered absent image before any
                                                // text.
                                                AppCompatImageView item_img_1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.item_img_1);
                                                if (item_img_1 != null) {
                                                   id = R.id.item_img_2;
                                                   AppCompatImageView item_img_2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.item_img_2);
                                                   if (item_img_2 != null) {
                                                      id = R.id.item_img_3;
                                                      AppCompatImageView item_img_3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.item_img_3);
                                                      if (item_img_3 != null) {
                                                         id = R.id.item_img_4;
                                                         AppCompatImageView item_img_4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.item_img_4);
                                                         if (item_img_4 != null) {
                                                            id = R.id.item_img_5;
                                                            AppCompatImageView item_img_5 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.item_img_5);
                                                            if (item_img_5 != null) {
                                                               id = R.id.item_txt_1;
                                                               AppCompatTextView item_txt_1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.item_txt_1);
                                                               if (item_txt_1 != null) {
                                                                  id = R.id.item_txt_2;
                                                                  AppCompatTextView item_txt_2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.item_txt_2);
                                                                  if (item_txt_2 != null) {
                                                                     // Example: a layout with every view up to item_txt_2
                                                                     // but no item_txt_3 passes 21 lookups. The 22nd sets
                                                                     // id to R.id.item_txt_3 and gets null, the remaining
                                                                     // 24 lookups are never attempted, and the thrown
                                                                     // message names item_txt_3.
                                                                     id = R.id.item_txt_3;
                                                                     AppCompatTextView item_txt_3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.item_txt_3);
                                                                     if (item_txt_3 != null) {
                                                                        id = R.id.item_txt_4;
                                                                        AppCompatTextView item_txt_4 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.item_txt_4);
                                                                        if (item_txt_4 != null) {
                                                                           id = R.id.item_txt_5;
                                                                           AppCompatTextView item_txt_5 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.item_txt_5);
                                                                           if (item_txt_5 != null) {
                                                                              id = R.id.layBottom;
                                                                              // layBottom and layWeeklyAccess must both be
                                                                              // ConstraintLayouts. The binding exposes the
                                                                              // txtWeeklyAccess text but neither of these layouts.
                                                                              ConstraintLayout layBottom = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layBottom);
                                                                              if (layBottom != null) {
                                                                                 id = R.id.layWeeklyAccess;
                                                                                 ConstraintLayout layWeeklyAccess = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layWeeklyAccess);
                                                                                 if (layWeeklyAccess != null) {
                                                                                    id = R.id.loadingLayout;
                                                                                    // loadingLayout is required as a RelativeLayout but
                                                                                    // not exposed. Code that wants to show or hide it
                                                                                    // cannot reach it through this binding and needs its
                                                                                    // own lookup on the root.
                                                                                    RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout);
                                                                                    if (loadingLayout != null) {
                                                                                       id = R.id.premium;
                                                                                       // The premium group mirrors the basic group: a text
                                                                                       // view, five numbered images, a heading, an icon and
                                                                                       // a second text. All are mandatory and none is
                                                                                       // stored.
                                                                                       AppCompatTextView premium = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.premium);
                                                                                       if (premium != null) {
                                                                                          id = R.id.premium_1;
                                                                                          AppCompatImageView premium_1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium_1);
                                                                                          if (premium_1 != null) {
                                                                                             id = R.id.premium_2;
                                                                                             AppCompatImageView premium_2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium_2);
                                                                                             if (premium_2 != null) {
                                                                                                id = R.id.premium_3;
                                                                                                AppCompatImageView premium_3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium_3);
                                                                                                if (premium_3 != null) {
                                                                                                   id = R.id.premium_4;
                                                                                                   // premium_4 and premium_5 complete the image set.
                                                                                                   // Cutting the numbered images in the layout to fewer
                                                                                                   // than five requires removing the matching lookups
                                                                                                   // here, or inflate always throws.
                                                                                                   AppCompatImageView premium_4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium_4);
                                                                                                   if (premium_4 != null) {
                                                                                                      id = R.id.premium_5;
                                                                                                      AppCompatImageView premium_5 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premium_5);
                                                                                                      if (premium_5 != null) {
                                                                                                         id = R.id.premiumHead;
                                                                                                         AppCompatTextView premiumHead = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.premiumHead);
                                                                                                         if (premiumHead != null) {
                                                                                                            id = R.id.premiumIcon;
                                                                                                            AppCompatImageView premiumIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.premiumIcon);
                                                                                                            if (premiumIcon != null) {
                                                                                                               id = R.id.premium_text2;
                                                                                                               AppCompatTextView premium_text2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.premium_text2);
                                                                                                               if (premium_text2 != null) {
                                                                                                                  id = R.id.switchTrial;
                                                                                                                  // switchTrial must be a SwitchMaterial at runtime. A
                                                                                                                  // plain SwitchCompat or Switch with this ID would
                                                                                                                  // fail the cast with ClassCastException.
                                                                                                                  SwitchMaterial switchTrial = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchTrial);
                                                                                                                  if (switchTrial != null) {
                                                                                                                     id = R.id.txtCancel;
                                                                                                                     // The lookups from txtCancel through txtWeeklyAccess
                                                                                                                     // give eight of the stored views, all
                                                                                                                     // AppCompatTextView, and they are passed to the
                                                                                                                     // constructor in this same order.
                                                                                                                     AppCompatTextView txtCancel = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtCancel);
                                                                                                                     if (txtCancel != null) {
                                                                                                                        id = R.id.txtCenterAlert;
                                                                                                                        AppCompatTextView txtCenterAlert = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtCenterAlert);
                                                                                                                        if (txtCenterAlert != null) {
                                                                                                                           id = R.id.txtDays;
                                                                                                                           // txtDays is looked up after txtCenterAlert,
                                                                                                                           // matching its position among the constructor
                                                                                                                           // parameters rather than its place in the field
                                                                                                                           // list.
                                                                                                                           AppCompatTextView txtDays = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtDays);
                                                                                                                           if (txtDays != null) {
                                                                                                                              id = R.id.txtFreeTrailEnabled;
                                                                                                                              AppCompatTextView txtFreeTrailEnabled = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtFreeTrailEnabled);
                                                                                                                              if (txtFreeTrailEnabled != null) {
                                                                                                                                 id = R.id.txtNoPaymentsNow;
                                                                                                                                 AppCompatTextView txtNoPaymentsNow = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtNoPaymentsNow);
                                                                                                                                 if (txtNoPaymentsNow != null) {
                                                                                                                                    id = R.id.txtPrice;
                                                                                                                                    // txtPrice and txtTerm are only handed over as
                                                                                                                                    // references; this binding never writes to them.
                                                                                                                                    AppCompatTextView txtPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtPrice);
                                                                                                                                    if (txtPrice != null) {
                                                                                                                                       id = R.id.txtTerm;
                                                                                                                                       AppCompatTextView txtTerm = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtTerm);
                                                                                                                                       if (txtTerm != null) {
                                                                                                                                          id = R.id.txtWeeklyAccess;
                                                                                                                                          AppCompatTextView txtWeeklyAccess = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtWeeklyAccess);
                                                                                                                                          if (txtWeeklyAccess != null) {
                                                                                                                                             id = R.id.unlimitedText;
                                                                                                                                             // unlimitedText is the last check and is not stored,
                                                                                                                                             // so the binding is built only after the final
                                                                                                                                             // required view is confirmed.
                                                                                                                                             AppCompatTextView unlimitedText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.unlimitedText);
                                                                                                                                             if (unlimitedText != null) {
                                                                                                                                                // Reached only when all 46 lookups succeed. The root
                                                                                                                                                // is cast to FrameLayout, so the layout's top-level
                                                                                                                                                // element must be a FrameLayout or a subclass;
                                                                                                                                                // otherwise ClassCastException follows even with
                                                                                                                                                // every child present.
                                                                                                                                                return new PremiumThreeBinding((FrameLayout)root, buttonCloseLeft, buttonCloseRight, confirmButton, continueBtn, switchTrial, txtCancel, txtCenterAlert, txtDays, txtFreeTrailEnabled, txtNoPaymentsNow, txtPrice, txtTerm, txtWeeklyAccess);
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

      // Reached only after a null lookup, with id left at the ID that failed. getResourceName
      // turns it into a package:type/entry string for the message, and would itself throw
      // Resources.NotFoundException if the ID were unknown to the resources.
      String missingId = root.getResources().getResourceName(id);
      // Throwing here instead of returning null makes the failure appear at inflation time with
      // the missing view named, not later as a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the FrameLayout produced by inflate, or whatever root the constructor was given.
    */
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
