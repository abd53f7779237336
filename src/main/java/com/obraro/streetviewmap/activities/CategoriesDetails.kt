/*
 * Shows one category's camera screen and sends camera clicks and back presses through a shared ad
 * counter before acting on them. Both onCamClick and the back callback first record a
 * pendingAction, then work out an action code from AppState. The resolved code either calls
 * onAdClosed at once or opens PremiumActivity, and that screen's result with request code 101
 * calls onAdClosed later. onAdClosed reads pendingAction to open the camera viewer, finish, or
 * hide the keyboard, and then clears it. onCamClick must set allCamsD before onAdClosed handles
 * "onCamClick", because it is lateinit.
 */
package com.obraro.streetviewmap.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.e_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ViewBindingHelper
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.interfaces.OnAdClosed
import com.obraro.streetviewmap.interfaces.OnAllCamListener
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import base.BaseActivity
import bindings.ActivityCategoriesDetailsBinding
import logging.LogHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.CamsLoadCoroutine
import callbacks.CategoriesBackListener
import callbacks.CategoriesClickListener
import support.FavClickListener
import data.CamsDataSource
import prefs.PrefHelper
import layouts.ToolbarCategoriesBinding
import adlayout.AdLoadingBinding
import actions.AdAction
import ads.AdHelper
import common.AppState
import java.util.ArrayList

class CategoriesDetails : BaseActivity(), OnAllCamListener, OnAdClosed {


    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Set only in onCreate, and only once every required view has been found, so any use before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCategoriesDetailsBinding

    private lateinit var prefHelper: PrefHelper
    var dataSource: CamsDataSource? = null

    var camsList: ArrayList<AllCams> = ArrayList()
    /**
     * Written by onCamClick and read through getAllCamsD when onAdClosed handles "onCamClick".
     */
    private lateinit var allCamsD: AllCams
    /**
     * The AdHelper is built on the first .value read, in loadBannerAd or onAdClosed, and that same
     * instance is reused afterwards.
     */
    private val adManagerLazy = lazy { AdHelper() }

    var category: String? = ""
    /**
     * Holds the deferred action: "onCamClick", "backPress", "PAD" or "" for none. onAdClosed
     * clears it after every case except "backPress", which returns early because the activity is
     * finishing.
     */
    var pendingAction: String = ""
    /**
     * Registered as a field initialiser so the registration happens before the activity is
     * started, which registerForActivityResult requires. Results are delivered to
     * CategoriesBackListener.
     */
    private val resultLauncher  = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CategoriesBackListener(this))


    /**
     * Runs from the back-press callback; the actual finish happens later in onAdClosed under
     * "backPress".
     */
    fun showInterstitialAd() {
        pendingAction = "backPress"
        LogHelper.log(e_2.a("myCalling: "), AppState.isPremium, "ispremium")

        // Premium users get 3 and the counter is left alone. Otherwise the counter is
        // pre-incremented: a match with showPremiumAt gives 1 without a reset, and a match with
        // showAdAt gives 2 and resets the counter. Example with showPremiumAt=2 and showAdAt=4:
        // successive calls give 3, 1, 3, then 2 with the counter back at 0.
        val actionCode = when {
            AppState.isPremium -> 3
            ++AppState.adCounter == AppState.showPremiumAt -> 1
            AppState.adCounter == AppState.showAdAt -> {
                AppState.adCounter = 0
                2
            }

            else -> 3
        }

        // Only results 0, 1 and 2 have a branch; any other result does nothing and leaves
        // pendingAction set.
        when (AdAction.resolve(actionCode)) {
            0 -> onAdClosed()
            // Request code 101 is matched in onActivityResult, which then calls onAdClosed, so the
            // pending action still runs after the premium screen closes.
            1 -> startActivityForResult(Intent(this, PremiumActivity::class.java), 101)
            2 -> onAdClosed()

        }
    }

    /**
     * Reads binding and prefHelper, so it must not run before onCreate has assigned them. With ads
     * off, onAdClosed runs the current pendingAction at once.
     */
    fun loadBannerAd() {
        if (!MyApp.showAds) {
            onAdClosed()
        } else {
            val adHelper = adManagerLazy.value
            adHelper.loadBanner(
                this@CategoriesDetails,
                this@CategoriesDetails,
                binding.adLoading.adContainer,
                prefHelper.getAdId(),
                false
            )
        }
    }


    override fun onAdClosed() {
        when (pendingAction){
            "onCamClick" ->{
                // Copies the selected cam into a CamDisplayData for the viewer, turning the
                // numeric id and coordinates into strings.
                val camData = CamDisplayData()
                camData.camCity = getAllCamsD().mCategoryCam
                camData.camId = getAllCamsD().mIdCam.toString()
                camData.camCountry = getAllCamsD().mCountryCodeCam
                camData.camUrl = getAllCamsD().mUrlCam
                camData.camName = getAllCamsD().mCityCam
                camData.camFlag = getAllCamsD().mCountryCodeCam
                camData.camLatitude = getAllCamsD().mLatitudeCam.toString()
                camData.camLongitude = getAllCamsD().mLongitudeCam.toString()
                try {
                    // Non-premium users get an interstitial and the viewer is launched through
                    // resultLauncher. Premium users get a plain startActivity with no result
                    // callback.
                    if (!prefHelper.isPremium()) {
                        val adHelper = adManagerLazy.value
                        val preferences = getPrefHelper().preferences
                        // The key falls back to "" when it is absent. If preferences is null, the
                        // !! throws, the catch below swallows it, and the viewer does not open.
                        val adId = preferences!!.getString("earth_telvoBex_earth_admob_i6", "")!!
                        adHelper.showInterstitial(this@CategoriesDetails, adId)
                        val playerIntent = Intent(this@CategoriesDetails, ActivityCamAndStreetViewDisplay::class.java)
                        playerIntent.putExtra("camera_data", camData)
                        playerIntent.putExtra("json_file", "category.json")
                        resultLauncher.launch(playerIntent)

                    } else {
                        val playerIntent = Intent(this@CategoriesDetails, ActivityCamAndStreetViewDisplay::class.java)
                        playerIntent.putExtra("camera_data", camData)
                        playerIntent.putExtra("json_file", "category.json")
                        startActivity(playerIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "PAD" -> {
            }
            "backPress" -> {
                finish()
                // Returning here skips the reset below.
                return
            }

            else -> {
                // Reached when pendingAction is "" or an unknown value; hides the keyboard only if
                // some view has focus.
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive && currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
            }
        }
        // Cleared so that a later onAdClosed call does not repeat the same action.
        pendingAction = ""

    }


    /**
     * Stores the cam before the gate runs, because the viewer may open only after the premium
     * screen returns.
     */
    override fun onCamClick(allCams: AllCams, position: Int) {
        allCamsD = allCams
        pendingAction = "onCamClick"

        LogHelper.log(e_2.a("myCalling: "), AppState.isPremium, "ispremium")

        // Uses the same AppState counter as showInterstitialAd, so camera clicks and back presses
        // advance one shared count.
        val actionCode = when {
            AppState.isPremium -> 3
            ++AppState.adCounter == AppState.showPremiumAt -> 1
            AppState.adCounter == AppState.showAdAt -> {
                AppState.adCounter = 0
                2
            }

            else -> 3
        }

        when (AdAction.resolve(actionCode)) {
            0 -> onAdClosed()
            1 -> startActivityForResult(Intent(this, PremiumActivity::class.java), 101)
            2 -> onAdClosed()

        }
    }

    override fun onCamFav(allCams: AllCams, position: Int, favIcon: AppCompatImageView) {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout's views by hand and fails on the first one that is missing
        val view = layoutInflater.inflate(R.layout.activity_categories_details, null, false)
        // missingId names the view whose lookup failed. It is moved forward as each check passes,
        // so the exception below reports the first missing view.
        var missingId = R.id.adLoading
        val adLoadingView = ViewBindingHelper.findChildViewById<View>(view, R.id.adLoading)
        if (adLoadingView != null) {
            val adLoading = AdLoadingBinding.bind(adLoadingView)
            val allCatRecycler = ViewBindingHelper.findChildViewById<RecyclerView>(view, R.id.allCatRecycler)
            if (allCatRecycler != null) {
                val toolbarView = ViewBindingHelper.findChildViewById<View>(view, R.id.toolbarCategories)
                if (toolbarView != null) {
                    val toolbarCategories = ToolbarCategoriesBinding.bind(toolbarView)
                    // Throws ClassCastException if the layout's root is not a RelativeLayout.
                    val root = view as RelativeLayout
                    binding = ActivityCategoriesDetailsBinding(root, adLoading, allCatRecycler, toolbarCategories)
                    setContentView(root)
                    var layoutManager = LinearLayoutManager(this)
                    binding.allCatRecycler.setLayoutManager(layoutManager)
                    // Creates the shared PrefHelper here if nothing has created it yet.
                    if (PrefHelper.instance == null) {
                        PrefHelper.instance = PrefHelper(this)
                    }
                    val helper = PrefHelper.instance!!
                    prefHelper = helper
                    binding.toolbarCategories.searchButton.visibility = View.GONE
                    binding.toolbarCategories.filterButton.visibility = View.GONE
                    binding.toolbarCategories.menuButton.visibility = View.GONE
                    binding.toolbarCategories.titleText.visibility = View.VISIBLE
                    // category stays "" when the extra is absent. getStringExtra can still return
                    // null, which leaves the title empty.
                    if (getIntent().hasExtra("category")) {
                        category = getIntent().getStringExtra("category")
                    }
                    binding.toolbarCategories.titleText.text = category
                    binding.toolbarCategories.hdProButton.setBackgroundResource(R.drawable.ic_hdpro)
                    binding.toolbarCategories.hdProButton.setOnClickListener(FavClickListener(1, this@CategoriesDetails))
                    prefHelper.isPremium()
                    binding.toolbarCategories.backButton.setOnClickListener(CategoriesClickListener(0, this@CategoriesDetails))
                    try {
                        val allCamerasList = ArrayList<AllCams>()

                        // Launch a coroutine on the IO thread
                        lifecycleScope.launch(Dispatchers.IO, block = CamsLoadCoroutine(this@CategoriesDetails, allCamerasList, null))
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    // An enabled callback tied to this lifecycle replaces the default back
                    // behaviour, so back always goes through the ad gate and finishes in
                    // onAdClosed.
                    onBackPressedDispatcher.addCallback(this, object :
                        OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            showInterstitialAd()

                        }
                    })
                    // Returning here skips the missing-view exception, which is reached only when
                    // a lookup returned null.
                    return
                }
                missingId = R.id.toolbarCategories
            } else {
                missingId = R.id.allCatRecycler
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the premium-screen request code continues the pending action; every other request
        // is ignored here.
        if (requestCode == 101) {
            onAdClosed()
        }
    }


    fun getAllCamsD(): AllCams {
        return allCamsD
    }

    fun getPrefHelper(): PrefHelper {
        return prefHelper
    }
}
