/*
 * Hosts a tabbed screen with two fragment containers, one for the cam list fragments and one for
 * the map-click fragment, with only one visible at a time. onCreate builds click listeners for
 * five buttons, each given one shared handler object and this activity. Within this class, content
 * changes only in onAdClosed: it reads currentTab, swaps the fragment, hides the keyboard and
 * recolors the tab icons and labels. onAdClosed also runs when the premium screen opened by
 * openPremium returns. Which container is visible survives recreation through the "homeShown"
 * flag, written in onSaveInstanceState and read back in onCreate.
 */
package com.obraro.streetviewmap.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.obraro.streetviewmap.interfaces.OnAdClosed

import jb.o_2

import ui.AdBaseActivity
import ui.OnAllLiveCamsClickListener
import ui.OnCategoriesClickListener
import ui.OnFavoritesClickListener
import ui.OnHistoryClickListener
import ui.OnMapClickListener

import databinding.ActivityCamAndStreetViewBinding

import app.camlist.AllCamsFragment as AllLiveCamsFragment
import app.camlist.CategoriesFragment
import app.camlist.FavouriteFragment as FavoritesFragment
import app.camlist.HistoryFragment
import app.camlist.HomeCamFragment as MapClickFragment
import androidx.navigation.Navigation
import fragments.CamTabsNavController

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

class ActivityCamAndStreetView :AdBaseActivity(), OnAdClosed {

    /**
     * Assigned in onCreate before any other member touches views, so every method here must run
     * after onCreate.
     */
    lateinit var binding: ActivityCamAndStreetViewBinding
    companion object{
        const val INITIAL_TAB = 0
    }
    /**
     * Read by onAdClosed to choose the fragment to show. The empty initial value matches no branch
     * there, so onAdClosed changes nothing until this holds one of the five keys "allLiveCams",
     * "favorites", "history", "categories" or "mapClick".
     */
    var currentTab = ""

    /**
     * Cleared at the start of onAdClosed, whichever tab key is set.
     */
    var adShowing =false

    /**
     * Every branch repeats the same four steps: hide the soft keyboard, show one container and
     * hide the other, replace that container's fragment with a new instance, then tint the tabs. A
     * maintainer adding a tab must repeat all four so the visible container and the tab colors
     * stay consistent.
     */
    override fun onAdClosed() {
        adShowing =false
        when (currentTab) {
            "allLiveCams" -> {

                val frag = AllLiveCamsFragment()

                // The keyboard is hidden only when the input method is active and some view has
                // focus, because the window token comes from the focused view.
                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (inputManager.isActive &&currentFocusedView!=null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken, 0
                    )
                }

                // The cam tabs share fragment_layout_cams, so the home container must be hidden or
                // both would be visible together.
                binding.fragmentLayoutCams.visibility = View.VISIBLE
                binding.fragmentLayoutHome.visibility = View.GONE
                // Uses replace, not add, so the container never holds more than one fragment. Each
                // switch creates a fresh fragment, and the previous one's state is not reused.
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_layout_cams, frag)
                    commit()
                }

                // Exactly one tab turns blue; for "allLiveCams" that is the cam tab, and the other
                // three turn grey.
                binding.camIcon.tintTab(binding.camText,R.color.blue_tint)
                binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
                binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
                binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)


            }

            "favorites" -> {

                val frag = FavoritesFragment()


                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (inputManager.isActive && currentFocusedView != null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken, 0
                    )
                }

                binding.fragmentLayoutCams.visibility = View.VISIBLE
                binding.fragmentLayoutHome.visibility = View.GONE
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_layout_cams, frag)
                    commit()
                }


                binding.camIcon.tintTab(binding.camText,R.color.grey_tint)
                binding.favoritesIcon.tintTab(binding.favoritesText,R.color.blue_tint)
                binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
                binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)

            }

            "history" -> {

                val frag = HistoryFragment()

                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (inputManager.isActive && currentFocusedView != null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken, 0
                    )
                }

                binding.fragmentLayoutCams.visibility = View.VISIBLE
                binding.fragmentLayoutHome.visibility = View.GONE
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_layout_cams, frag)
                    commit()
                }

                binding.camIcon.tintTab(binding.camText,R.color.grey_tint)
                binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
                binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
                binding.historyIcon.tintTab(binding.historyText,R.color.blue_tint)


            }

            "categories" -> {
                val frag = CategoriesFragment()

                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (inputManager.isActive && currentFocusedView != null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken, 0
                    )
                }

                binding.fragmentLayoutCams.visibility = View.VISIBLE
                binding.fragmentLayoutHome.visibility = View.GONE
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_layout_cams, frag)
                    commit()
                }

                binding.camIcon.tintTab(binding.camText,R.color.grey_tint)
                binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
                binding.categoriesIcon.tintTab(binding.categoriesText,R.color.blue_tint)
                binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)
            }

            "mapClick" -> {
                // The map-click fragment goes into the other container, fragment_layout_Home, so
                // the cam container is hidden instead.
                val frag = MapClickFragment()

                val inputManager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusedView = currentFocus
                if (inputManager.isActive && currentFocusedView != null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocusedView.windowToken, 0
                    )
                }

                binding.fragmentLayoutCams.visibility = View.GONE
                binding.fragmentLayoutHome.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_layout_Home, frag)
                    commit()
                }
                // The map entry has no icon of its own among the four tinted tabs, so all four are
                // greyed to show that none of them is selected.
                binding.camIcon.tintTab(binding.camText,R.color.grey_tint)
                binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
                binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
                binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityCamAndStreetViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The tabs are the navigation flow's cam fragments: what they navigate to starts here.
        Navigation.setViewNavController(binding.root, CamTabsNavController(this))
        // Requests a fullscreen window for this activity.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // This grey pass is overwritten by the tint pass further down, which turns the cam tab
        // blue.
        binding.camIcon.tintTab(binding.camText,R.color.grey_tint)
        binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
        binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
        binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)

        val frag = AllLiveCamsFragment()

        // Is false on first launch because the bundle is null. Example: the map view was showing
        // at save time, so the flag is true, which shows the home container and hides the cam
        // container.
        val homeShown = savedInstanceState?.getBoolean("homeShown") == true
        binding.fragmentLayoutCams.visibility = if (homeShown) View.GONE else View.VISIBLE
        binding.fragmentLayoutHome.visibility = if (homeShown) View.VISIBLE else View.GONE
        // After recreation the fragment manager restores its fragments itself, so adding again
        // here would stack a second AllLiveCamsFragment in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_layout_cams, frag)
            commit()
        }

        binding.camIcon.tintTab(binding.camText,R.color.blue_tint)
        binding.favoritesIcon.tintTab(binding.favoritesText,R.color.grey_tint)
        binding.categoriesIcon.tintTab(binding.categoriesText,R.color.grey_tint)
        binding.historyIcon.tintTab(binding.historyText,R.color.grey_tint)


        // One handler instance is shared by all five listeners.
        val handler=o_2()
        binding.mapClick.setOnClickListener(OnMapClickListener(handler, this@ActivityCamAndStreetView))
        binding.allLiveCams.setOnClickListener(OnAllLiveCamsClickListener(handler, this@ActivityCamAndStreetView))
        binding.favorites.setOnClickListener(OnFavoritesClickListener(handler, this@ActivityCamAndStreetView))
        binding.categories.setOnClickListener(OnCategoriesClickListener(handler, this@ActivityCamAndStreetView))
        binding.history.setOnClickListener(OnHistoryClickListener(handler, this@ActivityCamAndStreetView))


    }

    /**
     * The request code 101 must match the check in onActivityResult, or returning from the premium
     * screen will not re-run onAdClosed.
     */
    fun openPremium() {
        val premiumIntent = Intent(this, PremiumActivity::class.java)
        startActivityForResult(premiumIntent, 101)
    }

    /**
     * Applies the same color resource to an icon's drawable and to its label. The ImageView must
     * already have a drawable set, because setTint needs a non-null drawable.
     */
    fun ImageView.tintTab(textview: TextView, colorRes: Int) {

        val drawable = drawable
        // The drawable's tint is changed in place, so the icon shows the new color without the
        // drawable being set again.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this@ActivityCamAndStreetView, colorRes))
        textview.setTextColor(this@ActivityCamAndStreetView.resources.getColor(colorRes))

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted, so onAdClosed re-applies the current tab whether or not the
        // premium screen finished successfully.
        if (requestCode == 101) {

            onAdClosed()

        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores only which container is visible, not currentTab or the selected tab's color.
        // onCreate therefore restores the container but always marks the cam tab blue.
        outState.putBoolean("homeShown", binding.fragmentLayoutHome.visibility == View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets a static flag on ActivityDashboard once this activity is destroyed.
        ActivityDashboard.showAds=true
    }

}
