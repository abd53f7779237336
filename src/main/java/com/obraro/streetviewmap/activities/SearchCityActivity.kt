/*
 * Runs a city search screen where every text change in the autocomplete field sends a GeoNames
 * query. The response is handled by GeoNamesCallback with request code 103. Item selection, the
 * editor action and the search icon are each handled by a listener object that receives this
 * activity. Back handling has two stages: it clears non-empty input first, and it finishes with
 * RESULT_CANCELED only when the field is already empty.
 */
package com.obraro.streetviewmap.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import views.ViewBindingHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.model.GeoNameList
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import support.BundleFactory
import base.BaseActivity
import events.FirebaseEventHelper
import callbacks.CitySelectListener
import callbacks.GeoNamesCallback
import callbacks.SearchBackListener
import callbacks.SearchEditorActionListener
import layouts.ActivitySearchCityBinding
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import common.AppState

class SearchCityActivity : BaseActivity() {

    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0

        /**
         * Sits in the companion object and takes the activity explicitly, so callbacks can call it
         * too. Each call builds a new Retrofit instance and service. The base URL comes from the
         * "geonames.base.url" system property, falling back to the GeoNames host.
         */
        fun searchGeoNames(
            activity: SearchCityActivity,
            search: String,
            maxRows: String,
            userName: String,
            requestCode: Int
        ) {
            val isInternetAvailable = AppState.isNetworkAvailable(activity)
            if (isInternetAvailable) {
                val call: Call<GeoNameList> = Retrofit.Builder().baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(GeoNameService::class.java).getGeoNamesJSON(search, maxRows, userName)
                try {
                    if (call != null) {
                        // enqueue returns at once and the response arrives later on
                        // GeoNamesCallback. Errors raised inside that callback are not caught by
                        // this try.
                        call.enqueue(
                            GeoNamesCallback(
                                activity,
                                requestCode,
                                userName
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // When offline, a toast is shown and no request is made.
                Toast.makeText(activity, activity.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private lateinit var binding: ActivitySearchCityBinding

    /**
     * Trimmed text from the most recent edit; the !! below relies on it being set just before.
     */
    private var searchText: String? = null

    /**
     * null until onCreate sets it to an empty list.
     */
    var suggestions: ArrayList<String>? = null

    /**
     * maxRows and username are sent as query values, and the username is also passed to
     * GeoNamesCallback.
     */
    private val geoNamesMaxRows = "6"
    private val geoNamesUsername = "YOUR_GEONAMES_USERNAME"
    var suggestionAdapter: ArrayAdapter<String>? = null

    /**
     * Logs an analytics event first, and a logging failure does not stop the back handling.
     * Example: with "Paris" typed, the first press only hides the keyboard and clears the text; a
     * second press then cancels and closes.
     */
    fun handleBackClick() {

        val event = FirebaseEventHelper.createEvent("SearchCityActivityBack", "LE_Cam")
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = BundleFactory.create(mFirebaseAnalytics, "getInstance(context)")
        try {
            mFirebaseAnalytics.logEvent(event, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (binding.inputAutoComText.text.isNotEmpty()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    0
                )
            }
            binding.inputAutoComText.text.clear()
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout's views by hand and fails on the first one that is missing
        val view = layoutInflater.inflate(R.layout.activity_search_city, null, false)
        // missingId is moved forward before each lookup, so the exception names the first view not
        // found. backButton and toolHolder are only checked for presence and are not stored in the
        // binding.
        var missingId = R.id.backButton
        if (ViewBindingHelper.findChildViewById<ImageView>(view, R.id.backButton) != null) {
            missingId = R.id.inputAutoComText
            val inputAutoComText = ViewBindingHelper.findChildViewById<AutoCompleteTextView>(view, R.id.inputAutoComText)
            if (inputAutoComText != null) {
                missingId = R.id.searchCity
                val searchCity = ViewBindingHelper.findChildViewById<ImageView>(view, R.id.searchCity)
                if (searchCity != null) {
                    missingId = R.id.toolHolder
                    if (ViewBindingHelper.findChildViewById<ConstraintLayout>(view, R.id.toolHolder) != null) {
                        val root = view as ConstraintLayout
                        binding = ActivitySearchCityBinding(root, inputAutoComText, searchCity)
                        setContentView(root)
                        // FLAG_FULLSCREEN hides the status bar while this screen is shown.
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        suggestions = ArrayList()
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                        )
                        binding.searchCity.setOnClickListener(SearchBackListener(this))
                        binding.inputAutoComText.setOnItemClickListener(CitySelectListener(this))
                        binding.inputAutoComText.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {}
                            override fun beforeTextChanged(
                                charSequence: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                charSequence: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Each keystroke trims characters up to ' ' from both ends and
                                // queries again, so typing "Rome" sends "R", "Ro", "Rom" and
                                // "Rome". Clearing the field also sends an empty query when
                                // online.
                                searchText = binding.inputAutoComText.text.toString().trim { it <= ' ' }
                                searchGeoNames(this@SearchCityActivity,searchText!!, geoNamesMaxRows, geoNamesUsername, 103)

                            }

                        })
                        binding.inputAutoComText.setOnEditorActionListener(SearchEditorActionListener(this))
                        return
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    /**
     * Public with a single View parameter, which is the method shape an XML android:onClick
     * attribute needs; it does the same as the other back paths.
     */
    fun navBackPressed(view: View) {

        handleBackClick()
    }

}
