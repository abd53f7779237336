/*
 * Shows a tabbed ViewPager2 screen, titled with the space string, with an optional banner ad.
 * onCreate binds the layout by hand and wires the header buttons. It loads a banner only for
 * non-premium users and observes CamViewModel so that a video link opens the player. It then
 * passes a SpaceDataLoader to m0_2.d, links the pager to the TabLayout and styles the tabs using
 * categoryCams, which buildCategoryList derives from allCams. The tab styling relies on
 * tabBackgrounds and tabLabels being filled in tab order.
 */
package com.obraro.streetviewmap.activities

import adapters.ActivitySplashBinding
import ads.BannerAds
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.obraro.streetviewmap.model.CamDisplayData
import viewmodel.CamViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.i0_2
import androidx.viewpager2.widget.ViewPager2
import base.AdBaseActivity
import base.SpaceDataLoader
import base.SpaceTabStrategy
import c0.m0_2
import c5.i2_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obraro.streetviewmap.interfaces.OnAdClosed
import com.obraro.streetviewmap.model.AllCams
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import databinding.ActivitySpaceBinding
import databinding.HeaderBinding
import ads.AdHelper
import rb.l0_2

class ActivitySpace : AdBaseActivity(), OnAdClosed{

    lateinit var binding: ActivitySpaceBinding
    /**
     * Source list that buildCategoryList groups by mCategoryCam; if it is empty when onCreate
     * calls that method, categoryCams stays empty and the tabs keep their default views.
     */
    var allCams = ArrayList<AllCams>()
    /**
     * Holds one summary entry per distinct category in first-seen order; entry i supplies the
     * label of tab i.
     */
    var categoryCams = ArrayList<AllCams>()
    /**
     * tabBackgrounds and tabLabels are parallel lists whose index equals the tab position, which
     * the selection listener depends on.
     */
    var tabBackgrounds = ArrayList<LinearLayout>()
    var tabLabels = ArrayList<TextView>()

    private val adHelper by lazy { AdHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind the views of the layout, failing on the first missing one
        val view = layoutInflater.inflate(R.layout.activity_space, null, false)
        // Each required view is looked up by ID, and a missing one aborts onCreate with a
        // NullPointerException naming that ID's resource.
        val bannerAdmobContainer = i2_2.d(view, R.id.bannerAdmobContainer) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bannerAdmobContainer))
        val tabLayout = i2_2.d(view, R.id.tabLayout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tabLayout))
        val toolbar = i2_2.d(view, R.id.toolbar) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val header = HeaderBinding.bind(toolbar)
        val viewPager = i2_2.d(view, R.id.viewPager) as ViewPager2?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewPager))
        // The root is cast to ConstraintLayout, so a layout with a different root type fails here
        // with a ClassCastException.
        binding = ActivitySpaceBinding(view as ConstraintLayout, bannerAdmobContainer, tabLayout, header, viewPager)
        setContentView(binding.root)

        binding.header.titleText.text = getString(R.string.space)

        // The banner loads only for non-premium users that also have a non-null banner ad ID.
        if (!adSettings().isPremium()) {
            adSettings().bannerAdId()?.let {
                BannerAds.loadBanner(
                    this,
                    it, binding.bannerAdmobContainer, adSettings()
                )
            }
        }

        binding.header.backButton.setOnClickListener {
            finish()
        }

        // Premium users get no info button; for everyone else it closes the screen, just as back
        // does.
        if (adSettings().isPremium()) binding.header.infoButton.visibility = View.GONE
        binding.header.infoButton.setOnClickListener { finish() }

        // The pages hand a tapped video's link to the activity's CamViewModel: it plays in the player.
        val camViewModel = ViewModelProvider(this)[CamViewModel::class.java]
        camViewModel.videoState.observe(this) { url ->
            if (!url.isNullOrEmpty()) {
                // The link is cleared before launching the player, because LiveData hands its last
                // value to the observer again when the activity restarts; without this the same
                // video would reopen.
                camViewModel.videoState.value = null
                startActivity(Intent(this, ActivityCamAndStreetViewDisplay::class.java)
                    .putExtra("camera_data", CamDisplayData().apply { camUrl = url }))
            }
        }

        // launch the background loading job
        m0_2.d(
            i0_2.a(l0_2.b), null,
            SpaceDataLoader(this, null), 3
        )

        try {
            val adapter = ActivitySplashBinding(
                this
            )
            // -1 is ViewPager2's default offscreen limit, which leaves page retention to
            // RecyclerView's own caching.
            binding.viewPager.offscreenPageLimit = -1
            binding.viewPager.adapter = adapter
            // connecting the tabs with the view pager
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                SpaceTabStrategy(this@ActivitySpace)
            ).attach()

            // This runs after attach() so that tabCount reflects the adapter. If there are fewer
            // categories than tabs, for example 3 tabs and 2 categories, categoryCams[2] throws;
            // the catch below stops the loop, tab 2 keeps its default view and the listener is
            // never added.
            buildCategoryList()
            if (categoryCams.isNotEmpty()) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    val inflater =
                        getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val v: View =
                        inflater.inflate(R.layout.custom_tab_videos_list, null, false)
                    val tabBackground = v.findViewById<View>(R.id.bg_tab) as LinearLayout
                    tabBackgrounds.add(tabBackground)
                    val tabLabel = v.findViewById<View>(R.id.tab_label_videos) as TextView
                    tabLabels.add(tabLabel)
                    tabLabel.maxLines = 3
                    tabLabel.text = categoryCams[i].mDescCam
                    binding.tabLayout.getTabAt(i)!!.customView = v
                }
                // Add tab selected listener to change the color of the tabs
                tabBackgrounds[DEFAULT_TAB_INDEX].setBackgroundResource(R.drawable.rounded_tab_blue)
                // Tab 0 is highlighted by hand, because the listener added next only reacts to
                // later selections.
                tabLabels[DEFAULT_TAB_INDEX].setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Every tab is repainted on each selection: blue with white text for the
                        // selected tab, and the plain background with grey text for all others.
                        for (i in 0 until tabBackgrounds.size) {
                            if (tab.position == i) {
                                tabBackgrounds[i].setBackgroundResource(R.drawable.rounded_tab_blue)
                                tabLabels[i].setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                tabBackgrounds[i].setBackgroundResource(R.drawable.rounded_tab)
                                tabLabels[i].setTextColor(Color.parseColor("#6E6E6E"))
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {


                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {


                    }
                })
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Works in two passes. The first pass collects the distinct categories in order; the second
     * counts each one and keeps the URL of its last match. For categories [A, B, A], A gives url
     * from index 2 and title "(2 Live Videos)", and B gives "(1 Live Videos)".
     */
    fun buildCategoryList() {

        categoryCams = ArrayList()
        val categories: MutableList<String> = ArrayList()
        for (i in allCams.indices) if (!categories.contains(
                allCams[i]
                    .mCategoryCam
            )
        ) categories.add(allCams[i].mCategoryCam)

        for (i in categories.indices) {
            var count = 0
            var url = ""
            val category = categories[i]
            for (j in allCams.indices) {
                if (category == allCams[j].mCategoryCam) {
                    url = allCams[j].mUrlCam
                    count++
                }
            }
            val mi = AllCams()
            mi.mUrlCam = url
            mi.mDescCam = category
            mi.mTitleCam = "($count Live Videos)"
            categoryCams.add(mi)
        }
    }

    /**
     * Called when an ad is closed, and it closes this screen.
     */
    override fun onAdClosed() {
        finish()
    }
}
