/*
 * Shows the webcams of one category in a list and puts an interstitial ad in front of cam clicks
 * and back presses. onCreateView applies the saved locale, inflates the layout and builds the
 * binding. onViewCreated turns the search toolbar into a plain header with the category label,
 * starts loading cams on an IO coroutine and registers the back handler. Both user actions record
 * pendingAction and call showInterstitialAd. handleBackOrCamClick later reads pendingAction, and
 * allCamsD for clicks, to pop the back stack or open the player. It runs directly when no ad is
 * shown.
 */
package com.obraro.streetviewmap.ui.fragment.categories

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.CamListAdapter
import app.ads2.InterstitialCallback
import app.callbacks.FragmentCallback
import app.platform.AppHelpers
import app.platform.NavControllerFinder
import app.ui.binding.RelativeRecyclerBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import app.ui.navigation.ActionToYoutubePlayerFragment
import app.ui.navigation.CategoriesClickListener
import app.ui.navigation.CategoriesDetailsArgs
import app.ui.navigation.loadCategoryCams
import app.camlist.autoCompleteTextView
import app.camlist.btnInapps
import app.camlist.inputSearchText
import app.camlist.searchIconH
import app.camlist.tvTopHeader

import base.BaseFragment

import billing.BillingManager

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import com.obraro.streetviewmap.interfaces.OnAllCamListener
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import kotlinx.coroutines.launch

import androidx.navigation.NavDirections

import locale.LocaleHelper

import observers.ObserverWrapper

import kotlinx.coroutines.Dispatchers

import viewmodel.CamViewModel

import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */
class CategoriesDetailsFragment : BaseFragment(), OnAllCamListener,
    InterstitialCallback {

    companion object {
        val defaultIndex = 0
    }

    /**
     * Set in onAttach from the context cast to Activity; reading it before attach throws, and the
     * JvmName gives the getter a name distinct from Fragment.getActivity.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity
    val viewModel: CamViewModel by activityViewModels()
    /**
     * A lazy holder; navArgs.value parses the arguments on first read, which happens in
     * onViewCreated for the header label.
     */
    val navArgs = navArgs<CategoriesDetailsArgs>()
    /**
     * Written by onCamClick before the ad is shown and read in handleBackOrCamClick; reaching the
     * cam-click branch without a prior click would throw because the property is lateinit.
     */
    private lateinit var allCamsD: AllCams
    @JvmField var camAdapter: CamListAdapter? = null
    /**
     * An empty value makes handleBackOrCamClick only hide the keyboard.
     */
    @JvmField var pendingAction: String = ""     // "onCamClick" or "backPress"
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField var binding: RelativeRecyclerBinding? = null
    @JvmField var categories = ArrayList<AllCams>()

    //--------------Fragment overridden Methods--------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is null when no settings or no localization value is stored, and it is still
        // assigned below.
        val locale: Locale? = run {
            LocaleHelper.getSettings(activity)?.localization?.let {
                Locale(it)
            }
        }
        // The activity resources are updated before inflating so the layout picks up strings for
        // the chosen locale.
        activity.apply {
            val configuration = resources.configuration
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        val view = layoutInflater.inflate(R.layout.fragment_categories_details, null, false)
        // missingId follows each lookup in the order adLoading, allCatRecycler, toolbarCategories,
        // so the exception names the first missing view; for example, if the recycler is absent it
        // still holds allCatRecycler when the throw is reached.
        var missingId = R.id.adLoading
        val adLoadingView = ViewBindings.findChildViewById<View>(view, R.id.adLoading)
        if (adLoadingView != null) {
            val innerBinding = SharedAdBinding.bindAdText(adLoadingView)
            missingId = R.id.allCatRecycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.allCatRecycler)
            if (recyclerView != null) {
                missingId = R.id.toolbarCategories
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbarCategories)
                if (toolbarView != null) {
                    val searchBinding = SearchLayoutBinding.bind(toolbarView)
                    // The cast assumes the layout root is a RelativeLayout; any other root throws
                    // ClassCastException.
                    val root = view as RelativeLayout
                    binding = RelativeRecyclerBinding(root, innerBinding, recyclerView, searchBinding, 1)
                    return root
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be collected while the fragment lives on;
        // onViewCreated uses binding?., while the !! in showInterstitialAd throws and lands in its
        // catch.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            if (BillingManager.getSettings().appPurchased) {
                searchBinding.btnInapps.visibility = View.GONE
            }

            recyclerView.layoutManager = LinearLayoutManager(activity)

            searchBinding.apply {
                autoCompleteTextView.visibility = View.GONE
                inputSearchText.visibility = View.GONE
                searchIconH.visibility = View.GONE
                tvTopHeader.apply {
                    visibility = View.VISIBLE
                    text = navArgs.value.label
                }
                btnInapps.setOnClickListener(clickListener(0))
                iconView.setOnClickListener(clickListener(1))
            }

            // viewLifecycleOwner throws IllegalStateException when no view exists, which this
            // outer catch handles; failures inside loadCategoryCams are caught within the
            // coroutine itself.
            try {
                val list = ArrayList<AllCams>()
                // The load runs on Dispatchers.IO under the view lifecycle scope, so it is
                // cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { try { loadCategoryCams(this@CategoriesDetailsFragment, list) } catch (e: Exception) { e.printStackTrace() } }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            //--------Set Back Button event--------------

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Tied to viewLifecycleOwner and enabled from the start, this callback takes every
                // back press while the view exists, so leaving the screen goes through the ad and
                // then handleBackOrCamClick.
                override fun handleOnBackPressed() {
                    pendingAction = "backPress"
                    showInterstitialAd()
                }
            })
        }

        viewModel.adClosed.observe(viewLifecycleOwner, ObserverWrapper(5, FragmentCallback(this@CategoriesDetailsFragment, 8)))
    }

    //--------------Helper Methods--------------

    private fun clickListener(index: Int) = CategoriesClickListener(this, index)

//--------------Overridden Interfaces Methods--------------

    override fun onAdNotReady(value: String) {
        // With no ad ready, the pending action runs at once instead of waiting for a close event.
        handleBackOrCamClick()
    }

    override fun onAdClosed(message: String?) {
        // Closing the ad only sets the flag in the shared view model; the adClosed observer
        // registered in onViewCreated reacts to it.
        viewModel.setAdClosed(true)
    }

    //---------------Custom Methods-----------------
    fun showInterstitialAd() {
        try {
            // If binding is null the !! throws, and like any other failure to show the ad, the
            // catch runs the pending action directly, so the click or back press is still handled.
            BillingManager.showInterstitial(
                activity,
                BillingManager.getSettings().dashInt.toString(),
                BillingManager.getSettings().dashIntLoad,
                this@CategoriesDetailsFragment,
                "other",
                binding?.innerBinding?.constraintRoot!!
            )
        } catch (e: Exception) {
            handleBackOrCamClick()
            e.printStackTrace()
        }
    }


    fun handleBackOrCamClick() {
        // The back-press branch leaves pendingAction set; only the other branches clear it at the
        // end.
        if (pendingAction == "backPress") {
            // Back press logic
            if (isAdded && isVisible) {
                // Acts only while the fragment is added, visible and still the current
                // destination, so a callback that arrives after navigating elsewhere does not pop
                // another screen.
                try {
                    if (NavControllerFinder.findNavController(this).currentDestination
                            ?.id == R.id.categoriesDetailsFragment
                    ) {
                        view?.let {
                            AppHelpers.findNavController(it).popBackStack()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if (pendingAction == "onCamClick") {
                // Cam click logic
                val camData = CamDisplayData().apply {
                    // Id, latitude and longitude are converted to strings; camCountry and camFlag
                    // both receive the country code.
                    camCity = allCamsD.mCategoryCam
                    camId = allCamsD.mIdCam.toString()
                    camCountry = allCamsD.mCountryCodeCam
                    camUrl = allCamsD.mUrlCam
                    camName = allCamsD.mCityCam
                    camFlag = allCamsD.mCountryCodeCam
                    camLatitude = allCamsD.mLatitudeCam.toString()
                    camLongitude = allCamsD.mLongitudeCam.toString()
                }
                // navigateTo applies the same added, visible and current-destination checks before
                // navigating.
                navigateTo(ActionToYoutubePlayerFragment(camData, null))
            } else {
                // Default keyboard hide
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // hideSoftInputFromWindow runs only when the input method is active and a view has
                // focus, since the window token comes from the focused view.
                if (imm.isActive && null != activity.currentFocus) {
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                }
            }
            pendingAction = "" // Reset after handling
        }
    }

    /**
     * Any exception from finding the controller or navigating is printed and dropped, leaving the
     * user on this screen.
     */
    fun navigateTo(action: NavDirections) {
        if (isAdded && isVisible) {
            try {
                if (NavControllerFinder.findNavController(this).currentDestination
                        ?.id == R.id.categoriesDetailsFragment
                ) {
                    view?.let {
                        AppHelpers.findNavController(it).navigate(action)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //---------------OnCamClickListener---------------
    override fun onCamClick(allCams: AllCams, position: Int) {
        // The cam is stored before the ad starts because the player opens later, after the ad
        // closes or fails.
        allCamsD = allCams
        pendingAction = "onCamClick"
        showInterstitialAd()
    }

    override fun onCamFav(allCams: AllCams, position: Int, favIcon: AppCompatImageView) {
    }
}
