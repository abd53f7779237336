/*
 * Lets the user pick one of four countries in a spinner, loads that country's name and dial-code
 * list from a JSON asset, and shows the code for a name typed into an autocomplete box. onCreate
 * looks up every child view, fails if any is absent, builds the binding, then wires the spinner,
 * search, header and back handlers. Deferred actions go through pendingAction, and onAdClosed
 * carries out whichever one is set. handleAdFlow advances a counter held in AppState and either
 * runs the action at once or opens PremiumActivity with request code 101, after which
 * onActivityResult resumes through onAdClosed.
 */
package com.obraro.streetviewmap.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout

import c5.ViewBindingHelper

import com.obraro.streetviewmap.interfaces.OnAdClosed
import com.obraro.streetviewmap.model.CountryCode
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import f6.LoadingViewBinding

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import na.AdBaseActivity
import na.BackClickListener
import na.CountryItemClickListener
import na.PremiumClickListener
import na.SearchClickListener

import org.json.JSONArray

import ra.HeaderBinding
import ra.StdCodeBinding

import t2.AdLoadingBinding

import ua.AdHelper
import ua.BannerAdManager

import va.AppState

/**
 * Covers the deprecated startActivityForResult, onActivityResult and FLAG_FULLSCREEN calls below.
 */
@Suppress("DEPRECATION")
class ActivitySTDCodeA : AdBaseActivity(), OnAdClosed {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: StdCodeBinding
    /**
     * While true, handleAdFlow does nothing; onAdClosed sets it back to false.
     */
    private var adInProgress: Boolean = false
    /**
     * Kept parallel with countryNames, so index i in one list matches index i in the other; the
     * search in onAdClosed depends on this.
     */
    val countryCodes = ArrayList<CountryCode>()
    val countryNames = ArrayList<String>()
    /**
     * The order must match the position-to-asset mapping in onItemSelected: position 0 loads
     * usa_code.json, 3 loads india_code.json.
     */
    private val spinnerItems = arrayOf("USA", "UK", "Pakistan", "India")
    val ads: AdHelper by lazy {
        AdHelper()
    }
    /**
     * Holds "btnSearch" or "navBackPressed". The search branch clears it after running, and the
     * back branch returns first because the activity is finishing.
     */
    var pendingAction: String = ""
    /**
     * Premium users skip the counter and get the action at once. Otherwise premiumThreshold is
     * checked before directThreshold, and only the second resets the count. For example, with
     * premiumThreshold 3 and directThreshold 5, presses 3 and 5 leave this method's path, and
     * press 5 restarts the count at 0.
     */
    fun handleAdFlow() {
        if (!adInProgress) {
            pendingAction = "navBackPressed"
            var adPolicy = AdPolicy.NONE
            Log.d("ispremium", "myCalling: ${AppState.isPremium}")
            // Non-premium users advance the counter; reaching a threshold picks the action.
            if (!AppState.isPremium) {
                AppState.adCounter += 1
                if (AppState.adCounter == AppState.premiumThreshold) {
                    adPolicy = AdPolicy.SHOW_INTERSTITIAL
                } else if (AppState.adCounter == AppState.directThreshold) {
                    AppState.adCounter = 0
                    adPolicy = AdPolicy.OPEN_PREMIUM_SCREEN
                }
            }
            when (adPolicy) {
                AdPolicy.SHOW_INTERSTITIAL -> {
                    // onAdClosed runs straight away, clears the flag again and finishes the
                    // activity.
                    adInProgress = true
                    onAdClosed()
                }
                // Request code 101 is matched in onActivityResult, which resumes the back action
                // once the premium screen returns.
                AdPolicy.OPEN_PREMIUM_SCREEN -> startActivityForResult(Intent(this, PremiumActivity::class.java), 101)
                AdPolicy.NONE -> onAdClosed()
            }
        }
    }
    override fun onAdClosed() {
        adInProgress = false
        when (pendingAction) {
            "btnSearch" -> {
                // The keyboard is hidden and focus cleared so the result panel is not covered.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val windowToken = binding.autoCompleteTextView.windowToken
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                binding.autoCompleteTextView.clearFocus()
                val selectedCountry = binding.autoCompleteTextView.text.toString()
                // The trimmed, case-insensitive comparison means " india " matches "India". The
                // first match wins, and with no match the screen is left unchanged.
                for ((index, country) in  countryNames.withIndex()) {
                    if ("$selectedCountry".trim().equals("$country".trim(), ignoreCase = true)) {
                        // The title image is swapped for the result panel, which is filled from
                        // the same index in countryCodes.
                        binding.ivStdTitle.visibility = View.GONE
                        binding.stdResultContent.visibility = View.VISIBLE
                        binding.tvStdCountryName.text = countryCodes[index].countryName
                        binding.tvStdCountryDialCode.text = countryCodes[index].code
                        Log.d("iterator", country)
                        break
                    }
                }
            }
            "navBackPressed" -> {
                // The return skips clearing pendingAction.
                finish()
                return
            }
        }
       pendingAction = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; this root later becomes the content view.
        val rootView = layoutInflater.inflate(R.layout.activity_std_code_module, null, false)
        // Fails the same way a generated view binding does when a required child is absent.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Each lookup throws through missingView if the layout lacks the id, even where the result
        // is not stored.
        val adLoading = ViewBindingHelper.findChildViewById<View>(rootView, R.id.adLoading)
            ?: missingView(R.id.adLoading)
        AdLoadingBinding.bind(adLoading)
        val autoCompleteTextView = ViewBindingHelper.findChildViewById<AutoCompleteTextView>(rootView, R.id.auto_complete_text_view_std)
            ?: missingView(R.id.auto_complete_text_view_std)
        val bannerAdmobContainer = ViewBindingHelper.findChildViewById<FrameLayout>(rootView, R.id.bannerAdmobContainer)
            ?: missingView(R.id.bannerAdmobContainer)
        val bannerAppLovInContainer = ViewBindingHelper.findChildViewById<FrameLayout>(rootView, R.id.bannerAppLovInContainer)
            ?: missingView(R.id.bannerAppLovInContainer)
        val bannerLoadingView = ViewBindingHelper.findChildViewById<View>(rootView, R.id.bannerLoadingViewb)
            ?: missingView(R.id.bannerLoadingViewb)
        // The cast throws ClassCastException if this view is not a ConstraintLayout.
        val bannerLoadingViewb = LoadingViewBinding(10, bannerLoadingView as ConstraintLayout)
        val btnSearch = ViewBindingHelper.findChildViewById<Button>(rootView, R.id.btn_search)
            ?: missingView(R.id.btn_search)
        val flSpinnerCountry = ViewBindingHelper.findChildViewById<FrameLayout>(rootView, R.id.fl_spinner_country)
            ?: missingView(R.id.fl_spinner_country)
        val headerView = ViewBindingHelper.findChildViewById<View>(rootView, R.id.header_top)
            ?: missingView(R.id.header_top)
        val headerTop = HeaderBinding.bind(headerView)
        val ivStdTitle = ViewBindingHelper.findChildViewById<ImageView>(rootView, R.id.iv_std_title)
            ?: missingView(R.id.iv_std_title)
        ViewBindingHelper.findChildViewById<ConstraintLayout>(rootView, R.id.main_content)
            ?: missingView(R.id.main_content)
        val spinnerCountrySelect = ViewBindingHelper.findChildViewById<Spinner>(rootView, R.id.sp_country_select)
            ?: missingView(R.id.sp_country_select)
        val stdResultContent = ViewBindingHelper.findChildViewById<ConstraintLayout>(rootView, R.id.std_result_content)
            ?: missingView(R.id.std_result_content)
        ViewBindingHelper.findChildViewById<TextView>(rootView, R.id.tv_std_country_code_label)
            ?: missingView(R.id.tv_std_country_code_label)
        val tvStdCountryDialCode = ViewBindingHelper.findChildViewById<TextView>(rootView, R.id.tv_std_country_dial_code)
            ?: missingView(R.id.tv_std_country_dial_code)
        ViewBindingHelper.findChildViewById<TextView>(rootView, R.id.tv_std_country_label)
            ?: missingView(R.id.tv_std_country_label)
        val tvStdCountryName = ViewBindingHelper.findChildViewById<TextView>(rootView, R.id.tv_std_country_name)
            ?: missingView(R.id.tv_std_country_name)
        // The root must itself be a ConstraintLayout for this cast and for the binding.
        val rootLayout = rootView as ConstraintLayout
        binding = StdCodeBinding(
            rootLayout,
            autoCompleteTextView,
            bannerAdmobContainer,
            bannerAppLovInContainer,
            bannerLoadingViewb,
            btnSearch,
            flSpinnerCountry,
            headerTop,
            ivStdTitle,
            spinnerCountrySelect,
            stdResultContent,
            tvStdCountryDialCode,
            tvStdCountryName,
        )
        setContentView(rootLayout)
        // Hides the status bar for this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        // The header's premium button is shown only when ads have not been removed.
        if(prefs().isAdsRemoved()){
            binding.headerTop.premiumButton.visibility = View.GONE
        }
        if(!prefs().isAdsRemoved()){
            binding.bannerAppLovInContainer.visibility = View.VISIBLE
            // The !! throws NullPointerException if no banner id is stored.
            BannerAdManager().loadBanner(this,binding.bannerAppLovInContainer, prefs().getBannerId()!!,binding.bannerLoadingViewb.root as ConstraintLayout)
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            spinnerItems,
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCountrySelect.adapter = adapter
        // A Spinner reports its initial selection once laid out, so the list for position 0 loads
        // without user input.
        binding.spinnerCountrySelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long,
            ) {
                // Both lists are cleared together so they stay parallel when the country changes.
                countryCodes.clear()
                countryNames.clear()
                var openAllCountries = ""
                try {
                    // An unknown position maps to null, and the !! throws inside the try. Any
                    // failure to open or read is logged and leaves openAllCountries empty.
                    val `is`: InputStream = when (position) {
                        0 -> assets.open("usa_code.json")
                        1 -> assets.open("uk_code.json")
                        2 -> assets.open("pakistan_code.json")
                        3 -> assets.open("india_code.json")
                        else -> null
                    }!!
                    val reader = BufferedReader(InputStreamReader(`is`, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                    // use closes the reader, and with it the asset stream, after reading.
                    openAllCountries = reader.use { it.readText() }
                    Log.d("openAllCountries", openAllCountries)
                } catch (e: java.lang.Exception) {
                    Log.d("openAllCountries", e.toString())
                }
                val list = ArrayList<CountryCode>()
                // Expects an array of objects with "cityName" and "code" keys; getString throws
                // JSONException if either key is missing.
                val codeList = JSONArray(openAllCountries)
                val count = codeList.length()
                for (i in 0 until count) {
                    val jsonObject1 = codeList.getJSONObject(i)
                    val countryCode = CountryCode()
                    countryCode.countryName = jsonObject1.getString("cityName")
                    countryCode.code = jsonObject1.getString("code")
                    list.add(countryCode)
                    // Names are added in the same loop pass as the codes, which keeps the indices
                    // aligned.
                    countryNames.add(countryCode.countryName.toString())
                }
                countryCodes.addAll(list)
                // Typing is enabled only after a country's list has been parsed.
                binding.autoCompleteTextView.isEnabled = true
                val adapter = ArrayAdapter(
                    this@ActivitySTDCodeA,
                    android.R.layout.simple_dropdown_item_1line,
                    countryNames,
                )
                binding.autoCompleteTextView.setAdapter(adapter)
                // Suggestions appear once two characters are typed.
                binding.autoCompleteTextView.threshold = 2
                binding.autoCompleteTextView.onItemClickListener = CountryItemClickListener(this@ActivitySTDCodeA)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // The search is not run here; it runs from onAdClosed when pendingAction is "btnSearch".
        binding.btnSearch.setOnClickListener(SearchClickListener(this, 1))
        binding.headerTop.premiumButton.setOnClickListener(PremiumClickListener(this, 1))
        binding.headerTop.backButton.setOnClickListener(BackClickListener(1,this))
        binding.headerTop.titleText.text = getString(R.string.std)
        // Routes the system back gesture through handleAdFlow instead of finishing directly,
        // matching the flow used for back navigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleAdFlow()
            }
        })
    }
    /**
     * Unlike the search branch, this passes flags 0 to hideSoftInputFromWindow instead of
     * HIDE_NOT_ALWAYS.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
    /**
     * Any result code for request 101, including a cancel, resumes the pending action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            onAdClosed()
        }
    }
    companion object {
        const val INITIAL_INDEX = 0
    }
}
