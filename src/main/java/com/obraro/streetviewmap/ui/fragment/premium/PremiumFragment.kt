/*
 * Shows a purchase screen in one of six layouts, picked by an integer from BillingManager settings
 * prefs whose key depends on whether args.source is "splash". onCreateView inflates that layout
 * and onViewCreated casts the stored binding back to the same type, so both must keep one key,
 * default and number-to-layout mapping. For each layout, onViewCreated asks BillingLauncher for
 * offers, sets the starting look, and hands clicks to listener objects given this fragment and an
 * integer code. Every exit ends in navigateSafely or navigateUpSafely, which act only while
 * premiumFragment is the current destination.
 */
package com.obraro.streetviewmap.ui.fragment.premium

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import purchase.BillingLauncher
import app.callbacks.FragmentCallback
import viewmodel.PremiumViewModel
import observers.ObserverWrapper
import app.offers.OfferCallback
import app.offers.TrialCallback
import app.plans.PlanCallback
import app.premium.CloseButtonCoroutine
import app.premium.NativeAdLayoutBinding
import app.premium.TrialActionClickListener
import app.premium.PlanOptionClickListener
import app.premium.PremiumActionClickListener
// The four-card layout (PremiumBinding) takes the second listener and the PremiumBinding2 layout the
// first: the two names are crossed at the call sites below.
import app.premium.PremiumOfferClickListener2 as PremiumOfferClickListener
import app.premium.PremiumOfferClickListener as PremiumOfferClickListener2
import app.premium.PremiumViewRevealJob
import app.premium.ReloadPremiumCoroutine
import app.premium.ShowBackButtonAltCoroutine
import app.premium.ShowBackButtonCoroutine
import app.premium.ShowCloseButtonCoroutine
import app.premium.SplashViewRevealJob
import app.premium.TrialToggleListener
import app.premium.TrialViewUpdateCoroutine
import app.ui.binding.FragmentPremiumSixBinding
import app.ui.binding.PremiumBinding
import app.ui.binding.PremiumBinding2
import app.ui.binding.PremiumThreeBinding
import app.ui.binding.PremiumWeeklyBinding
import app.ui.binding.PremiumWeeklyLimitedBinding
import viewmodel.CamViewModel
import billing.SplashCallback

import com.obraro.streetviewmap.interfaces.OnAdClosed
import locale.LocaleHelper
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.android.billingclient.api.ProductDetails

class PremiumFragment : Fragment(), View.OnClickListener, OnAdClosed, SplashCallback {
    /**
     * Holds whichever of the six generated bindings onCreateView inflated. It is typed as plain
     * ViewBinding, so onViewCreated casts it to the concrete class for the same purchase type.
     */
    var binding: ViewBinding? = null
    // Java listeners read it as a field; the getter gets another JVM name than Fragment.getActivity().
    @get:JvmName("getHostActivity")
    lateinit var activity: Activity

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; this class only ever sets it
         * to true, in onViewCreated.
         */
        @JvmField
        var viewCreated = false
    }

    @SuppressLint("ResourceAsColor")
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the lateinit activity is set before the locale and
        // preference code reads it. The cast throws ClassCastException if the host context is not
        // an Activity.
        activity = context as Activity
    }

    @JvmField var weeklyProduct: ProductDetails? = null
    @JvmField var monthlyProduct: ProductDetails? = null
    @JvmField var yearlyProduct: ProductDetails? = null
    @JvmField var lifetimeProduct: ProductDetails? = null
    @JvmField var offerProduct: ProductDetails? = null
    @JvmField var productDetails: ProductDetails? = null
    @JvmField var trialProductDetails: ProductDetails? = null
    @JvmField var weeklyProductDetails: ProductDetails? = null
    var offerDetails9: ProductDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The stored localization string, if any, becomes a Locale. With no settings or no
        // localization the chain yields null, and that null is what gets written into the
        // configuration below.
        val locale = LocaleHelper.getSettings(
            activity
        )?.localization?.let { Locale(it) }
        val config = activity.resources.configuration
        config.locale = locale
        // Applied before any binding is inflated, so strings resolved during inflation and later
        // activity.getString calls use this configuration.
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        // Retrieve purchase type from arguments and SharedPreferences
        val pType =  billing.BillingManager.getSettings().prefs!!
        // Source "splash" reads premiumTypeSplash with default 4, and any other source reads
        // premiumType with default 1. For example, a splash visit with nothing stored gives 4 and
        // FragmentPremiumSixBinding, while another source with premiumType 3 stored gives
        // PremiumBinding2.
        val purchaseType =
            if (args.source == "splash") pType.getInt("premiumTypeSplash", 4) else pType.getInt(
                "premiumType", 1
            )
        // Stored values outside 0 to 4, such as 5 or -1, fall to the else branch and
        // PremiumThreeBinding, which onViewCreated's else branch also expects.
        binding = when (purchaseType) {
            4 -> FragmentPremiumSixBinding.inflate(inflater, container)
            1 -> PremiumBinding.inflate(inflater, container)
            2 -> PremiumWeeklyLimitedBinding.inflate(inflater, container)
            3 -> PremiumBinding2.inflate(inflater, container)
            0 -> PremiumWeeklyBinding.inflate(inflater, container)
            else -> PremiumThreeBinding.inflate(inflater, container)
        }
        // The not-null assertion holds because every branch of the when above assigns a binding.
        return binding!!.root
    }


    @SuppressLint("MissingInflatedId", "ResourceAsColor", "CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ---------------------------- Initialization -----------------------------
        viewCreated = true
        // Same key, default and source test as onCreateView. If the two ever disagree, the cast in
        // the chosen branch meets the wrong binding class and throws ClassCastException.
        val oType =  billing.BillingManager.getSettings().prefs!!
        val purchaseType =
            if (args.source == "splash") oType.getInt("premiumTypeSplash", 4) else oType.getInt("premiumType", 1)
        when (purchaseType) {
            4 -> {
                // The cast is to a nullable type, so a null binding passes through and every later
                // access uses safe calls.
                val binding = this@PremiumFragment.binding as FragmentPremiumSixBinding?
                binding?.switchCompat?.isChecked = true
                BillingLauncher.requestOffers(activity, this@PremiumFragment, OfferCallback(this@PremiumFragment, 3))
                // Fills the trial price and toggle text and wires confirmButton with action code
                // 18 before the other buttons below.
                bindFreeTrialText(binding)
                // The listener is attached after the switch was set checked above, so that first
                // state change does not reach TrialToggleListener. The binding is passed in two
                // argument positions.
                binding?.switchCompat?.setOnCheckedChangeListener(
                    TrialToggleListener(
                        this,
                        binding,
                        binding
                    )
                )
                // lifecycleScope belongs to the fragment, not to viewLifecycleOwner, so this job
                // is cancelled when the fragment is destroyed rather than when its view is.
                lifecycleScope.launch(
                    block = SplashViewRevealJob(
                        binding,
                        this@PremiumFragment
                    )
                )
                // Across the whole fragment the PremiumActionClickListener codes 0 to 18 are each
                // used exactly once. This layout takes 12 to 15, and bindFreeTrialText takes 18.
                binding?.bottomDetailPrice?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        12
                    )
                 )
                binding?.topDetailPrice?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        13
                    )
                )

                binding?.closeLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        14
                    )
                )

                binding?.closeRight?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        15
                    )
                )
            }

            1 -> {
                val binding = this@PremiumFragment.binding as PremiumBinding?

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard only when the input method is active and some view in
                // the activity holds focus, since that view's window token is needed for the hide
                // call. The flag 0 passes no hide options.
                if (imm.isActive) if (activity.currentFocus != null) imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
                // State lists are matched in order and the first match wins. An unchecked radio
                // matches the first entry and gets white; a checked one skips it, matches the
                // second and gets premium_colortheme.
                val colorStates = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(activity, R.color.white),
                    ContextCompat.getColor(activity, R.color.premium_colortheme)

                )
                val myList = ColorStateList(colorStates, colors)
                if (binding != null) {
                    // TrialCallback gets code 6 here; the weekly, limited and PremiumBinding2
                    // layouts use 5, 7 and 4. The offer request is made only for a non-null
                    // binding.
                    BillingLauncher.requestOffers(activity, this@PremiumFragment, TrialCallback(6, this@PremiumFragment, binding))
                }
                // The starting selection is weekly. Its radio is checked, and below its card gets
                // round_stroke_select, its plan text white and its badge two_side_round_green,
                // while monthly, yearly and offer get round_stroke, grey_dark and two_side_round.
                binding?.weeklyRadio?.isChecked = true
                binding?.monthlyRadio?.isChecked = false
                binding?.yearlyRadio?.isChecked = false
                binding?.offerRadio?.isChecked = false
                binding?.weeklyRadio?.buttonTintList = myList
                binding?.monthlyRadio?.buttonTintList = myList
                binding?.yearlyRadio?.buttonTintList = myList
                binding?.offerRadio?.buttonTintList = myList
                val drawable1: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.monthlyCard?.background = drawable1

                val drawable2: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke_select)
                binding?.weeklyCard?.background = drawable2

                val drawable4: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.yearlyCard?.background = drawable4

                val drawable5: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.offerCard?.background = drawable5

                val startColor1 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.monthlyPlanText?.setTextColor(startColor1)

                val startColor3 = ContextCompat.getColor(activity, R.color.white)
                binding?.weeklyPlanText?.setTextColor(startColor3)

                val startColor5 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.yearlyPlanText?.setTextColor(startColor5)

                val startColor7 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.offerPlanText?.setTextColor(startColor7)

                val drawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.monthlyBadge?.background = drawable

                val drawable3: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.yearlyBadge?.background = drawable3

                val drawable6: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.offerBadge?.background = drawable6

                val drawable7: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round_green)
                binding?.weeklyBadge?.background = drawable7

                if (binding != null) {
                    // Logged as SplashPremium whenever this layout is shown, whatever args.source
                    // is; the PremiumBinding2 layout logs the same name.
                    LocaleHelper.logScreen(activity, "SplashPremium")

                    lifecycleScope.launch(block = ShowBackButtonAltCoroutine(this@PremiumFragment, binding))
                }
                // The back buttons take action codes 6 and 7.
                binding?.backButton?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        6
                    )
                )
                binding?.backButtonLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        7
                    )
                )
                // The cards take codes 2, 3, 4 and 5 for monthly, weekly, yearly and offer. The
                // radios further down take 7, 8, 0 and 1 for weekly, monthly, yearly and offer, so
                // a card and its radio carry different codes.
                binding?.monthlyCard?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        2
                    )
                )
                binding?.weeklyCard?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        3
                    )
                )
                binding?.yearlyCard?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        4
                    )
                )
                binding?.offerCard?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        5
                    )
                )
                // The purchase card uses the two-argument constructor, with the binding first and
                // no code.
                binding?.purchaseCard?.setOnClickListener(
                    PremiumOfferClickListener(
                        binding,
                        this@PremiumFragment
                    )
                )

                binding?.weeklyRadio?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        7
                    )
                )
                binding?.monthlyRadio?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        8
                    )
                )
                binding?.yearlyRadio?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        0
                    )
                )
                binding?.offerRadio?.setOnClickListener(
                    PremiumOfferClickListener(
                        this@PremiumFragment,
                        binding,
                        1
                    )
                )
            }
            0 -> {
                val binding = this@PremiumFragment.binding as PremiumWeeklyBinding?
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) if (activity.currentFocus != null) imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
                // The two-argument Html.fromHtml exists only from API 24; flags 0 selects legacy
                // mode.
                binding?.premiumText?.text =
                    Html.fromHtml("<font color='#DC0000'>Live</font> Earth Cams", 0)
                if (binding != null) {
                    // TrialCallback code 5 for this layout.
                    BillingLauncher.requestOffers(activity, this@PremiumFragment, TrialCallback(5, this@PremiumFragment, binding))
                }
                // closeLeft, close, cancelSubscription and purchaseButton take codes 2 to 5 here.
                // The limited layout gives the same four view names 8 to 11.
                binding?.closeLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        2
                    )
                )
                binding?.close?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        3
                    )
                )
                binding?.cancelSubscription?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        4
                    )
                )
                binding?.purchaseButton?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        5
                    )
                )
                // CloseButtonCoroutine is launched only for a non-null binding.
                if (binding != null) {
                    lifecycleScope.launch(
                        block = CloseButtonCoroutine(
                            this@PremiumFragment,
                            binding
                        )
                    )
                }
                // weeklyLtdVersionBtnControl decides the cancelSubscription button. When true it
                // is shown and relabelled try_limited_version; when false it is set to GONE and
                // takes no layout space.
                if (billing.BillingManager.getSettings().weeklyLtdVersionBtnControl
                ) {
                    binding?.cancelSubscription?.visibility = View.VISIBLE
                    binding?.cancelSubscription?.text =
                        activity.getString(R.string.try_limited_version)
                } else {
                    binding?.cancelSubscription?.visibility = View.GONE
                }
                // The price comes from settings.trialPrice and the days from the setTrialOfferDays
                // preference. With a price of 2.99 and days of 3, the text reads "2.99 /Week after
                // FREE 3 trial ".
                val offerPrice1 =
                    billing.BillingManager.getSettings().trialPrice
                val offer =  billing.BillingManager.getSettings().prefs!!
                val days = offer.getString("setTrialOfferDays", "")
                binding?.weeklyPrice?.text =
                    "$offerPrice1 /Week after FREE $days trial "
            }

            2 -> {
                val binding = this@PremiumFragment.binding as PremiumWeeklyLimitedBinding?
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) if (activity.currentFocus != null) imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
                binding?.premiumText?.text =
                    Html.fromHtml("<font color='#DC0000'>Live</font> Earth Cams", 0)
                if (binding != null) {
                    // TrialCallback code 7 for this layout.
                    BillingLauncher.requestOffers(activity, this@PremiumFragment, TrialCallback(7, this@PremiumFragment, binding))
                }
                binding?.closeLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        8
                    )
                )
                binding?.close?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        9
                    )
                )
                binding?.cancelSubscription?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        10
                    )
                )
                binding?.purchaseButton?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        11
                    )
                )

                if (binding != null) {
                    // This layout launches ShowCloseButtonCoroutine, where the weekly layout uses
                    // CloseButtonCoroutine.
                    lifecycleScope.launch(block = ShowCloseButtonCoroutine(this@PremiumFragment, binding))
                }
                // Same visibility rule as the weekly layout. Setting the text before the
                // visibility here gives the same end state.
                if (billing.BillingManager.getSettings().weeklyLtdVersionBtnControl
                ) {
                    binding?.cancelSubscription?.text =
                        activity.getString(R.string.try_limited_version)
                    binding?.cancelSubscription?.visibility = View.VISIBLE
                } else {
                    binding?.cancelSubscription?.visibility = View.GONE
                }

                // Joins five pieces with single spaces: the after string, the offer days,
                // auto_renews_at, the stored setTrialPrice, then the billed-weekly text. With days
                // 3 and price 1.99, the middle reads "3 <auto_renews_at> 1.99".
                if (binding != null) {
                    val after = activity.getString(R.string.after)
                    val setOfferDays =  billing.BillingManager.getSettings().prefs!!
                    val firstOfferDays = setOfferDays.getString("setTrialOfferDays", "").toString()
                    val afterDaysText = activity.getString(R.string.auto_renews_at)
                    val ltedOfferPrice =  billing.BillingManager.getSettings().prefs!!
                    val textLtdOfferPrice = ltedOfferPrice.getString("setTrialPrice", "").toString()
                    val freeTrailLtedOfferDays = activity.getString(R.string.billed_every_week_cancel_anytime_weekly_text_part)
                    // Plain access works here because the enclosing check made binding non-null.
                    binding.weeklyPrice.text =
                        "$after $firstOfferDays $afterDaysText $textLtdOfferPrice $freeTrailLtedOfferDays"
                }

            }
            3 -> {
                val binding = this@PremiumFragment.binding as PremiumBinding2?

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) if (activity.currentFocus != null) imm.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
                val colorStates = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(activity, R.color.white),
                    ContextCompat.getColor(activity, R.color.premium_colortheme)

                )
                val myList = ColorStateList(colorStates, colors)
                if (binding != null) {
                    // TrialCallback code 4 for this layout.
                    BillingLauncher.requestOffers(activity, this@PremiumFragment, TrialCallback(4, this@PremiumFragment, binding))
                }
                // Same starting look as the PremiumBinding layout. weeklyButton is checked,
                // midTextSection1 gets round_stroke_select, midRoundTxt1 is white and midRound1 is
                // green; sections 0, 2 and 3 get the unselected drawables and grey_dark.
                binding?.weeklyButton?.isChecked = true
                binding?.monthlyButton?.isChecked = false
                binding?.yearlyButton?.isChecked = false
                binding?.lifetimeButton?.isChecked = false
                binding?.weeklyButton?.buttonTintList = myList
                binding?.monthlyButton?.buttonTintList = myList
                binding?.yearlyButton?.buttonTintList = myList
                binding?.lifetimeButton?.buttonTintList = myList
                val drawable1: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.midTextSection?.background = drawable1

                val drawable2: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke_select)
                binding?.midTextSection1?.background = drawable2

                val drawable4: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.midTextSection2?.background = drawable4

                val drawable5: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.round_stroke)
                binding?.midTextSection3?.background = drawable5

                val startColor1 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.midRoundTxt?.setTextColor(startColor1)

                val startColor3 = ContextCompat.getColor(activity, R.color.white)
                binding?.midRoundTxt1?.setTextColor(startColor3)

                val startColor5 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.midRoundTxt2?.setTextColor(startColor5)

                val startColor7 = ContextCompat.getColor(activity, R.color.grey_dark)
                binding?.midRoundTxt3?.setTextColor(startColor7)

                val drawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.midRound?.background = drawable

                val drawable3: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.midRound2?.background = drawable3

                val drawable6: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round)
                binding?.midRound3?.background = drawable6

                val drawable7: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.two_side_round_green)
                binding?.midRound1?.background = drawable7

                if (binding != null) {
                    LocaleHelper.logScreen(activity, "SplashPremium")

                    // This layout launches ShowBackButtonCoroutine, where the PremiumBinding
                    // layout uses ShowBackButtonAltCoroutine.
                    lifecycleScope.launch(block = ShowBackButtonCoroutine(this@PremiumFragment, binding))
                }
                // The back buttons take action codes 0 and 1.
                binding?.backButton?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        0
                    )
                )
                binding?.backButtonLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        1
                    )
                )
                // Here the binding comes first and the fragment second. The sections take codes 2
                // to 6, including midTextSection4, which has no matching button; the four buttons
                // below take 7, 8, 0 and 1.
                binding?.midTextSection?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        2
                    )
                )
                binding?.midTextSection1?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        3
                    )
                )
                binding?.midTextSection2?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        4
                    )
                )
                binding?.midTextSection3?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        5
                    )
                )
                binding?.midTextSection4?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        6
                    )
                )


                binding?.weeklyButton?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        7
                    )
                )
                binding?.monthlyButton?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        8
                    )
                )
                binding?.yearlyButton?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        0
                    )
                )
                binding?.lifetimeButton?.setOnClickListener(
                    PremiumOfferClickListener2(
                        binding,
                        this@PremiumFragment,
                        1
                    )
                )

            }

            else -> {
                val binding = this@PremiumFragment.binding as PremiumThreeBinding?
                val trialSwitch = binding?.switchTrial
                // Returning true only for ACTION_MOVE consumes drags, so the switch cannot be
                // slid. Down and up events still reach it, so a tap toggles it and fires the click
                // listener set below.
                trialSwitch?.setOnTouchListener { _, event ->
                    event.action == MotionEvent.ACTION_MOVE
                }
                // These Ref boxes each give the callback and listeners below one shared mutable
                // value, so a write by one is read by the others. The BooleanRef goes to
                // PlanOptionClickListener and both TrialActionClickListeners, and the text
                // ObjectRef goes to PlanCallback and PlanOptionClickListener. They start as true
                // and an empty string.
                val currentSelectedButton = Ref.BooleanRef().apply { element = true }
                val varSubscriptionOfferText =
                    Ref.ObjectRef<String>().apply { element = "" }
                if (binding != null) {
                    // PlanCallback gets code 1, the shared text box and this layout's binding.
                    BillingLauncher.requestOffers(
                        activity,
                        this@PremiumFragment,
                        PlanCallback(this@PremiumFragment, varSubscriptionOfferText, binding, 1)
                    )
                }
                // Unlike the other layouts, this job is launched without a null check and receives
                // the nullable binding as is.
                lifecycleScope.launch(
                    block = PremiumViewRevealJob(
                        this@PremiumFragment,
                        binding
                    )
                )
                trialSwitch?.setOnClickListener(
                    PlanOptionClickListener(
                        this@PremiumFragment,
                        currentSelectedButton,
                        binding,
                        varSubscriptionOfferText,
                        0,
                    )
                )
                // txtTerm and confirmButton share TrialActionClickListener with codes 0 and 1
                // respectively.
                binding?.txtTerm?.setOnClickListener(
                    TrialActionClickListener(
                        currentSelectedButton,
                        this@PremiumFragment,
                        0,

                    )
                )
                // The close buttons take action codes 16 and 17.
                binding?.buttonCloseLeft?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        16
                    )
                )
                binding?.buttonCloseRight?.setOnClickListener(
                    PremiumActionClickListener(
                        this@PremiumFragment,
                        17
                    )
                )

                binding?.confirmButton?.setOnClickListener(
                    TrialActionClickListener(
                        currentSelectedButton,
                        this@PremiumFragment,
                        1
                    )
                )
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again on
        // each onViewCreated. It is enabled from the start and replaces the default back handling
        // with sendResultAndNavigate.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    sendResultAndNavigate()
                }
            }
        )

        // viewModel is a Lazy, so value resolves the activity-scoped CamViewModel on first use.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        // ObserverWrapper gets code 12 and a FragmentCallback with code 15.
        viewModel.value.adClosed.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                12,
                FragmentCallback(this@PremiumFragment, 15)
            )
        )
    }

    override fun onDestroyView() {
        viewModel.value.adClosed.removeObservers(this)
        super.onDestroyView()
    }

    /**
     * After an ad closes, the fragment always goes forward through navigateToNextScreen, whatever
     * args.source is.
     */
    override fun onAdClosed() {
        navigateToNextScreen()
    }

    override fun onAdShow() {
        // Posts true into the shared view model's adClosed when the ad is shown.
        viewModel.value.setAdClosed(true)
    }

    /**
     * navArgs reads the fragment arguments lazily on first access and throws if the fragment has
     * none. onCreateView is the first reader here.
     */
    val args: NativeAdLayoutBinding by navArgs()
    /**
     * Activity-scoped, so every fragment in the same activity that uses activityViewModels gets
     * this same instance.
     */
    val viewModel: Lazy<CamViewModel> = activityViewModels()
    /**
     * A listener in the previous destination must register under this same key to receive the
     * dashConfig result.
     */
    private val resultKey: String = "myResult"
    fun sendResultAndNavigate() {
        // "splash" goes forward through navigateToNextScreen. "dashConfig" posts a result and then
        // goes up. Any other source just goes up.
        when(args.source) {
            "splash" -> navigateToNextScreen()
            "dashConfig" -> {
                val result = Bundle().apply {

                    putString("resultData", "dashConfig")
                }
                // Set before navigateUp, so the result is waiting when the previous destination's
                // listener becomes active. The bundle holds resultData with the value dashConfig.
                setFragmentResult(resultKey, result)
                navigateUpSafely()
            }
            else -> navigateUpSafely()
        }

    }

    /** What the close and back buttons of every layout do. */
    fun closeScreen() = sendResultAndNavigate()

    /**
     * Picks the first screen still due, in a fixed order: how-to-use, language, onboarding, then
     * dashboard. First-time users are checked against the FirstTime flags and others against the
     * plain ones. The preference flags default to true, so a missing key sends the user to that
     * screen. For example, a first-time user with htuControlFirstTime false and no
     * langControlFirstTime stored lands on the language screen.
     */
    fun navigateToNextScreen() {
        // The not-null assertion throws if the settings object has no prefs.
        val prefs =  billing.BillingManager.getSettings().prefs!!

        if ( billing.BillingManager.getSettings().firstTimeUser) {
            if (prefs.getBoolean("htuControlFirstTime", true)) {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_howToUseFragment))
            } else if (prefs.getBoolean("langControlFirstTime", true)) {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_languageFragment))
            } else if ( billing.BillingManager.getSettings().onBoardControlFirstTime) {
                // Onboarding is gated by settings properties, not by preference keys.
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_onBoardFragment))
            } else {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_dashboardFragment))
            }
        }else{
            if (prefs.getBoolean("htuControl", true)) {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_howToUseFragment))
            } else if (prefs.getBoolean("langControl", true)) {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_languageFragment))
            } else if ( billing.BillingManager.getSettings().onBoardControl) {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_onBoardFragment))
            } else {
                navigateSafely(ActionOnlyNavDirections(R.id.action_premiumFragment_to_dashboardFragment))
            }
        }

    }

    fun bindFreeTrialText(binding: FragmentPremiumSixBinding?) {

        binding?.let {
            // topDetailPrice shows the trial price from settings.
            val trailPrice = billing.BillingManager.getSettings().trialPrice
            it.topDetailPrice.text = trailPrice
         try{
             // Labels the toggle as disabling the trial, matching the switch that onViewCreated
             // checks before calling this. Any exception from here through the launch is printed
             // and swallowed, so confirmButton below is still wired.
             it.trailEnableTxt.text = activity.getString(R.string.disable_free_trial)
             // The job is cast to the coroutine block type that launch expects. It gets this
             // binding, the fragment and a null third argument.
             lifecycleScope.launch(
                block = TrialViewUpdateCoroutine(
                    it,
                    this@PremiumFragment, null
                ) as suspend CoroutineScope.() -> Unit
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        }
        // This sits outside the let, so with a null binding the safe call does nothing.
        binding?.confirmButton?.setOnClickListener(PremiumActionClickListener(
            this@PremiumFragment,
            18
        )
        )
    }

    /**
     * Created directly by lazy rather than through a ViewModelProvider, so it belongs to this
     * fragment instance and is not kept in any ViewModelStore.
     */
    @JvmField val premiumViewModel: Lazy<PremiumViewModel> = lazy { PremiumViewModel() }

    override fun onPurchaseFailed() {}

    override fun onPurchaseCompleted() {
        // ReloadPremiumCoroutine runs in the fragment's lifecycleScope and receives the fragment.
        lifecycleScope.launch(block = ReloadPremiumCoroutine(this@PremiumFragment))
    }

     /**
      * Skips navigation when the fragment is detached or hidden, or when the controller has
      * already left premiumFragment. Navigating with an action the current destination does not
      * know throws IllegalArgumentException. Because of this check, a second call after a
      * successful navigate returns early.
      */
     fun navigateSafely(actionId: NavDirections) {
        try {
            // isVisible requires the fragment to be added and not hidden, with its view attached
            // to a window and set to VISIBLE.
            if (!isAdded || !isVisible) {
                return
            }
            val currentDestination = findNavController().currentDestination
            if (currentDestination == null || currentDestination.id != R.id.premiumFragment)
                return
            // view is null once onDestroyView has passed, so the call then does nothing; the
            // view's controller is the same one checked above.
            view?.let{
                it.findNavController().navigate(actionId)
            }

        } catch (e: Exception) {
            // Failures are printed and not rethrown, so a caller never sees a navigation
            // exception.
            e.printStackTrace()
        }
    }

    // Goes back only while this fragment is the current destination
    fun navigateUpSafely() {
        try {
            // Same added, visible and current-destination checks as navigateSafely.
            if (!isAdded || !isVisible) {
                return
            }
            val currentDestination = findNavController().currentDestination
            if (currentDestination == null || currentDestination.id != R.id.premiumFragment)
                return
            view?.let{
                // The boolean result of navigateUp is not checked.
                it.findNavController().navigateUp()
            }

        } catch (e: Exception) {
            // Errors are printed and swallowed, as in navigateSafely.
            e.printStackTrace()
        }
    }
}
