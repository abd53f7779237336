/*
 * Shows the list of all cameras, with a search toolbar and an interstitial ad in front of opening
 * a camera. onCreateView applies the saved language and binds the required child views.
 * onViewCreated starts CamListLoader on the IO dispatcher and wires the toolbar listeners and the
 * back handler. A tap or favourite stores the camera in allCamsD and a key in pendingAction.
 * handleAction then runs that key, either at once or after the ad reports it is not ready, fails
 * or closes. The close is published through the shared view model's adClosed flag, which is
 * observed while the view exists.
 */
package app.camlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.CamListAdapter
import app.callbacks.FragmentCallback
import app.ads2.InterstitialCallback
import base.BaseFragment
import billing.BillingManager
import app.jobs.AdViewUtils
import locale.LocaleHelper
import observers.ObserverWrapper
import app.platform.AppHelpers
import app.ui.binding.RelativeLayoutBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import viewmodel.CamViewModel
import com.obraro.streetviewmap.database.CamDatabase
import com.obraro.streetviewmap.interfaces.OnAllCamListener
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import compass.AdKind
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telvobex.ToYoutubePlayerAction
import java.util.Locale

/**
 * Acts as both the list's click listener and the ad callback, so taps and ad outcomes meet in
 * handleAction.
 */
class AllCamsFragment : BaseFragment(), OnAllCamListener, InterstitialCallback {

    /**
     * Non-null only between onCreateView and onDestroyView, which sets it back to null; every use
     * goes through a safe call or a null check.
     */
    @JvmField var binding: RelativeLayoutBinding? = null
    /**
     * The getter is renamed so it does not clash with Fragment's own getActivity(). The property
     * is set in onAttach, and reading it before then throws because it is lateinit.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity
    /**
     * Read by handleAction, so it must be assigned before pendingAction is set and the handling is
     * triggered.
     */
    lateinit var allCamsD: AllCams

    @JvmField var camAdapter: CamListAdapter? = null

    /**
     * Replaced with a fresh empty list in onViewCreated, before CamListLoader is launched.
     */
    @JvmField var cams = arrayListOf<AllCams>()

    /**
     * Does not navigate itself: it records the camera and the action, and showInterstitialAd leads
     * to handleAction when the ad is not ready or fails, or to the adClosed flag when the ad
     * closes.
     */
    override fun onCamClick(allCams: AllCams, position: Int) {
        allCamsD = allCams
        pendingAction = "onCamClick"
        showInterstitialAd()
        LocaleHelper.logEvent(activity, "AllCamsVideos")
    }

    /**
     * Scoped to the host activity, so the adClosed flag set in onAdClosed lives longer than this
     * fragment's view.
     */
    val viewModel: CamViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The saved language is applied before inflating, so strings resolved from the layout use
        // it; with no saved localization, myLocale is null.
        val preferences = LocaleHelper.getSettings(activity)
        val myLocale: Locale? = preferences?.localization?.let { Locale(it) }
        val res = activity.resources
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, res.displayMetrics)

        // Inflated without a parent, so the returned root is attached by the fragment manager
        // rather than here.
        val view = this.layoutInflater.inflate(R.layout.fragment_all_cams, null, false)

        // Tracks which child is being looked up so a missing one can be reported
        var missingId = R.id.adLoading
        // Children are checked in the fixed order adLoading, allCamRecycler, dummyView,
        // toolbarSearch; for example, if dummyView is absent, missingId is R.id.dummyView when the
        // throw runs.
        val adLoading = ViewBindings.findChildViewById<View>(view, R.id.adLoading)
        if (adLoading != null) {
            val rootRelative = SharedAdBinding.bindAdText(adLoading)
            missingId = R.id.allCamRecycler
            val allCamRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.allCamRecycler)
            if (allCamRecycler != null) {
                missingId = R.id.dummyView
                val dummyView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.dummyView)
                if (dummyView != null) {
                    missingId = R.id.toolbarSearch
                    val toolbarSearch = ViewBindings.findChildViewById<View>(view, R.id.toolbarSearch)
                    if (toolbarSearch != null) {
                        val toolbarSearchBinding = SearchLayoutBinding.bind(toolbarSearch)
                        // The cast requires the layout's root to be a RelativeLayout; any other
                        // root type throws ClassCastException.
                        val rootView = view as RelativeLayout
                        binding = RelativeLayoutBinding(
                            rootView,
                            rootRelative,
                            allCamRecycler,
                            dummyView,
                            toolbarSearchBinding,
                            0
                        )
                        return rootView
                    }
                }
            }
        }
        // Reached only when one of the four required children is missing.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dbHelper = CamDatabase.companion
        // Kept in camDatabase; handleAction looks the database up again through the same companion
        // rather than reading this field.
        camDatabase = dbHelper.getDatabase(activity)
        try {
            // Only sets up the list when the fragment is attached to its host.
            if (isAdded) {
                val layoutManager = LinearLayoutManager(activity)
                (binding?.contentView as RecyclerView?)?.layoutManager = layoutManager
                cams = arrayListOf()
                // Loading runs on the IO dispatcher in the view's lifecycle scope, so leaving the
                // screen cancels it.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { try { CamListLoader(this@AllCamsFragment).load() } catch (e: Exception) { e.printStackTrace() } }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        binding?.let { localBinding ->
            val searchBinding = localBinding.dataB as SearchLayoutBinding
            // Purchasers do not see buttonView; for everyone else it stays visible and opens the
            // search through SearchClickListener mode 1.
            if (BillingManager.getSettings().appPurchased) {
                (searchBinding.buttonView as AppCompatButton).visibility = View.GONE
            }

            val inputSearchText = searchBinding.editView as AppCompatEditText
            val searchIcon = searchBinding.searchIconView as AppCompatImageView
            // Starting state: both input fields hidden, with the title and search icon shown; the
            // listeners below switch between these.
            AdViewUtils.hide(searchBinding.inputView as AutoCompleteTextView)
            AdViewUtils.hide(inputSearchText)
            AdViewUtils.show(searchBinding.titleView)
            AdViewUtils.show(searchIcon)

            // Each listener class receives a mode number, so SearchClickListener serves the icon
            // with 0 and the button with 1.
            inputSearchText.setOnEditorActionListener(SoftInputToggleListener(this, 0))
            inputSearchText.addTextChangedListener(CamSearchWatcher(this, 0))
            searchIcon.setOnClickListener(SearchClickListener(this, 0))

            searchBinding.titleView.text = activity.getString(R.string.live_earth_cameras)
            (searchBinding.buttonView as AppCompatButton).setOnClickListener(SearchClickListener(this, 1))
            searchBinding.iconView.setOnClickListener(ClickDispatcher(0, this, localBinding))

            AdViewUtils.hideKeyboard(activity)

            // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the
            // view is destroyed.
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, BackPressCallback(this, localBinding, 0))
        }
        // Tied to the view's lifecycle; onDestroyView also removes the observers explicitly.
        viewModel.adClosed.observe(viewLifecycleOwner, ObserverWrapper(1, FragmentCallback(this, 4)))
    }

    /**
     * Silently skips navigation when the fragment is detached or hidden, or when the current
     * destination is not R.id.telvoBexFragment; any navigation exception is printed and swallowed.
     */
    fun navigate(action: NavDirections) {
        if (!isAdded || !isVisible) return
        try {
            val navController = findNavController()
            // Only navigate while the cameras screen is the current destination
            if (navController.currentDestination?.id == R.id.telvoBexFragment) {
                view?.let {
                    Navigation.findNavController(it).navigate(action)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no ad to show, the pending action runs right away.
     */
    override fun onAdNotReady(adKey: String) {
        handleAction()
    }

    /**
     * Does not run the action itself; it only sets adClosed to true in the shared view model,
     * which is observed in onViewCreated.
     */
    override fun onAdClosed(adKey: String?) {
        viewModel.setAdClosed(true)
    }

    /**
     * Dispatches on pendingAction. The "backPress" branch leaves pendingAction unchanged, while
     * the other branches reset it to an empty string.
     */
    fun handleAction() {
        val dbHelper = CamDatabase.companion
        when (pendingAction) {
            "backPress" -> {
                if (isAdded && isVisible) {
                    try {
                        if (findNavController().currentDestination?.id == R.id.telvoBexFragment) {
                            view?.let {
                                Navigation.findNavController(it).navigateUp()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "onCamClick" -> {
                val applicationContext: Context = activity.applicationContext
                val database = dbHelper.getDatabase(applicationContext)
                // Runs in a new CoroutineScope rather than a lifecycle scope, so leaving the
                // screen does not cancel the insert.
                CoroutineScope(Dispatchers.IO).launch(block = InsertCamCoroutine(this, database, null) as suspend CoroutineScope.() -> Unit)
                // Copies the chosen camera into the navigation argument; the id and the two
                // coordinates are converted to strings.
                val camDisplayData = CamDisplayData()
                camDisplayData.camCountry = allCamsD.mDescCam
                camDisplayData.camId = allCamsD.mIdCam.toString()
                camDisplayData.camCity = allCamsD.mCityCam
                camDisplayData.camUrl = allCamsD.mUrlCam
                camDisplayData.camName = allCamsD.mTitleCam
                camDisplayData.camFlag = allCamsD.mCountryCodeCam
                camDisplayData.camLatitude = allCamsD.mLatitudeCam.toString()
                camDisplayData.camLongitude = allCamsD.mLongitudeCam.toString()
                val drive = ToYoutubePlayerAction(camDisplayData, null)
                navigate(drive)
                // Cleared even when navigate skipped the move, so a skipped tap is not replayed
                // later.
                pendingAction = ""
            }
            "onCamFav" -> {
                val applicationContext: Context = activity.applicationContext
                val database = dbHelper.getDatabase(applicationContext)
                val camDisplayData = CamDisplayData()
                camDisplayData.camCountry = allCamsD.mDescCam
                camDisplayData.camId = allCamsD.mIdCam.toString()
                camDisplayData.camCity = allCamsD.mCityCam
                camDisplayData.camUrl = allCamsD.mUrlCam
                camDisplayData.camName = allCamsD.mTitleCam
                camDisplayData.camFlag = allCamsD.mCountryCodeCam
                camDisplayData.camLatitude = allCamsD.mLatitudeCam.toString()
                camDisplayData.camLongitude = allCamsD.mLongitudeCam.toString()
                // Also runs in a new scope on IO, independent of the view's lifecycle.
                CoroutineScope(Dispatchers.IO).launch(block = ToggleFavCoroutine(this, database, null) as suspend CoroutineScope.() -> Unit)
                pendingAction = ""
            }
            else -> {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    if (activity.currentFocus != null) {
                        imm.hideSoftInputFromWindow(
                            activity.currentFocus?.windowToken, 0
                        )
                    }
                }
                pendingAction = ""
            }
        }
    }

    /**
     * Skips the interstitial that onCamClick shows.
     */
    override fun onCamFav(allCams: AllCams, position: Int, favIcon: AppCompatImageView) {
        allCamsD = allCams
        pendingAction = "onCamFav"
        // Advances the ad counter; every branch handles the action directly
        val adKind = if (BillingManager.getSettings().appPurchased) {
            AdKind.DE
        } else if (++AppHelpers.adCounter == AppHelpers.adInterval) {
            AppHelpers.adCounter = 0
            AdKind.AD
        } else {
            AdKind.DE
        }
        when (adKind.ordinal) {
            0 -> handleAction()
            1 -> handleAction()
            2 -> handleAction()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads activity to load the language setting.
        activity = context as Activity
    }

    /**
     * Names the action handleAction runs next: "backPress", "onCamClick" or "onCamFav". Any other
     * value only hides the keyboard.
     */
    @JvmField var pendingAction = ""
    @JvmField var camDatabase: CamDatabase? = null

    companion object {
        internal const val INIT_STATE = 0
    }

    override fun onDestroyView() {
        // Observers are removed before binding is cleared, so no adClosed callback runs against a
        // null binding.
        viewModel.adClosed.removeObservers(viewLifecycleOwner)
        binding = null
        super.onDestroyView()
    }

    /**
     * A null binding or ad container makes the !! throw; the catch treats that like any other
     * failure and runs handleAction, so the tap still goes through without an ad.
     */
    fun showInterstitialAd() {
        try {
            BillingManager.showInterstitial(
                activity,
                BillingManager.getSettings().dashInt.toString(),
                BillingManager.getSettings().dashIntLoad,
                this,
                "other",
                (binding?.dataTag as SharedAdBinding?)?.constraintRoot!!
            )
        } catch (e: java.lang.Exception) {
            handleAction()
            e.printStackTrace()
        }
    }
}
