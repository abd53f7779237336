/*
 * Shows the favourite cameras in a list and runs each cam tap, star toggle or back press through
 * an ad step before acting on it. A handler stores the action name in pendingAction and the cam in
 * selectedCam; then showAd, or the ad-pacing check in onCamFav, leads to runPendingAction.
 * runPendingAction builds a CamDisplayData, starts database work on IO, and then navigates or pops
 * the back stack. onCreateView applies the saved locale and binds the views by hand. onViewCreated
 * loads the cam catalogue from stored records or a bundled JSON asset, then sets up the toolbar,
 * the back-press callback and the adClosed observer.
 */
package app.camlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads2.InterstitialCallback
import base.BaseFragment
import billing.BillingManager
import app.callbacks.FragmentCallback
import observers.ObserverWrapper
import locale.LocaleHelper
import app.platform.AppHelpers
import app.platform.NavControllerFinder
import app.ui.binding.ListLayoutBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import viewmodel.CamViewModel
import com.obraro.streetviewmap.MyApp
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
import java.util.Locale
import org.json.JSONArray
import telvobex.ToYoutubePlayerAction

/**
 * Receives list callbacks through OnAllCamListener (onCamClick, onCamFav) and ad results through
 * InterstitialCallback (onAdNotReady, onAdClosed).
 */
class FavouriteFragment : BaseFragment(), OnAllCamListener,
    InterstitialCallback {
    /**
     * runPendingAction acts on "onCamClick", "onCamFav" or "backPress"; any other value, including
     * the empty default, only hides the keyboard.
     */
    @JvmField var pendingAction: String = ""
    /**
     * Read only by the cam branches of runPendingAction; both cam handlers assign it before
     * setting pendingAction, so those branches never see it uninitialised.
     */
    lateinit var selectedCam: AllCams
    private var cams = ArrayList<AllCams>()
    @JvmField var database: CamDatabase? = null

    @JvmField var binding: ListLayoutBinding? = null
    /**
     * Filled in onViewCreated in the same order as cams, so camTitles[i] is the title of cams[i].
     */
    var camTitles = ArrayList<String>()
    @JvmField var filteredCams = ArrayList<AllCams>()
    val viewModel: CamViewModel by activityViewModels()
    /**
     * JvmName gives the getter a different JVM name from Fragment.getActivity(). The value is set
     * in onAttach, so reading it before attach throws.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = context as Activity
    }


    override fun onCamFav(allCams: AllCams, status: Int, favIcon: AppCompatImageView) {
        selectedCam = allCams
        pendingAction = "onCamFav"
        // Ad pacing: every ad kind runs the pending action right away here
        val adDecision = if(MyApp.appContainer.appPurchased) AdKind.DE else if(++AppHelpers.adCounter == AppHelpers.adInterval) {AppHelpers.adCounter =0; AdKind.AD} else AdKind.DE
        when(adDecision) {
            AdKind.AD->runPendingAction()
            AdKind.PR->runPendingAction()
            AdKind.DE->runPendingAction()
        }
    }

    override fun onCamClick(allCams: AllCams, index: Int) {
        selectedCam = allCams
        pendingAction = "onCamClick"
        // The stored action runs later: from onAdNotReady, from the adClosed flow, or from
        // showAd's catch block if the ad cannot be shown.
        showAd()
        LocaleHelper.logEvent(activity, "FavoriteVideo")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = activity
        // Writes the saved localization into the activity's resource configuration before
        // inflating, so the strings in this layout resolve in that language.
        val settings = LocaleHelper.getSettings(context)
        val locale = settings?.localization?.let { Locale(it) }
        val config = context.resources.configuration
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        val rootView = layoutInflater.inflate(R.layout.fragment_favourite, null, false)
        // Each required child is checked in turn (adLoading, allFavRecycler, noFav,
        // toolbarSearch). The first one missing throws an NPE naming its resource.
        val id = ViewBindings.findChildViewById<View>(rootView, R.id.adLoading)
        if (id != null) {
            val id1 = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.allFavRecycler)
            if (id1 != null) {
                val id2 = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.noFav)
                if (id2 != null) {
                    val id3 = ViewBindings.findChildViewById<View>(rootView, R.id.toolbarSearch)
                    if (id3 != null) {
                        // The nested bindings are built first, then the list binding is stored in
                        // the field and its root is returned as the fragment's view.
                        return SharedAdBinding.bindAdText(id).let { adYaeBinding ->
                            SearchLayoutBinding.bind(id3).let { searchLayoutBinding ->
                                ListLayoutBinding((rootView as ConstraintLayout), adYaeBinding, id1, id2, searchLayoutBinding, 0)
                            }
                        }.let { this@FavouriteFragment.binding = it; it.root }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.toolbarSearch)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.noFav)))
                }
            }
            else {
                throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.allFavRecycler)))
            }
        }
        else {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(R.id.adLoading)))
        }
    }

    override fun onDestroyView() {
        // Clearing the binding makes the later binding?. calls, such as the one in showAd, act as
        // if the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        database = CamDatabase.companion.getDatabase(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes any soft keyboard left open by the previous screen.
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }

        try {
            if (isAdded) {
                binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                // The list is replaced before parsing, so a parse that throws leaves it empty
                // rather than holding stale cams.
                cams = ArrayList<AllCams>()
                val loadCams = loadCamsJson()
                cams.addAll(parseCams(loadCams))
            }
        } catch (e: Exception) { // also broken stored records: no cams then
            e.printStackTrace()
        }
        camTitles = ArrayList()
        filteredCams = ArrayList()
        for (i in cams) {
            camTitles.add(i.mTitleCam)
        }


        // Runs on the view's lifecycleScope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadDatabaseCams() }
        val checkBinding = binding
        if(checkBinding != null) {
            val searchBinding = checkBinding.searchBinding
            // Buyers never see the in-app button; the rest of the toolbar starts in title mode
            // with the input and edit views hidden.
            if (MyApp.appContainer.appPurchased) {
                searchBinding.btnInapps.visibility = View.GONE
            }
            searchBinding.titleView.text = activity.getString(R.string.live_earth_cameras)
            searchBinding.btnInapps.setOnClickListener(ToolbarClickListener(this, 0))
            searchBinding.inputView.visibility = View.GONE
            searchBinding.editView.visibility = View.GONE
            searchBinding.titleView.visibility = View.VISIBLE
            searchBinding.searchIconH.visibility = View.VISIBLE
            searchBinding.inputSearchText.setOnEditorActionListener(SoftInputToggleListener(this, 1))
            searchBinding.searchIconH.setOnClickListener(ToolbarClickListener(this, 1))
            searchBinding.iconView.setOnClickListener(
                ClickDispatcher(2, this, checkBinding)
            )
        }

        val manager2 = requireActivity().onBackPressedDispatcher
        val lifecycleOwner = viewLifecycleOwner
        // Enabled from the start and registered with the view lifecycle owner, so back presses
        // here go through the ad step only while this view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pendingAction = "backPress"
                showAd()
            }
        }
        manager2.addCallback(
            lifecycleOwner,
            callback
        )
        val mViewModel = viewModel
        // Observes the activity-scoped view model with the view lifecycle, so updates stop when
        // the view is destroyed.
        mViewModel.adClosed.observe(viewLifecycleOwner, ObserverWrapper(3, FragmentCallback(this, 6)))

    }

    override fun onAdNotReady(value: String) {
        // With no ad to show, the stored action runs at once.
        runPendingAction()
    }

    override fun onAdClosed(nextScreen: String?) {
        // Only sets the flag on the shared view model; the follow-up runs through the adClosed
        // observer registered in onViewCreated.
        viewModel.setAdClosed(true)
    }

    fun navigate(direction: NavDirections) {
        if (isAdded && this.isVisible) {
            try {
                val currentDestinationId = NavControllerFinder.findNavController(this)
                    .currentDestination?.id
                // Navigates only while the controller is still at telvoBexFragment, so a second
                // call after the screen has already changed does nothing. Any exception is printed
                // and dropped.
                if (currentDestinationId == R.id.telvoBexFragment) {
                    if (view != null) {
                        view?.let { AppHelpers.findNavController(it).navigate(direction) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun runPendingAction() {
        // Every branch resets pendingAction to "", so a stray later ad callback falls into else
        // and only hides the keyboard.
        when (pendingAction) {
            "onCamClick" -> {
                val model = CamDisplayData().apply {
                    // The country field is filled from mDescCam, which parseCams reads from
                    // "cam_countrie". Coordinates become strings, so 48.5 becomes "48.5".
                    camCountry =selectedCam.mDescCam
                    camId = selectedCam.mIdCam.toString()
                    camCity=selectedCam.mCityCam
                    camUrl=selectedCam.mUrlCam
                    camName=selectedCam.mTitleCam
                    camFlag =selectedCam.mCountryCodeCam
                    camLatitude= selectedCam.mLatitudeCam.toString()
                    camLongitude= selectedCam.mLongitudeCam.toString()
                }

                // A fresh CoroutineScope is not tied to the fragment, so the save keeps running
                // after navigation moves away.
                CoroutineScope(Dispatchers.IO).launch(block = SaveCamCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

                navigate(ToYoutubePlayerAction(model, null))
                pendingAction = ""
            }

            "onCamFav" -> {
                // Uses the application context for the database. Inside the launched coroutine the
                // upsert finishes before filteredCams is reset and the list is reloaded.
                val lilaCamDatabase = CamDatabase.companion.getDatabase(activity.applicationContext)
                val cam = CamDisplayData().apply {
                    camCountry =selectedCam.mDescCam
                    camId = selectedCam.mIdCam.toString()
                    camCity=selectedCam.mCityCam
                    camUrl=selectedCam.mUrlCam
                    camName=selectedCam.mTitleCam
                    camFlag =selectedCam.mCountryCodeCam
                    camLatitude= selectedCam.mLatitudeCam.toString()
                    camLongitude= selectedCam.mLongitudeCam.toString()
                }
                // The list is read again after the toggle, so an unstarred cam leaves it.
                CoroutineScope(Dispatchers.IO).launch { (UpsertCamCoroutine(this@FavouriteFragment, lilaCamDatabase, null) as suspend CoroutineScope.() -> Unit)(this); filteredCams = ArrayList(); loadDatabaseCams() }
                pendingAction = ""
            }

            "backPress" -> {
                if (isAdded && this.isVisible) {
                    try {
                        val currentDestinationId = NavControllerFinder.findNavController(this)
                            .currentDestination?.id
                        // Uses the same destination guard as navigate, but pops the back stack
                        // instead of navigating forward.
                        if (currentDestinationId == R.id.telvoBexFragment) {
                            if (view != null) {
                                view?.let { AppHelpers.findNavController(it).popBackStack() }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                pendingAction = ""
            }

            else -> {
                // Hides the keyboard only if it is active and a view has focus.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive && activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                }
                pendingAction = ""
            }
        }
    }

    fun showAd() {
        try {
            BillingManager.showInterstitial(
                activity,
                MyApp.appContainer.dashInt.toString(),
                MyApp.appContainer.dashIntLoad,
                this,
                "other",
                binding?.innerBinding?.constraintRoot!!
            )
        } catch (e: Exception) {
            runPendingAction()
            e.printStackTrace()
        }
    }


    fun parseCams(jsonString: String): ArrayList<AllCams> {
        val camList = ArrayList<AllCams>()
        // An empty string, which loadCamsJson returns when both sources fail, makes JSONArray
        // throw; onViewCreated catches that.
        val jsonArray = JSONArray(jsonString)
        for (i in 0..<jsonArray.length()) {
            val camItem = jsonArray.getJSONObject(i)
            val cam = AllCams()

            // getInt, getString and getDouble throw on a missing or mistyped key, so one bad
            // record stops the whole parse.
            cam.mIdCam = camItem.getInt("cam_id")
            cam.mTitleCam = camItem.getString("cam_name")
            cam.mDescCam = camItem.getString("cam_countrie")
            cam.mCityCam = camItem.getString("cam_city")
            cam.mLatitudeCam = camItem.getDouble("cam_latitude")
            cam.mLongitudeCam = camItem.getDouble("cam_longitude")
            cam.mUrlCam = camItem.getString("cam_link")
            cam.mCountryCodeCam = camItem.getString("cam_countrie_code")
            cam.mCategoryCam = camItem.getString("cam_category")
            // One IO coroutine is started per cam, before the cam is added to the list. Cams
            // parsed before a failing record have already started theirs.
            CoroutineScope(Dispatchers.IO).launch(block = RefreshFavFromDbCoroutine(this, cam, null) as suspend CoroutineScope.() -> Unit)
            camList.add(cam)
        }
        return camList
    }

    fun loadCamsJson(): String {
        var json = ""
        try {
            // Stored records come first; the bundled asset is read only when they come back as
            // exactly "".
            json = MyApp.appContainer.getLiveCamRecords(activity)

            // Fall back to the bundled asset when no records were returned
            if (json == "") {
                json = activity.assets.open("live_cam_records.json").bufferedReader().use { it.readText() }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // An exception from either source is printed and the function returns whatever was read so
        // far, which may be "".
        return json
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
