/*
 * Shows a searchable list of international dial codes read from a bundled JSON asset, and runs
 * each exit through an ad and premium check. onCreate parses the asset into two lists that share
 * indices: the CountryCode objects and their names. pendingAction holds the action waiting to run,
 * "btnSearch" or "navBackPressed". onAdClosed runs that action and then clears it. handleBackPress
 * increments a counter kept in AppState and passes the resulting code to AdActionResolver.
 * Depending on the answer, the screen finishes at once, opens PremiumActivity and finishes when
 * that screen returns, or stays open.
 */
package com.obraro.streetviewmap.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback

import com.obraro.streetviewmap.interfaces.OnAdClosed
import com.obraro.streetviewmap.model.CountryCode
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import na.AdBaseActivity
import na.BackClickListener
import na.CountrySelectedListener
import na.PremiumClickListener
import na.SearchClickListener

import org.json.JSONArray

import ra.ActivityISDCodeBinding

import t.AdActionResolver

import ua.AdHelper
import ua.BannerAdLoader

import va.AppState

class ActivityISDCodeA : AdBaseActivity(), OnAdClosed {

    lateinit var binding : ActivityISDCodeBinding
    /**
     * While true, handleBackPress ignores presses; onAdClosed sets it back to false.
     */
    var adInProgress = false
    val TAG = "ActivityISDCodeA"

    /**
     * Index i of countries and index i of countryNames describe the same country, and the search
     * depends on this to map a matched name back to its record.
     */
    var countries = ArrayList<CountryCode>()
    var countryNames = ArrayList<String>()
    private val adHelper by lazy { AdHelper() }
    /**
     * Empty means nothing is pending, so onAdClosed does no action work.
     */
    var pendingAction: String = ""

    fun handleBackPress() {
        if (adInProgress) return
        pendingAction = "navBackPressed"

        Log.d("ispremium", "myCalling: ${AppState.isPremium}")

        // Counts back presses and picks what happens on this one
        val adConditionPassed = if (!AppState.isPremium) {
            // The count is incremented before it is compared. With adThreshold 5, the fifth
            // non-premium press yields 2 and the count restarts at 0. If premiumThreshold equals
            // adThreshold, the when picks 1 because that branch is checked first, and the count is
            // not reset.
            AppState.adCounter = AppState.adCounter + 1
            when (AppState.adCounter) {
                AppState.premiumThreshold -> 1
                AppState.adThreshold -> {
                    AppState.adCounter = 0
                    2
                }
                else -> 3
            }
        } else {
            // Premium users always get 3, and their count is left unchanged.
            3
        }

        val resolvedAction = AdActionResolver.resolve(adConditionPassed)

        // Any result other than 0, 1 or 2 runs no branch. The screen then stays open and
        // pendingAction keeps "navBackPressed".
        when (resolvedAction) {
            0 -> {
                adInProgress = true
                onAdClosed()
            }
            1 -> {
                val intent = Intent(this, PremiumActivity::class.java)
                // onActivityResult matches request code 101 and calls onAdClosed whatever the
                // resultCode, so leaving the premium screen also finishes this one.
                startActivityForResult(intent, 101)
            }
            2 -> {
                onAdClosed()
            }
        }
    }

    override fun onAdClosed() {
        adInProgress = false
        when(pendingAction) {
            "btnSearch" -> {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(
                    binding.autoCompleteTextViewIsd.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                binding.autoCompleteTextViewIsd.clearFocus()

                val value = binding.autoCompleteTextViewIsd.text.toString()
                // withIndex keeps each name's position in the file, so countries[iterator] is
                // still correct after sorting. Example: for the input "Guinea-Bissau", both
                // "Guinea-Bissau" and "Guinea" match, and the longer name is tried first.
                for ((iterator, item) in countryNames.withIndex().sortedByDescending { it.value.trim().length }) {
                    // The longest name that appears inside the input wins, ties going to file
                    // order. If nothing matches, the previous result stays on screen.
                    if (value.trim().contains(item.trim())) {
                        binding.ivIsdTitle.visibility = View.GONE
                        binding.resultContent.visibility = View.VISIBLE
                        binding.tvCountryName.text = countries[iterator].countryName
                        binding.tvCountryDialCode.text = countries[iterator].dialCode
                        Log.d("iterator", item)
                        break
                    }
                }
            }

            "navBackPressed" -> {
                // return skips the reset below, which does not matter because finish ends the
                // activity.
                finish()
                return
            }

        }
        // Clearing the action stops a later call, such as one from onActivityResult, from running
        // the same search again.
        pendingAction = ""
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityISDCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Non-premium users see a banner; getBannerId() must not be null, because !! would throw.
        if (getAdPrefs().getIsPremium()) {
            binding.header.premiumButton.visibility = View.GONE
        } else {
            binding.bannerAppLovInContainer.visibility = View.VISIBLE
            val bannerAdLoader = BannerAdLoader()

            bannerAdLoader.loadAd(
                activity = this,
                bannerAppLovInContainer = binding.bannerAppLovInContainer,
                adUnitId =  getAdPrefs().getBannerId()!!,
                bannerLoadingView = binding.bannerLoading.root
            )

        }

        val json = try {
            assets.open("country_code.json").bufferedReader().use { it.readText() }.also {
                Log.d("openAllCountries", it)
            }
        } catch (e: Exception) {
            Log.d("openAllCountries", e.toString())
            ""
        }
        // Each JSON object adds its record and its name in the same step, which keeps the two
        // lists aligned. If "name", "dial_code" or "code" is missing, getString throws and
        // onCreate fails.
        countries.run {
            addAll(
                mutableListOf<CountryCode>().apply {
                    JSONArray(json).run {
                        for (i in 0 until length()) {
                            getJSONObject(i).apply {
                                CountryCode().apply {
                                    countryName = getString("name")
                                    dialCode = getString("dial_code")
                                    code = getString("code")
                                    add(this)
                                    countryNames.add(this.countryName.toString())
                                }
                            }
                        }
                    }
                }
            )
        }

        ArrayAdapter(
            this, android.R.layout.simple_dropdown_item_1line, countryNames
        ).also { adapter ->
            binding.autoCompleteTextViewIsd.setAdapter(adapter)
            // A threshold of 1 shows suggestions after the first typed character.
            binding.autoCompleteTextViewIsd.threshold = 1
            binding.autoCompleteTextViewIsd.onItemClickListener = CountrySelectedListener(this)
        }

        binding.btnSearch.setOnClickListener(SearchClickListener(this, 0))
        binding.header.premiumButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.header.backButton.setOnClickListener(BackClickListener(0, this))

        binding.header.titleText.text = getString(R.string.isd_codes)

        // System back presses and gestures go through handleBackPress, so they are counted the
        // same way.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()            }
        })
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            onAdClosed()
        }
    }

    companion object {
        internal const val INITIAL_STATE: Int = 0
    }

}
