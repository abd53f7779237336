/*
 * Sets up the fragment's pager tabs. After a short delay, it connects the ViewPager2 to a
 * MainPagerAdapter through TabLayoutMediator and calls refreshTabs. If tabCams has entries, it
 * gives each tab an inflated custom view labelled from tabCams. It keeps each tab's background and
 * label views in tabBackgrounds and tabLabels, in tab order, highlights the selected tab and adds
 * TabSelectionListener. An IndexOutOfBoundsException stops the setup partway through and is only
 * logged.
 */
package app.dalterex

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.adapter.MainPagerAdapter
import app.tabs.TabConfigurationStrategy
import app.tabs.TabSelectionListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import kotlinx.coroutines.delay

suspend fun DalteRexFragment.setupTabs() {
    delay(100)
    try {
        val binding = binding
        if (binding != null) {
            val fragmentContainer = binding.extraData as ViewPager2
            val tabs = binding.tabsView as TabLayout

            // New lists on each call keep the entry at index i matched to tab i, and the highlight
            // below looks them up by position.
            tabBackgrounds = ArrayList()
            tabLabels = ArrayList()

            val mAdapter = MainPagerAdapter(this)
            // -1 is ViewPager2's default offscreen limit, which leaves page retention to the
            // RecyclerView.
            fragmentContainer.offscreenPageLimit = -1
            fragmentContainer.adapter = mAdapter
            // attach needs the adapter set on the line above, and it creates one tab per adapter
            // item.
            tabs.let { TabLayoutMediator(it, fragmentContainer, TabConfigurationStrategy(this)) }.attach()

            refreshTabs()

            // custom tabs begin from here
            if (tabCams.isNotEmpty()) {
                // tabCams[i] is read for every tab, so if tabCams is shorter than tabCount an
                // IndexOutOfBoundsException is thrown. The tabs handled before that point keep
                // their custom views.
                for (i in 0 until tabs.tabCount) {
                    val activity = activity
                    val inflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val customView =
                        inflater.inflate(R.layout.custom_tab_videos_list, null, false)
                    // storage references
                    val backgrounds =
                        customView.findViewById<View>(R.id.bg_tab) as ConstraintLayout
                    tabBackgrounds?.add(backgrounds)
                    val labels =
                        customView.findViewById<View>(R.id.tab_label_videos) as AppCompatTextView
                    tabLabels?.add(labels)

                    // data writing
                    labels.maxLines = 3
                    labels.text = tabCams[i].mDescCam

                    tabs.getTabAt(i)?.setCustomView(customView)
                }

                // highlight the selected tab
                tabBackgrounds?.get(tabs.selectedTabPosition)?.setBackgroundResource(R.drawable.rounded_tab_blue)
                tabLabels?.get(tabs.selectedTabPosition)?.setTextColor(Color.parseColor("#FFFFFF"))

                // The listener is only added when tabCams has entries.
                tabs.addOnTabSelectedListener(TabSelectionListener(this))
            }
        }
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
}
