/*
 * Lets the user type a place name, fetching GeoNames suggestions on every edit, and opens the
 * traffic map for the chosen name. Submitting trims the text and keeps the part before the first
 * comma. It rejects a result that is blank or at most two characters, otherwise puts it first in
 * the "namedTrafficList" history through LocalDataBase, launches TrafficMapActvity with it and
 * finishes. Other buttons go back to TrafficUpdatesActivity or, when the history is non-empty,
 * call startSearchedActivity. searchGeoNames in the companion builds a Retrofit client per call
 * and passes the response to GeoNamesCallback with the activity and request code.
 */
package com.obraro.streetviewmap.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import c5.ViewBindingHelper
import com.obraro.streetviewmap.interfaces.GeoNameService
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import na.AdBaseActivity
import na.GeoNamesCallback
import ra.HeaderBinding
import ra.ActivityTrafficUpdatesSuggestionsBinding
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TrafficUpdatesSuggestionsActivity : AdBaseActivity() {

    private var adapter: ArrayAdapter<String>? = null
    /**
     * Sent as a string query value, limiting each suggestion request to 6 rows.
     */
    private var maxRows = "6"
    private var searchText: String? = null
    private var suggestions: ArrayList<String>? = null
    private var username = "YOUR_GEONAMES_USERNAME"
    private lateinit var binding: ActivityTrafficUpdatesSuggestionsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be cast to FrameLayout below.
        val view = layoutInflater.inflate(R.layout.activity_traffic_updates_suggestions, null, false)

        // Binds the layout, failing on the first required view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        ViewBindingHelper.findChildViewById(view, R.id.ll_auto_text) as LinearLayout?
            ?: missingView(R.id.ll_auto_text)
        val searchCurrentLocationTraffic =
            ViewBindingHelper.findChildViewById(view, R.id.search_current_location_traffic) as ImageButton?
                ?: missingView(R.id.search_current_location_traffic)
        val searchTrafficInAutoText =
            ViewBindingHelper.findChildViewById(view, R.id.search_traffic_in_auto_text) as ImageView?
                ?: missingView(R.id.search_traffic_in_auto_text)
        // The toolbar is an included layout, so it is fetched as a plain View and wrapped by
        // HeaderBinding.bind, which exposes titleText and proButton.
        val toolbarView = ViewBindingHelper.findChildViewById<View>(view, R.id.toolbarLayout)
            ?: missingView(R.id.toolbarLayout)
        val toolbarLayout = HeaderBinding.bind(toolbarView)
        val trafficSearchLocation =
            ViewBindingHelper.findChildViewById(view, R.id.traffic_search_location) as AutoCompleteTextView?
                ?: missingView(R.id.traffic_search_location)
        val trafficSearchSubmitBtn =
            ViewBindingHelper.findChildViewById(view, R.id.traffic_search_submit_btn) as Button?
                ?: missingView(R.id.traffic_search_submit_btn)
        val layout = view as FrameLayout

        binding = ActivityTrafficUpdatesSuggestionsBinding(
            layout,
            searchCurrentLocationTraffic,
            searchTrafficInAutoText,
            toolbarLayout,
            trafficSearchLocation,
            trafficSearchSubmitBtn
        )
        setContentView(layout)
        this@TrafficUpdatesSuggestionsActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        suggestions = ArrayList()

        // Picking a suggestion only hides the keyboard, since AutoCompleteTextView fills in the
        // text itself; with no focused view nothing is hidden.
        binding.trafficSearchLocation.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                val view = currentFocus
                if (view != null) {
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        view.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        binding.trafficSearchLocation.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, so typing five characters sends five requests, each through a
            // newly built Retrofit client, even for empty text. The trim drops every character at
            // or below space, and request code 103 tags the results for GeoNamesCallback.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                searchText = binding.trafficSearchLocation.text.toString().trim({ it <= ' ' })
                searchGeoNames(
                    this@TrafficUpdatesSuggestionsActivity,
                    searchText!!,
                    maxRows,
                    username,
                    103
                )
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.searchCurrentLocationTraffic.setOnClickListener {
            // Assigning intent replaces this activity's own intent; CLEAR_TOP reuses an existing
            // TrafficUpdatesActivity in the task by clearing the activities above it, and finish
            // removes this screen.
            intent = Intent(
                this@TrafficUpdatesSuggestionsActivity,
                TrafficUpdatesActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("intent_from_gp", false)
            startActivity(intent)
            finish()
        }
        binding.searchTrafficInAutoText.setOnClickListener {
            // Only checks that the stored history has at least one entry before opening the
            // searched list; null and empty both show the not-found message.
            val lastSearchedLocations = LocalDataBase.getNamedTrafficList(
                this@TrafficUpdatesSuggestionsActivity,
                "namedTrafficList"
            )

            if (lastSearchedLocations == null || lastSearchedLocations.size < 1) {
                showSnackBar(getString(R.string.not_found_any_current_location))
            } else if (lastSearchedLocations.size >= 1) {
                startSearchedActivity()
            } else {
                showSnackBar(getString(R.string.not_found_any_current_location))
            }
        }
        binding.trafficSearchSubmitBtn.setOnClickListener {
            // Worked example: "  Rome, Italy " trims to "Rome, Italy" and splits to "Rome", which
            // passes. "NY, USA" becomes "NY", length 2, and is rejected. ", abc" yields an empty
            // first part and is rejected.
            searchText = binding.trafficSearchLocation.text.toString().trim({ it <= ' ' })
            val splitedTrafficSearch = searchText!!.split(",").toTypedArray()
            searchText = splitedTrafficSearch[0]
            if (searchText == "" || searchText == null || searchText == " ") {
                showSnackBar(getString(R.string.invalid_input))
                return@setOnClickListener
            }
            if (searchText!!.length <= 2) {
                showSnackBar(getString(R.string.invalid_input))
                return@setOnClickListener
            }
            val namedTrafficList =
                LocalDataBase.getNamedTrafficList(
                    this@TrafficUpdatesSuggestionsActivity,
                    "namedTrafficList"
                )
            // First search: the history is created holding this single name.
            if (namedTrafficList == null || namedTrafficList.size < 1) {
                intent = Intent(
                    this@TrafficUpdatesSuggestionsActivity,
                    TrafficMapActvity::class.java
                )
                val lastSearchedLocations = ArrayList<String>()
                lastSearchedLocations.add(searchText!!)
                LocalDataBase.saveNamedTrafficList(
                    this@TrafficUpdatesSuggestionsActivity,
                    "namedTrafficList",
                    lastSearchedLocations
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // TrafficMapActvity receives only the part before the comma.
                intent.putExtra("searchedLocation", searchText)
                intent.putExtra("intent_from_gp", false)
                startActivity(intent)
                finish()
            } else if (namedTrafficList.size >= 1) {
                // Removing and then inserting at 0 keeps each name once with the newest first:
                // history [B, A] becomes [A, B] after searching A.
                namedTrafficList.remove(searchText!!)
                namedTrafficList.add(0, searchText!!)
                LocalDataBase.saveNamedTrafficList(
                    this@TrafficUpdatesSuggestionsActivity,
                    "namedTrafficList",
                    namedTrafficList
                )
                intent = Intent(
                    this@TrafficUpdatesSuggestionsActivity,
                    TrafficMapActvity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("searchedLocation", searchText)
                intent.putExtra("intent_from_gp", false)
                startActivity(intent)
                finish()
            } else {
                intent = Intent(
                    this@TrafficUpdatesSuggestionsActivity,
                    TrafficMapActvity::class.java
                )
                namedTrafficList.add(searchText!!)
                LocalDataBase.saveNamedTrafficList(
                    this@TrafficUpdatesSuggestionsActivity,
                    "namedTrafficList",
                    namedTrafficList
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("searchedLocation", searchText)
                intent.putExtra("intent_from_gp", false)
                startActivity(intent)
                finish()
            }
        }
        binding.toolbarLayout.titleText.text =
            getString(R.string.traffic_update_header)
        // Premium users never see the pro button, though the click handler below is still
        // attached.
        if (getAppPreferences().isPremium()) {
            binding.toolbarLayout.proButton.visibility = View.GONE
        }
        binding.toolbarLayout.proButton.setOnClickListener {
            sharePremiumDialog(
                this@TrafficUpdatesSuggestionsActivity,
                getString(R.string.to_remove_ads),
                "getPro"
            )
        }
    }

    fun navBackPressed(v: View) {
        // Acts only for the view with id back_cancel, returning to TrafficUpdatesActivity the same
        // way as the current-location button; any other view is ignored.
        if (v.id == R.id.back_cancel) {
            intent = Intent(
                this@TrafficUpdatesSuggestionsActivity,
                TrafficUpdatesActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("intent_from_gp", false)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        val DEFAULT_CODE = 0

        /**
         * Creates a new Retrofit instance and service proxy on every call. The base URL comes from
         * the geonames.base.url system property when set, otherwise the fixed GeoNames host. If
         * getGeoNamesJSON returns null, no request is sent. Otherwise enqueue runs it in the
         * background and hands the response to GeoNamesCallback with the activity, request code
         * and username.
         */
        fun searchGeoNames(
            activity: TrafficUpdatesSuggestionsActivity,
            searchText: String,
            maxRows: String,
            username: String,
            requestCode: Int
        ) {
            val builder = Retrofit.Builder()
            builder.baseUrl(System.getProperty("geonames.base.url", "http://api.geonames.org"))
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.build().create(GeoNameService::class.java)
                .getGeoNamesJSON(searchText, maxRows, username)
                ?.enqueue(GeoNamesCallback(activity, requestCode, username))
        }
    }
}
