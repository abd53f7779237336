/*
 * Shows the category camera list. onCreateView applies the stored locale to the host activity and
 * builds the view binding by hand. onViewCreated sets up the header and back handling, then starts
 * a background load that parses a category JSON array into cams and calls showCamListCoroutine on
 * the main thread. Clicks and back presses all go through handleBackPress: callers first set
 * pendingAction, which picks the branch, and handleBackPress then clears it, except after the
 * "backPress" branch. hostActivity is set in onAttach and read by every later lifecycle method,
 * while binding exists only between onCreateView and onDestroyView.
 */
package app.camlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import app.jobs.AdViewUtils
import locale.LocaleHelper
import app.ui.binding.RelativeRecyclerBinding
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.SharedAdBinding
import billing.BillingManager
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.interfaces.OnAllCamListener
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import telvobex.ToCategoriesDetailsAction
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.util.ArrayList

class CategoriesFragment : BaseFragment(), OnAllCamListener {

    /**
     * Set in onAttach from the attaching Context, and the cast throws ClassCastException if that
     * context is not an Activity. Every later callback reads it, so none of them may run before
     * attach.
     */
    lateinit var hostActivity : Activity
    /**
     * The background load in onViewCreated replaces this with a fresh list and then fills it from
     * the parsed JSON.
     */
    @JvmField var cams: ArrayList<AllCams> = ArrayList()
    @JvmField var favCams: ArrayList<AllCams> = ArrayList()
    /**
     * Set only by onCamClick, just before it asks handleBackPress for the "onCamClick" branch,
     * which reads it. Reaching that branch before any click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedCam: AllCams

    /**
     * Non-null from a successful onCreateView until onDestroyView clears it. Every later use goes
     * through binding?., so that code does nothing once the view is gone.
     */
    @JvmField var binding: RelativeRecyclerBinding? = null

    /** Добавление: что делать при клике на экран */
    @JvmField var pendingAction: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The stored localization code is put on the activity's resource configuration before
        // inflating, so the layout's strings resolve in that language. When there is no
        // localization, null is written as the locale.
        val settings = LocaleHelper.getSettings(hostActivity)
        val locale = settings?.localization?.let { Locale(it) }
        val config = hostActivity.resources.configuration
        config.locale = locale
        hostActivity.resources.updateConfiguration(config, hostActivity.resources.displayMetrics)

        // Inflated without a parent. The root must be a RelativeLayout because it is cast before
        // being returned.
        val view = layoutInflater.inflate(R.layout.fragment_categories, null, false)
        // id of the child view that is looked up next; reported if it is missing
        var missingId = R.id.adLoading
        val adLoadingView = ViewBindings.findChildViewById<View>(view, R.id.adLoading)
        if (adLoadingView != null) {
            val adLoading = SharedAdBinding.bindAdText(adLoadingView)
            // Each lookup first updates missingId, so the error names the first view that is
            // absent. For example, with adLoading present but allCatRecycler missing, the message
            // names allCatRecycler.
            missingId = R.id.allCatRecycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.allCatRecycler)
            if (recyclerView != null) {
                missingId = R.id.toolbarSearch
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbarSearch)
                if (toolbarView != null) {
                    val searchBinding = SearchLayoutBinding.bind(toolbarView)
                    val root = view as RelativeLayout
                    binding = RelativeRecyclerBinding(root, adLoading, recyclerView, searchBinding, 0)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so later callbacks such as showCamListCoroutine find
        // no binding and skip their work.
        binding = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { ui ->
            val appContainer = MyApp.appContainer
            // When the app is purchased, btnInapps is hidden on this screen.
            val isPremium = BillingManager.getSettings().appPurchased
            if (isPremium) {
                ui.searchBinding.btnInapps.visibility = View.GONE
            }
            // The search widgets start hidden and the fixed header is shown in their place.
            // onToolbarIconClick swaps them when search opens.
            AdViewUtils.hide(ui.searchBinding.autoCompleteTextView)
            AdViewUtils.hide(ui.searchBinding.inputSearchText)
            AdViewUtils.hide(ui.searchBinding.searchIconH)
            AdViewUtils.show(ui.searchBinding.tvTopHeader)
            ui.searchBinding.tvTopHeader.text = hostActivity.getString(R.string.live_earth_cameras)
            ui.searchBinding.btnInapps.setOnClickListener(CategoryClickListener(this, 0))

            val listLayoutManager = LinearLayoutManager(hostActivity)
            binding?.recyclerView?.layoutManager = listLayoutManager
            AdViewUtils.hideKeyboard(hostActivity)

            ui.searchBinding.iconView.setOnClickListener(::onTelvoBexBackClick)

            // Tied to viewLifecycleOwner, so each view instance gets its own callback, which is
            // removed when that view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, object : androidx.activity.OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The event is logged only while the search input is hidden, but the back
                        // action runs either way.
                        if (ui.searchBinding.inputSearchText.visibility == View.GONE) {
                            LocaleHelper.logEvent(hostActivity, "EarthCamsBack")
                        }
                        pendingAction = "backPress"
                        handleBackPress()
                    }
                })
        }

        // This try covers only the synchronous start of the coroutine. Exceptions thrown inside
        // the coroutine are either caught by the inner blocks or go to the coroutine's own
        // handling.
        try {
            if (isAdded)
                // isAdded is checked before the launch and again on the Default dispatcher,
                // because the fragment can detach in between.
                CoroutineScope(Dispatchers.IO).launch {

                    withContext(Dispatchers.Default) {

                        if (isAdded) {

                            withContext(Dispatchers.IO) {

                                try {

                                    val appContainer = MyApp.appContainer

                                    val purchaseOracle = BillingManager.getSettings()

                                    // Prefers the category JSON held by BillingManager settings.
                                    // An empty string falls back to the bundled category.json
                                    // asset, while any non-empty text is parsed as is.
                                    val jsonFile = purchaseOracle.getCategory(hostActivity)

                                    val json: String?

                                    json = jsonFile.ifEmpty {

                                        val inputStream = hostActivity.assets.open("category.json")

                                        // The whole asset is read into one buffer sized by
                                        // available() and decoded as UTF-8.
                                        val size = inputStream.available()

                                        val buffer = ByteArray(size)

                                        inputStream.read(buffer)

                                        inputStream.close()

                                        String(buffer, Charset.forName("UTF-8"))

                                    }

                                    try {
                                        val jsonArr = JSONArray(json)

                                        // The list is replaced before the loop. A failure part way
                                        // through keeps the cams already read and skips the rest.
                                        cams = ArrayList()

                                        for (i in 0 until jsonArr.length()) {
                                            // Each object must have all nine keys with the shown
                                            // types. A missing key or a wrong type throws
                                            // JSONException, which ends the loop.
                                            val jsonObjectCam = jsonArr.getJSONObject(i)
                                            val cam = AllCams()
                                            cam.mIdCam = jsonObjectCam.getInt("cam_id")
                                            cam.mTitleCam = jsonObjectCam.getString("cam_name")
                                            cam.mDescCam = jsonObjectCam.getString("cam_countrie")
                                            cam.mCityCam = jsonObjectCam.getString("cam_city")
                                            cam.mLatitudeCam = jsonObjectCam.getDouble("cam_latitude")
                                            cam.mLongitudeCam = jsonObjectCam.getDouble("cam_longitude")
                                            cam.mUrlCam = jsonObjectCam.getString("cam_link")
                                            cam.mCountryCodeCam = jsonObjectCam.getString("cam_countrie_code")
                                            cam.mCategoryCam = jsonObjectCam.getString("cam_category")
                                            cams?.add(cam)
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } catch (ex: Exception) {

                                    ex.printStackTrace()

                                }
                            }

                            // Runs even when loading or parsing failed, so the list is shown with
                            // whatever cams holds at that point.
                            withContext(Dispatchers.Main) {
                                showCamListCoroutine()
                            }

                        }
                    }
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onCamClick(allCams: AllCams, position: Int) {
        // Stored before pendingAction is set, because the "onCamClick" branch of handleBackPress
        // reads selectedCam.mDescCam.
        selectedCam = allCams
        pendingAction = "onCamClick"
        handleBackPress()
        LocaleHelper.logEvent(hostActivity, "CategoriesVideo")
    }

    override fun onCamFav(allCams: AllCams, position: Int, favIcon: AppCompatImageView) {
    }

    private fun showCamListCoroutine() {

        // Starts CamRefreshJob only while the view binding exists.
        binding?.let { ui ->
            CamRefreshJob(this, null).invoke(null, null)

        }

    }


    /**
     * Методы обработки кликов
     */
    private fun onToolbarIconClick(view: View) {

        // If the search input is already shown, this only hides the keyboard, and only when the
        // input method is active and a view has focus. Otherwise it opens search: it hides
        // btnInapps and the header, shows and focuses the input, and asks for the soft keyboard.
        binding?.let { ui ->

            if (ui.searchBinding.inputSearchText.visibility == View.VISIBLE) {

                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isActive) {

                    if (hostActivity.currentFocus != null) {

                        imm.hideSoftInputFromWindow(hostActivity.currentFocus?.windowToken, 0)

                    }

                }

            } else { // Открываем строку поиска

                ui.searchBinding.btnInapps.visibility = View.GONE

                ui.searchBinding.inputSearchText.visibility = View.VISIBLE

                ui.searchBinding.tvTopHeader.visibility = View.GONE

                ui.searchBinding.inputSearchText.requestFocus()

                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

                ui.searchBinding.inputSearchText.requestFocus()
            }

        }

    }

    private fun onTelvoBexBackClick(view: View) { // Клик на Кнопке Back

        // The action must be set first, because handleBackPress picks its branch from
        // pendingAction.
        pendingAction = "backPress"

        handleBackPress()
    }

    /**
     * Reads the pendingAction that callers set. "backPress" navigates up, "onCamClick" opens the
     * details for selectedCam, and any other value, including the empty default, only hides the
     * keyboard.
     */
    fun handleBackPress() {

        when (pendingAction) {

            "backPress" -> {

                // Navigates only while added, visible, and on telvoBexFragment. Anything else
                // is a no-op, and exceptions are printed.
                if (this.isAdded && this.isVisible) {
                    try {
                        val navController = NavHostFragment.findNavController(this)
                        if (navController.currentDestination?.id == R.id.telvoBexFragment) {
                            view?.let { v ->
                                Navigation.findNavController(v).navigateUp()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Returns before the reset at the end, so pendingAction keeps the value
                // "backPress" after this branch.
                return
            }

            "onCamClick" -> {

                // Passes the selected cam's mDescCam to ToCategoriesDetailsAction. navigate
                // ignores the request unless its guard conditions hold.
                navigate(ToCategoriesDetailsAction(selectedCam.mDescCam))

            }

            else -> {

                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isActive) {

                    if (hostActivity.currentFocus != null) {

                        imm.hideSoftInputFromWindow(hostActivity.currentFocus?.windowToken, 0)

                    }

                }
            }

        }

        // Reached only after the "onCamClick" and default branches, and returns the action to
        // empty.
        pendingAction = ""
    }

    /** Безопасная навигация */
    fun navigate(directions: NavDirections) {
        // Navigates only when the fragment is added and visible and the current destination is
        // telvoBexFragment. Otherwise the call does nothing, and any exception from finding the
        // controller or from navigating is printed instead of thrown.
        if (this.isAdded && this.isVisible) {
            try {
                val navController = NavHostFragment.findNavController(this)
                if (navController.currentDestination?.id == R.id.telvoBexFragment) {
                    view?.let {
                        Navigation.findNavController(it).navigate(directions)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
