/*
 * Runs the premium purchase screen, choosing between a single weekly offer and a four-plan picker
 * from the stored premiumControl flag. onCreate applies the saved language before inflating. It
 * then wires the chosen layout's views to onClick, fills in prices saved in preferences, creates
 * the billing helpers with this activity as both host and listener, and logs analytics events.
 * onClick does one of three things: restyles the picker to highlight one plan, starts a purchase
 * for the checked plan through its helper's billing client, or logs an exit event and finishes. A
 * purchase needs the helper to exist and not be released, its client to be ready and the matching
 * SkuDetails field to be set; otherwise the tap does nothing. syncPurchaseState folds the stored
 * purchase flags into PrefHelper.isPurchased.
 */
package com.obraro.streetviewmap.activities

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import java.util.Locale
import callbacks.CloseButtonDelay
import callbacks.AdShownCallback
import helpers.LifetimeHelper
import helpers.MonthlyHelper
import helpers.PrefHelper
import helpers.WeeklyHelper
import helpers.YearlyHelper
import tasks.DelayedRunnable

/**
 * Implements the four helper Listener interfaces so each helper built in onCreate can report back
 * to this activity. One onClick serves every registered view and dispatches on the view id.
 */
class PremiumActivity : AppCompatActivity() , View.OnClickListener ,  WeeklyHelper.Listener ,
    MonthlyHelper.Listener , YearlyHelper.Listener , LifetimeHelper.Listener{
    /**
     * Billing helpers. The weekly layout creates only weeklyHelper, so the other three stay null
     * there; the null checks in onClick cover that case.
     */
    var weeklyHelper: WeeklyHelper? = null
    var monthlyHelper: MonthlyHelper? = null
    var yearlyHelper: YearlyHelper? = null
    var lifetimeHelper: LifetimeHelper? = null

    /**
     * Assigned from PrefHelper.getInstance in onCreate after setContentView. Reading it earlier,
     * for example by calling syncPurchaseState before onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: PrefHelper
    /**
     * True when premium_weekly was inflated, false for premium_activity_new.
     */
    var weeklyLayoutShown = false

    /**
     * Initialized only in the weekly layout. The picker fields further down are initialized only
     * in the other layout, so code touching either set must run only under its own layout.
     */
    lateinit var purchaseButton: View
    lateinit var weeklyPrice: AppCompatTextView



    // Marks the user as premium while any purchase flag is stored, otherwise clears it.
    fun syncPurchaseState() {
        // The nested checks set isPurchased true if any of the three flags is stored true, testing
        // weekly first, then monthly-or-yearly, then forever. The preferences!! calls throw if
        // PrefHelper has no preferences object.
        if (!prefHelper.preferences!!.getBoolean("weeklyPurchase", false)) {
            if (!prefHelper.preferences!!.getBoolean("setMonthlyOrYearlyPurchase", false)) {
                if (prefHelper.preferences!!.getBoolean("seForeverPurchase", false)) {
                    prefHelper.isPurchased = true
                }
            } else {
                prefHelper.isPurchased = true
            }
        } else {
            prefHelper.isPurchased = true
        }


        // These early returns keep the true value set above. Only when all three flags are false
        // or absent does control reach the clear. Example: weeklyPurchase=false and
        // setMonthlyOrYearlyPurchase=true leaves isPurchased true.
        if (prefHelper.preferences!!.getBoolean("weeklyPurchase", false)) {
            return
        }
        if (prefHelper.preferences!!.getBoolean("setMonthlyOrYearlyPurchase", false)) {
            return
        }
        if (prefHelper.preferences!!.getBoolean("seForeverPurchase", false)) {
            return
        }
        prefHelper.isPurchased = false
    }


    companion object
    {
        const val initialValue = 0
    }


    /**
     * SkuDetails for each plan. A purchase tap is ignored while the matching field is null, so it
     * must be filled before a billing flow can start.
     */
    var weeklySku: SkuDetails? = null
    var monthlySku: SkuDetails? = null
    var yearlySku: SkuDetails? = null
    var lifetimeSku: SkuDetails? = null
    /**
     * Plan radios. onClick keeps exactly one checked by setting all four explicitly, and the
     * purchase branch reads which one is checked.
     */
    lateinit var weeklyRadio: RadioButton
    lateinit var monthlyRadio: RadioButton
    lateinit var yearlyRadio: RadioButton
    lateinit var lifetimeRadio: RadioButton
    /**
     * Receives the text of the selected plan's midRoundTxt view each time a plan is selected.
     */
    lateinit var totalCost: TextView
    lateinit var monthlyCost: TextView
    lateinit var weeklyCost: TextView
    lateinit var yearlyCost: TextView
    lateinit var lifetimeCost: TextView
    lateinit var backButton: TextView
    /**
     * The indexed views map to plans by suffix: no suffix is monthly, 1 is weekly, 2 is yearly and
     * 3 is lifetime. The selection branches and the default selection in onCreate all rely on this
     * mapping.
     */
    lateinit var midRound: RelativeLayout
    lateinit var midRound1: RelativeLayout
    lateinit var midRound2: RelativeLayout
    lateinit var midRound3: RelativeLayout
    lateinit var midRoundTxt: TextView
    lateinit var midRoundTxt1: TextView
    lateinit var midRoundTxt2: TextView
    lateinit var midRoundTxt3: TextView


    /**
     * midTextSection to midTextSection3 are the plan cards, using the same suffix-to-plan mapping.
     * midTextSection4 is the purchase trigger and is never restyled.
     */
    lateinit var midTextSection: RelativeLayout
    lateinit var midTextSection1: RelativeLayout
    lateinit var midTextSection2: RelativeLayout
    lateinit var midTextSection3: RelativeLayout
    lateinit var midTextSection4: RelativeLayout
    /**
     * v!! throws on a null view, though Android passes the clicked view. Only views registered in
     * onCreate for the current layout reach here. So the picker branches, which use lateinit
     * picker views, run only under premium_activity_new.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            // Purchase trigger of the picker layout. It tests the checked plan in the order
            // weekly, monthly, yearly, lifetime and returns after the first checked one, whether
            // or not its purchase could start.
            R.id.mid_text_section4 -> {
                if (weeklyRadio.isChecked) {
                    // All four conditions must hold. If the client is not ready yet or the SKU has
                    // not been loaded, the tap is silently ignored.
                    if (weeklyHelper != null && !weeklyHelper!!.isReleased()
                        && weeklyHelper?.billingClient?.isReady() == true && weeklySku != null
                    ) {
                        StringBuilder().run {
                            Log.d(
                                "purchaseLifetime",
                                append("weeklyPremiumClick: ").append(weeklySku).toString()
                            )
                            // Weekly hands the billing flow to WeeklyHelper.purchase, while the
                            // other three plans build the flow here.
                            weeklyHelper!!.purchase(weeklySku!!)
                        }
                    }
                    return
                }
                if (monthlyRadio.isChecked) {
                    if (monthlyHelper != null && !monthlyHelper!!.isReleased()
                        && monthlyHelper?.billingClient?.isReady() == true && monthlySku != null
                    ) {
                        Log.d("purchaseLifetime","monthlyPremiumClick: ${monthlySku}")
                        val helper = monthlyHelper!!
                        val details = monthlySku!!
                        if (helper.isReleased()) {
                            return
                        }
                        // Launch the billing flow for the selected SKU
                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                        // The launch status this returns is ignored here; Play Billing reports the
                        // purchase outcome separately through the client's purchases-updated
                        // listener.
                        helper.billingClient.launchBillingFlow(helper.activity, flowParams)
                    }
                    return
                }

                if (yearlyRadio.isChecked) {
                    if (yearlyHelper != null && !yearlyHelper!!.isReleased()
                        && yearlyHelper?.billingClient?.isReady() == true && yearlySku != null
                    ) {
                        Log.d("purchaseLifetime","yearlyPremiumClick: ${yearlySku}")
                        val helper = yearlyHelper!!
                        val details = yearlySku!!
                        if (helper.isReleased()) {
                            return
                        }
                        // Launch the billing flow for the selected SKU
                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                        helper.billingClient.launchBillingFlow(helper.activity, flowParams)
                    }
                    return
                }

                if (lifetimeRadio.isChecked) {
                    if (lifetimeHelper != null && !lifetimeHelper!!.isReleased()
                        && lifetimeHelper?.billingClient?.isReady() == true && lifetimeSku != null
                    ) {
                        Log.d("purchaseLifetime","purchaseLifetime: ${lifetimeSku}")
                        val helper = lifetimeHelper!!
                        val details = lifetimeSku!!
                        if (helper.isReleased()) {
                            return
                        }
                        // Launch the billing flow for the selected SKU
                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                        helper.billingClient.launchBillingFlow(helper.activity, flowParams)
                    }
                    return
                }

            }
            // Selecting weekly, from either its radio or its card, copies midRoundTxt1's text into
            // totalCost and checks only weeklyRadio. It gives the index-1 views the selected
            // drawables and white text, and all other plan views the unselected styling.
            R.id.weekly_btn_,R.id.mid_text_section1 -> {
                val result: String =
                    midRoundTxt1.getText().toString()
                // Example: if midRoundTxt1 reads "2.99", totalCost reads "2.99" after the tap.
                totalCost.setText(result)
                weeklyRadio.isChecked = true
                monthlyRadio.isChecked = false
                yearlyRadio.isChecked = false
                lifetimeRadio.isChecked = false
                midTextSection.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection1.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke_select)
                midTextSection2.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection3.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midRoundTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                midRoundTxt2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRound1.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round_green)
                midRound.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound2.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound3.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
            }
            // Same pattern for monthly, whose views are the unsuffixed ones. Each branch resets
            // all four plans, so a new plan must be added to every branch.
            R.id.monthly_btn_,R.id.mid_text_section -> {
                val result: String =
                    midRoundTxt.getText().toString()
                totalCost.setText(result)
                weeklyRadio.isChecked = false
                monthlyRadio.isChecked = true
                yearlyRadio.isChecked = false
                lifetimeRadio.isChecked = false
                midTextSection.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke_select)
                midTextSection1.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection2.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection3.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midRoundTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                midRoundTxt1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRound.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round_green)
                midRound1.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound2.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound3.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
            }
            // Same pattern for yearly, using the index-2 views.
            R.id.yearly_btn_,R.id.mid_text_section2 -> {
                val result: String =
                    midRoundTxt2.getText().toString()
                totalCost.setText(result)
                weeklyRadio.isChecked = false
                monthlyRadio.isChecked = false
                yearlyRadio.isChecked = true
                lifetimeRadio.isChecked = false
                midTextSection.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection1.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection2.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke_select)
                midTextSection3.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midRoundTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                midRoundTxt3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRound.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound1.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound2.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round_green)
                midRound3.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
            }
            // Same pattern for lifetime, using the index-3 views.
            R.id.lifetime_btn_,R.id.mid_text_section3 -> {
                val result: String =
                    midRoundTxt3.getText().toString()
                totalCost.setText(result)
                weeklyRadio.isChecked = false
                monthlyRadio.isChecked = false
                yearlyRadio.isChecked = false
                lifetimeRadio.isChecked = true
                midTextSection.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection1.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection2.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke)
                midTextSection3.background =
                    ContextCompat.getDrawable(this, R.drawable.round_stroke_select)
                midRoundTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey_dark
                    )
                )
                midRoundTxt3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                midRound.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound1.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound2.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round)
                midRound3.background =
                    ContextCompat.getDrawable(this, R.drawable.two_side_round_green)


            }
            // Shared by the picker's back button and by the weekly layout's close view and
            // purchase button. The id is checked again to split purchasing from exiting.
            R.id.bacKButton,R.id.purchaseButton, R.id.close ->{
                if (v!!.id == R.id.purchaseButton) {

                    // Weekly-layout purchase, with the same guard as the picker's weekly path. A
                    // failed guard leaves the screen open with no feedback.
                    if (weeklyHelper != null && !weeklyHelper!!.isReleased() && weeklyHelper?.billingClient?.isReady() == true && weeklySku != null) {
                        StringBuilder().run {
                            Log.d("purchaseLifetime","weeklyPremiumClick: ${weeklySku}")
                            weeklyHelper!!.purchase(weeklySku!!)
                        }
                    }
                } else {
                    // Any exit logs SplashPremiumExitLE_Cam with an empty bundle before finish().
                    // A logging exception is printed and does not prevent the finish.
                    run {
                        val analytics = FirebaseAnalytics.getInstance(this)
                        val clearRecordBundle = Bundle()
                        try {
                            analytics.logEvent("SplashPremiumExitLE_Cam", clearRecordBundle)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Applies the saved language, sets fullscreen and then builds one of two layouts. Which view
     * fields and helpers exist for the rest of the activity's life depends on the premiumControl
     * branch taken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and setContentView so the layout inflates
        // with the saved language's resources. Example: device language "en" with saved "fr"
        // switches the default Locale and the resource configuration to fr. A null saved language
        // leaves both unchanged.
        if (resources.configuration.locale.language !=
            PrefHelper.getInstance(this).savedLanguage()
        ) {
            val prefHelper = PrefHelper.getInstance(this)
            val locale = prefHelper.savedLanguage()?.let { Locale(it) }
            if (locale != null) {
                Locale.setDefault(locale)
                val config = Configuration(resources.configuration)
                config.setLocale(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }


        super.onCreate(savedInstanceState)


        // Fullscreen is set before either layout is inflated.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )



        // premiumControl picks the layout. When the key is absent it defaults to false, which
        // selects the four-plan picker.
        if (PrefHelper.getInstance(this).preferences!!
                .getBoolean("premiumControl", false)) {
            setContentView(R.layout.premium_weekly)
            weeklyLayoutShown = true
            prefHelper = PrefHelper.getInstance(this)


            // Hides the soft keyboard only when some view has focus and the input method is
            // active.
            val imm =
                this@PremiumActivity.getSystemService(

                    "input_method"
                ) as InputMethodManager
            val currentFocusedView: View? =
                this@PremiumActivity.getCurrentFocus()
            if (currentFocusedView != null) {
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }



            weeklyPrice = findViewById<AppCompatTextView>(R.id.weeklyPrice)
            purchaseButton = findViewById<View>(R.id.purchaseButton)

            var close = findViewById<RelativeLayout>(R.id.close)



            close.setOnClickListener(this)
            purchaseButton.setOnClickListener(this)



            val lay: RelativeLayout.LayoutParams
            // premiumCrossControl places close at the parent's end; otherwise it goes at the
            // start. addRule(verb, 0) clears the opposite alignment so both rules never apply at
            // once.
            if (prefHelper.preferences!!.getBoolean("premiumCrossControl", false)) {
                lay = close.layoutParams as RelativeLayout.LayoutParams
                lay
                    .addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                lay.addRule(RelativeLayout.ALIGN_PARENT_END)
            } else {
                lay = close.getLayoutParams() as RelativeLayout.LayoutParams
                lay.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                lay.addRule(RelativeLayout.ALIGN_PARENT_START)
            }

            // Reassigning the params requests a new layout pass, so the changed rule takes effect.
            close.setLayoutParams(lay)

            // CloseButtonDelay receives close and runs 3000 ms later on the looper of the calling
            // thread, which is the main thread in onCreate.
            Handler().postDelayed(CloseButtonDelay(close), 3000)


            // Created after the click listeners are set. The activity is passed as both the host
            // and the listener.
            weeklyHelper = WeeklyHelper(this, this)



            // Example: a saved price "2.99" is shown as "2.99/week". With no saved price, the
            // layout's own text stays.
            if (prefHelper.savedWeeklyPrice() != "") {
                weeklyPrice.setText(prefHelper.savedWeeklyPrice() + "/week")
            }


        } else {

            // Four-plan picker layout. Every picker lateinit field must be assigned in this branch
            // before onClick can touch it.
            setContentView(R.layout.premium_activity_new)
            weeklyLayoutShown = false
            prefHelper = PrefHelper.getInstance(this)


            val imm =
                this@PremiumActivity.getSystemService(

                    "input_method"
                ) as InputMethodManager
            val currentFocusedView: View? =
                this@PremiumActivity.getCurrentFocus()
            if (currentFocusedView != null) {
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
                }
            }



            midRound = findViewById<RelativeLayout>(R.id.mid_round)
            midRound1 = findViewById<RelativeLayout>(R.id.mid_round1)
            midRound2 = findViewById<RelativeLayout>(R.id.mid_round2)
            midRound3 = findViewById<RelativeLayout>(R.id.mid_round3)
            midRoundTxt = findViewById<TextView>(R.id.mid_round_txt)
            midRoundTxt1 = findViewById<TextView>(R.id.mid_round_txt1)
            midRoundTxt2 = findViewById<TextView>(R.id.mid_round_txt2)
            midRoundTxt3 = findViewById<TextView>(R.id.mid_round_txt3)

            totalCost = findViewById<TextView>(R.id._total_cost)
            weeklyRadio = findViewById<RadioButton>(R.id.weekly_btn_)
            monthlyRadio = findViewById<RadioButton>(R.id.monthly_btn_)
            yearlyRadio = findViewById<RadioButton>(R.id.yearly_btn_)
            lifetimeRadio = findViewById<RadioButton>(R.id.lifetime_btn_)

            midTextSection = findViewById<RelativeLayout>(R.id.mid_text_section)
            midTextSection1 = findViewById<RelativeLayout>(R.id.mid_text_section1)
            midTextSection2 = findViewById<RelativeLayout>(R.id.mid_text_section2)
            midTextSection3 = findViewById<RelativeLayout>(R.id.mid_text_section3)
            midTextSection4 = findViewById<RelativeLayout>(R.id.mid_text_section4)


            backButton = findViewById<TextView>(R.id.bacKButton)
            monthlyCost = findViewById<TextView>(R.id.monthly_cost)
            weeklyCost = findViewById<TextView>(R.id.weekly_cost)
            var close = findViewById<RelativeLayout>(R.id.premium_layout_qr)
            yearlyCost = findViewById<TextView>(R.id.yearly_cost)
            lifetimeCost = findViewById<TextView>(R.id.lifetime_cost)
            // The first matching state wins, so unchecked radios are tinted white and checked ones
            // premium_colortheme.
            val colorStateList1 = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    ContextCompat.getColor(this,R.color.white),
                    ContextCompat.getColor(this,R.color.premium_colortheme)
                )
            )
            // buttonTintList exists from API 21 on, so older devices keep the default radio tint.
            if (Build.VERSION.SDK_INT >= 21) {
                weeklyRadio.buttonTintList = colorStateList1
                monthlyRadio.buttonTintList = colorStateList1
                yearlyRadio.buttonTintList = colorStateList1
                lifetimeRadio.buttonTintList = colorStateList1
            }

            // Every radio and card, plus the back button and the purchase card midTextSection4,
            // routes to onClick.
            backButton.setOnClickListener(this)
            weeklyRadio.setOnClickListener(this)
            monthlyRadio.setOnClickListener(this)
            yearlyRadio.setOnClickListener(this)
            lifetimeRadio.setOnClickListener(this)
            midTextSection.setOnClickListener(this)
            midTextSection1.setOnClickListener(this)
            midTextSection2.setOnClickListener(this)
            midTextSection3.setOnClickListener(this)
            midTextSection4.setOnClickListener(this)

            val lay: RelativeLayout.LayoutParams

            // Same end-or-start placement as in the weekly layout, applied to backButton instead
            // of close.
            if (prefHelper.preferences!!.getBoolean("premiumCrossControl", false)) {
                lay = backButton.getLayoutParams() as RelativeLayout.LayoutParams
                lay
                    .addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                lay.addRule(RelativeLayout.ALIGN_PARENT_END)
            } else {
                lay = backButton.getLayoutParams() as RelativeLayout.LayoutParams
                lay.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                lay.addRule(RelativeLayout.ALIGN_PARENT_START)
            }

            backButton.setLayoutParams(lay)

            // DelayedRunnable receives 1 and this activity and runs after 3000 ms.
            Handler().postDelayed(DelayedRunnable(1, this), 3000)

            // Cost labels are written only if all four prices are saved and non-empty. If any one
            // is missing, for example an empty priceYearly, none of the four labels change. Each
            // written price gets a trailing space. Exceptions are printed and leave the labels as
            // they were.
            try {
                if (prefHelper.savedWeeklyPrice() != "") {
                    if (prefHelper.preferences!!.getString("priceMonthly", "") != "") {
                        if (prefHelper.preferences!!.getString("priceYearly", "") != "") {
                            if (prefHelper.preferences!!.getString("priceLifetime", "") != "") {

                                weeklyCost.setText(prefHelper.savedWeeklyPrice() + " ")
                                monthlyCost.setText(prefHelper
                                    .preferences!!.getString("priceMonthly", "") + " ")
                                yearlyCost.setText(prefHelper
                                    .preferences!!.getString("priceYearly", "") + " ")
                                lifetimeCost.setText(prefHelper
                                    .preferences!!.getString("priceLifetime", "") + " ")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // All four helpers are created here, each with this activity as host and listener.
            monthlyHelper = MonthlyHelper(this, this)
            yearlyHelper = YearlyHelper(this, this)
            weeklyHelper = WeeklyHelper(this, this)
            lifetimeHelper = LifetimeHelper(this, this)




            // Logs a SELECT_CONTENT event with a fixed item id, item name and content type each
            // time the picker layout opens.
            val analytics =
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(
                com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_ID,
                "10"
            )
            bundle.putString(
                com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME,
                "remove_ads"
            )
            bundle.putString(
                com.google.firebase.analytics.FirebaseAnalytics.Param.CONTENT_TYPE,
                "click"
            )
            analytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SELECT_CONTENT, bundle)



            // The default selection is weekly and mirrors the weekly branch of onClick, except
            // that totalCost is not set here. It therefore shows the layout's own text until a
            // plan is tapped. Keep the two in sync when changing the styling.
            weeklyRadio.isChecked = true
            monthlyRadio.isChecked = false
            yearlyRadio.isChecked = false
            lifetimeRadio.isChecked = false
            midTextSection.background =
                ContextCompat.getDrawable(this, R.drawable.round_stroke)
            midTextSection1.background =
                ContextCompat.getDrawable(this, R.drawable.round_stroke_select)
            midTextSection2.background =
                ContextCompat.getDrawable(this, R.drawable.round_stroke)
            midTextSection3.background =
                ContextCompat.getDrawable(this, R.drawable.round_stroke)
            midRoundTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey_dark
                )
            )
            midRoundTxt1.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            midRoundTxt2.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey_dark
                )
            )
            midRoundTxt3.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.grey_dark
                )
            )

            midRound.background = ContextCompat.getDrawable(this, R.drawable.two_side_round)
            midRound2.background = ContextCompat.getDrawable(this, R.drawable.two_side_round)
            midRound3.background = ContextCompat.getDrawable(this, R.drawable.two_side_round)
            midRound1.background = ContextCompat.getDrawable(this, R.drawable.two_side_round_green)

            // Registered with this activity as lifecycle owner, so the callback is removed when
            // the activity is destroyed. Only the picker layout registers it; the weekly branch
            // adds no back callback.
            onBackPressedDispatcher.addCallback(this, AdShownCallback())


            // Logs SplashPremiumLE_Cam each time the picker layout opens. A failure is only
            // printed.
            run {
                val analytics =
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(this)
                val bundle = Bundle()
                try {

                    analytics.logEvent("SplashPremiumLE_Cam", bundle)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }


}
