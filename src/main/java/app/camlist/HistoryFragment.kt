/*
 * Shows the recently viewed cams, keeping only those whose title also appears in the cam catalog,
 * and puts cam taps and back presses behind an interstitial ad before acting on them. On view
 * creation the catalog JSON is read (app container first, then the asset file) and parsed into
 * camList. An IO coroutine then reads the cam_recent table, keeps the rows whose title is in
 * camTitles, and hands off to ShowFavListCoroutine on the main thread. A tap or back press stores
 * a string in pendingAction and calls showAd. dispatchPendingAction carries out that stored action
 * when the ad reports it is not ready or when showAd throws.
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
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.viewbinding.ViewBindings
import app.ads2.InterstitialCallback
import app.callbacks.FragmentCallback
import app.jobs.AdViewUtils
import app.ui.binding.ListLayoutBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import base.BaseFragment
import billing.BillingManager
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.database.CamDatabase
import com.obraro.streetviewmap.interfaces.OnAllCamListener
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.model.CamDisplayData
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import com.obraro.streetviewmap.database.CamEntity
import locale.LocaleHelper
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observers.ObserverWrapper
import org.json.JSONArray
import org.json.JSONObject
import androidx.activity.OnBackPressedCallback
import telvobex.ToYoutubePlayerAction
import viewmodel.CamViewModel
import java.io.InputStream
import java.util.Locale

class HistoryFragment : BaseFragment(), OnAllCamListener, InterstitialCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle
     * and is read through safe calls.
     */
    @JvmField var binding: ListLayoutBinding? = null
    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    @get:JvmName("hostActivity") lateinit var activity: Activity
    private var camList: ArrayList<AllCams> = arrayListOf()
    /**
     * Holds "backPress", "onCamClick" or the empty string, and decides which branch
     * dispatchPendingAction runs.
     */
    @JvmField var pendingAction: String = ""
    /**
     * Filled on the IO coroutine in onViewCreated with recent cams whose title matches a catalog
     * entry.
     */
    @JvmField var filteredCams: ArrayList<AllCams> = arrayListOf()
    private var camTitles: ArrayList<String> = arrayListOf()
    /**
     * Set in onCamClick just before "onCamClick" is stored, so the "onCamClick" branch of
     * dispatchPendingAction always finds it initialised.
     */
    private lateinit var allCamsD: AllCams
    val viewModel: CamViewModel by activityViewModels()
    lateinit var userDatabase: CamDatabase
    /**
     * Does not dispatch directly; it raises a flag on the activity-scoped view model, which the
     * adClosed observer registered in onViewCreated receives.
     */
    override fun onAdClosed(adName: String?) {
        viewModel.setAdClosed(true)
    }
    /**
     * With no ad to show, the stored action runs at once, so the tap or back press is not lost.
     */
    override fun onAdNotReady(value: String) {
        dispatchPendingAction()
    }
    fun dispatchPendingAction() {
        when(pendingAction){
            "backPress"->{
                // Navigating up happens only while attached and visible, and only when the current
                // destination is telvoBexFragment; the try catches a missing NavController.
                if (isAdded && isVisible) {
                    try {
                        val currentDest = findNavController().currentDestination
                        if (currentDest?.id == R.id.telvoBexFragment) {
                            view?.findNavController()?.navigateUp()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            "onCamClick"->{
                // Converts the stored cam for the player: id, latitude and longitude become
                // strings (48.85 becomes "48.85"), and mDescCam, which parseCams fills from
                // "cam_countrie", goes into camCountry.
                val allCamsData = CamDisplayData().apply {
                    camCountry = allCamsD.mDescCam
                    camId = allCamsD.mIdCam.toString()
                    camCity = allCamsD.mCityCam
                    camUrl = allCamsD.mUrlCam
                    camName = allCamsD.mTitleCam
                    camFlag = allCamsD.mCountryCodeCam
                    camLatitude = allCamsD.mLatitudeCam.toString()
                    camLongitude = allCamsD.mLongitudeCam.toString()
                }
                navigateTo(ToYoutubePlayerAction(allCamsData, null))
                pendingAction=""

            } else->{
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive && activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(
                        activity.currentFocus?.windowToken,
                        NO_VALUE
                    )
                }
                pendingAction=""
            }
        }

    }
    /**
     * findNavController throws IllegalStateException when the fragment is not in a navigation
     * host, which the catch below absorbs.
     */
    fun navigateTo(direction: NavDirections) {
        // Navigation only happens while the fragment is attached and visible, and only from
        // telvoBexFragment. Once the destination has changed, a repeated dispatch does not
        // navigate again.
        if (!isAdded || !isVisible) return
        try {
            val currentDest = findNavController().currentDestination
            if (currentDest?.id == R.id.telvoBexFragment) {
                view?.findNavController()?.navigate(direction)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Builds one AllCams per JSON array element. Any exception (bad JSON, missing key, wrong type)
     * ends the loop, and the items parsed so far are returned. An empty string makes the JSONArray
     * constructor throw, so the result is an empty list.
     */
    private fun parseCams(jsonString: String): ArrayList<AllCams> {
        val list = arrayListOf<AllCams>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val allCams = AllCams()
                val obj: JSONObject = jsonArray.getJSONObject(i)
                allCams.mIdCam = obj.getInt("cam_id")
                allCams.mTitleCam = obj.getString("cam_name")
                allCams.mDescCam = obj.getString("cam_countrie")
                allCams.mCityCam = obj.getString("cam_city")
                allCams.mLatitudeCam = obj.getDouble("cam_latitude")
                allCams.mLongitudeCam = obj.getDouble("cam_longitude")
                allCams.mUrlCam = obj.getString("cam_link")
                allCams.mCountryCodeCam = obj.getString("cam_countrie_code")
                allCams.mCategoryCam = obj.getString("cam_category")
                // Each cam starts its own RefreshFavStateCoroutine on a new IO scope that is never
                // awaited, so the list is returned before these coroutines finish.
                CoroutineScope(Dispatchers.IO).launch {
                    (RefreshFavStateCoroutine(this@HistoryFragment, allCams, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                list.add(allCams)
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        return list
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity throws ClassCastException here.
        activity = context as Activity
    }
    override fun onCamClick(allCams: AllCams, index: Int) {
        // The cam and the action are stored before showAd, because the ad callbacks read them
        // later.
        allCamsD = allCams
        pendingAction = "onCamClick"
        showAd()
        LocaleHelper.logEvent(activity, "HistoryVideo")
    }
    override fun onCamFav(allCams: AllCams, position: Int, favIcon: AppCompatImageView) {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies the saved language to the activity resources before inflating, so the layout
        // strings resolve in that language.
        val locale = LocaleHelper.getSettings(activity)?.localization?.let { Locale(it) }
        val config = activity.resources.configuration
        config.locale = locale
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        // Inflated with no parent, so the fragment container later attaches the returned root.
        val root = layoutInflater.inflate(R.layout.fragment_history, null, false)
        val adLoadingId = R.id.adLoading
        // Each required child is looked up by id, and a missing one throws NullPointerException
        // naming the resource.
        val adLoadingView =
            ViewBindings.findChildViewById<View>(root, adLoadingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(adLoadingId)
                    }"
                )
        val sharedAdBinding = SharedAdBinding.bindAdText(adLoadingView)
        val allHistoryRecyclerId = R.id.allHistoryRecycler
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
            root,
            allHistoryRecyclerId
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(allHistoryRecyclerId)
                }"
            )
        val noHistoryLayoutId = R.id.noHistoryLayout
        val noDataView =
            ViewBindings.findChildViewById<LinearLayout>(
                root,
                noHistoryLayoutId
            )
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        root.resources.getResourceName(noHistoryLayoutId)
                    }"
                )
        val searchToolbarId = R.id.toolbarSearch
        val toolbar = ViewBindings.findChildViewById<View>(root, searchToolbarId)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(searchToolbarId)
                }"
            )
        val searchBinding = SearchLayoutBinding.bind(toolbar)
        binding = ListLayoutBinding(
            root as ConstraintLayout,
            sharedAdBinding,
            recyclerView,
            noDataView,
            searchBinding,
            1
        )
        return root
    }
    override fun onDestroyView() {
        // Dropping the binding after the view is gone keeps destroyed views from being held.
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // The in-app purchase button is hidden for users who have already bought.
            if (MyApp.appContainer.appPurchased) {
                searchBinding.btnInapps.visibility = View.GONE
            }
            AdViewUtils.hide(searchBinding.inputView)
            AdViewUtils.hide(searchBinding.editView)
            AdViewUtils.hide(searchBinding.searchIconH)
            AdViewUtils.show(searchBinding.titleView)
            userDatabase = CamDatabase.companion.getDatabase(activity)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            AdViewUtils.hideKeyboard(activity)
            searchBinding.titleView.text = activity.getString(R.string.live_earth_cameras)
            searchBinding.btnInapps.setOnClickListener(HistoryClickListener(this@HistoryFragment,NO_VALUE))
            try {
                // The catalog is read only while attached; an IllegalStateException from the read
                // is printed and leaves camList empty.
                if (isAdded) {
                    camList = arrayListOf()
                    val jsonString =
                        readCamsJson()
                    camList.addAll(parseCams(jsonString))
                }
            } catch (ise: IllegalStateException) {
                ise.printStackTrace()
            }
            // Both lists are reset on every view creation, so a recreated view does not append
            // duplicates.
            filteredCams = arrayListOf()
            camTitles = arrayListOf()
            // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
            // camTitles is filled here from camList, on the IO thread.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                camList.forEach { cam->camTitles.add(cam.mTitleCam) }
                // Recently viewed cams, oldest first
                val statement = RoomSQLiteQuery.acquire("SELECT * FROM cam_recent ORDER BY id ASC", 0)
                // Room's check that this blocking query is not running inside a suspending
                // transaction.
                userDatabase.assertNotSuspendingTransaction()
                val databaseCams = userDatabase.query(statement)
                val recentCams: ArrayList<CamEntity>
                try {
                    // Column indices are looked up once, before the row loop.
                    val columnIndexId = CursorUtil.getColumnIndexOrThrow(databaseCams, "id")
                    val columnIndexTitle = CursorUtil.getColumnIndexOrThrow(databaseCams, "cTitle")
                    val columnIndexDesc = CursorUtil.getColumnIndexOrThrow(databaseCams, "cDesc")
                    val columnIndexUrl = CursorUtil.getColumnIndexOrThrow(databaseCams, "cUrl")
                    val columnIndexFav = CursorUtil.getColumnIndexOrThrow(databaseCams, "cFav")
                    val columnIndexCity = CursorUtil.getColumnIndexOrThrow(databaseCams, "cCity")
                    val columnIndexLatitude = CursorUtil.getColumnIndexOrThrow(databaseCams, "cLatitude")
                    val columnIndexLongitude =
                        CursorUtil.getColumnIndexOrThrow(databaseCams, "cLongitude")
                    val columnIndexCode = CursorUtil.getColumnIndexOrThrow(databaseCams, "cCode")
                    val columnIndexCategory =
                        CursorUtil.getColumnIndexOrThrow(databaseCams, "cCategory")
                    // Sized to the cursor's row count, so adding rows does not grow the list.
                    recentCams = ArrayList(databaseCams.count)
                    while (databaseCams.moveToNext()) {
                        val entityId = databaseCams.getInt(columnIndexId)
                        val cTitle: String? =
                            if (databaseCams.isNull(columnIndexTitle)) null else databaseCams.getString(
                                columnIndexTitle
                            )
                        val cDesc: String? =
                            if (databaseCams.isNull(columnIndexDesc)) null else databaseCams.getString(
                                columnIndexDesc
                            )
                        val cUrl: String? =
                            if (databaseCams.isNull(columnIndexUrl)) null else databaseCams.getString(
                                columnIndexUrl
                            )
                        // cFav is stored as an integer, and any nonzero value reads as true.
                        val cFav = databaseCams.getInt(columnIndexFav) != 0
                        val cCity: String? =
                            if (databaseCams.isNull(columnIndexCity)) null else databaseCams.getString(
                                columnIndexCity
                            )
                        val cLatitude = databaseCams.getDouble(columnIndexLatitude)
                        val cLongitude = databaseCams.getDouble(columnIndexLongitude)
                        val cCode: String? =
                            if (databaseCams.isNull(columnIndexCode)) null else databaseCams.getString(
                                columnIndexCode
                            )
                        val cCategory: String? =
                            if (databaseCams.isNull(columnIndexCategory)) null else databaseCams.getString(
                                columnIndexCategory
                            )
                        recentCams.add(
                            CamEntity(
                                entityId,
                                cTitle,
                                cDesc,
                                cUrl,
                                cFav,
                                cCity,
                                cLatitude,
                                cLongitude,
                                cCode,
                                cCategory
                            )
                        )
                    }
                } finally {
                    // Runs even when reading a row throws, so the cursor is closed and the
                    // statement released in every case.
                    databaseCams.close()
                    statement.release()
                }
                // Each recent row is copied into an AllCams, including its favourite flag.
                recentCams.forEach { cam->
                    val allCamsData = AllCams()
                    allCamsData.mIdCam = cam.id
                    val camTitle = cam.title
                    allCamsData.mTitleCam = camTitle
                    allCamsData.mDescCam = cam.desc
                    allCamsData.mCityCam = cam.city
                    allCamsData.mLatitudeCam = cam.latitude
                    allCamsData.mLongitudeCam = cam.longitude
                    allCamsData.mUrlCam = cam.url
                    allCamsData.mCountryCodeCam = cam.countryCode
                    allCamsData.mCategoryCam = cam.category
                    allCamsData.mFavCam = cam.fav
                    // The match is exact and case-sensitive: a row titled "Times Square" is kept
                    // only if some catalog entry has exactly that title. A null title never
                    // matches, and duplicate recent rows are all kept.
                    if (camTitles.contains(camTitle)) filteredCams.add(allCamsData)
                }
                // The list UI is handed to ShowFavListCoroutine on the main thread, after
                // filteredCams is complete.
                withContext(Dispatchers.Main) {
                    (ShowFavListCoroutine(this@HistoryFragment, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            val callback = HistoryClickListener(this@HistoryFragment,1)
            searchBinding.iconView.setOnClickListener(callback)
                // Tied to the view lifecycle and enabled from the start, so every back press while
                // the view exists goes through showAd instead of the default handling.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            pendingAction = "backPress"
                            showAd()
                        }
                    }
                )
        }
        // The adClosed flag set in onAdClosed arrives here for the life of the view.
        viewModel.adClosed.observe(
            viewLifecycleOwner,
            ObserverWrapper(4, FragmentCallback(this@HistoryFragment,7))
        )
    }
    /**
     * Returns the app container's records when they are non-empty, otherwise the asset file's
     * text. On failure it returns whatever was read so far, possibly empty, which parseCams turns
     * into an empty list.
     */
    private fun readCamsJson(): String {
        var json = ""
        try {
            json = MyApp.appContainer.getLiveCamRecords(activity)
            if (json.isNotEmpty()) return json
            val inputStream: InputStream = activity.assets.open("live_cam_records.json")
            json = inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        return json
    }
    /**
     * Any exception, including a null binding hitting the non-null assertion, runs the stored
     * action directly, so the user's action still happens without an ad.
     */
    private fun showAd() {
        try {
            val currentActivity = activity
            val interCount =
                MyApp.appContainer.dashInt.toString()
            val loadingMode =
                MyApp.appContainer.dashIntLoad
            val movedView = binding?.innerBinding?.constraintRoot
            BillingManager.showInterstitial(
                currentActivity,
                interCount,
                loadingMode,
                this,
                "other",
                movedView!!
            )
        } catch (e: Exception) {
            dispatchPendingAction()
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow and as the second argument of
         * the in-app button's HistoryClickListener.
         */
        const val NO_VALUE: Int = 0
    }
}
