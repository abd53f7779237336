/*
 * Hosts a five-page tab pager of fragments and puts optional full-screen prompts in front of
 * leaving the screen. Both back paths check the installed packages and two flags from
 * AppConstants, then show the custom ad dialog, the in-app dialog, or finish directly. Each dialog
 * takes a callback that finish is passed into, so the activity closes only when that callback
 * finally runs. The remove-ads state lives in appStorage and is written by the c.c_2 overrides s,
 * p and f, which each query billingProcessor with the same three product id strings in order.
 * billingProcessor and appStorage are only assigned in onCreate, so every other method needs
 * onCreate to have run first.
 */
package com.obraro.streetviewmap.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

import app.core.common.fragments.HomeFragment
import app.core.common.fragments.JupiterMissionFragment
import app.core.common.fragments.LaunchesFragment
import app.core.common.fragments.SolarSystemFragment
import app.core.common.fragments.SpaceMissionFragment
import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener as InAppPurchasedListener
import app.core.common.config.AppConstants
import app.shared.tools.helpers.utils.Utils
import f.d.a.a.a.c
import f.d.a.a.a.g
import kotlinx.android.synthetic.main.activity_videos_list.*

class ActivityVideosList  : BaseActivity(), c.c_2{
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    // The order must match the order in which onCreate adds fragments, because tabTitles[i]
    // becomes the label of tab i.
    val tabTitles = Utils.arrayListOf(
        "Home",
        "Space Mission",
        "Solar System",
        "Jupiter's Mission",
        "Launches/Landings"
    )
    // Both lists are parallel to the tabs: onCreate adds one entry per tab, and the tab listener
    // indexes them by tab.position, so they need at least as many entries as there are tabs.
    var tabBackgrounds: ArrayList<View>? = ArrayList()
    var tabLabels: ArrayList<TextView>? = ArrayList()
     // Both are lateinit, so reading them before onCreate assigns them throws
     // UninitializedPropertyAccessException.
     lateinit var billingProcessor:c
     lateinit var appStorage:AppStorage

    override fun onLocationReceived(location: LocationTrack) {
    }

    // Uses the same decision chain as onBackPressed, but also sets isNavBackPressed before it
    // starts.
    fun navBackPressed(view: View) {
        isNavBackPressed = true
        var isOtherAppInstalled = false
        // Scans every installed application. A match is a substring test, so any package name that
        // contains the checked string counts, and the loop stops at the first hit.
        val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName.contains("com.duplicatefileremover.eliminatedoublefolders")) {
                isOtherAppInstalled=true
                break
            }
        }
      // The custom ad promotes the other app, so it is shown only while that app is missing
      if(!isOtherAppInstalled && AppConstants.customAdFlag.contains("YES")){
          showCustomAdDialog {
                finish()
          }
        }else if(!appStorage.purchasedRemoveAds() && AppConstants.inAppFlag.contains("YES")){
          showInAppDialog {
              finish()
          }
      }else{
          finish()
      }
    }
// The dialog is full screen and not cancelable, so the back key cannot close it; only its five
// views can. The three purchase options dismiss it without calling callbackFunction, so the
// activity stays open on those paths. Continue and cancel both run the callback.
fun showInAppDialog(callbackFunction :() -> Unit){
    val dialogInApp = Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialogInApp.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialogInApp.setCancelable(false)
    dialogInApp.setContentView(R.layout.dialog_in_app)
    dialogInApp.show()
    dialogInApp.findViewById<TextView>(R.id.monthly_inapp).setOnClickListener {
        dialogInApp.dismiss()
        // Each purchase option passes a different product id string from resources to
        // billingProcessor.o.
        billingProcessor.o(this, getString(R.string.monthly_in_app_remove))
    }
    dialogInApp.findViewById<TextView>(R.id.yearly_inapp).setOnClickListener {
        dialogInApp.dismiss()
        billingProcessor.o(this, getString(R.string.yearly_in_app_remove))
    }
    dialogInApp.findViewById<TextView>(R.id.life_time_inapp).setOnClickListener {
        dialogInApp.dismiss()
        billingProcessor.o(this, getString(R.string.life_time_remove))

    }
    dialogInApp.findViewById<TextView>(R.id.continue_ads).setOnClickListener {
        // Here the callback runs before dismiss, so when the callback is finish, the activity
        // starts finishing while the dialog is still showing.
        callbackFunction()
        dialogInApp.dismiss()
    }
    dialogInApp.findViewById<ImageView>(R.id.cancel_inapp).setOnClickListener {
        callbackFunction()
        dialogInApp.dismiss()
    }

}
// The dialog has two exits, and both lead to the same follow-up: the in-app dialog if the user is
// eligible, otherwise the callback. For example, tapping the close icon with no purchase and
// inAppFlag "YES" shows the in-app dialog, and finish runs only if the user picks continue or
// cancel there.
fun showCustomAdDialog(callbackFunction :() -> Unit){
    val dialogCustomAd = Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialogCustomAd.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialogCustomAd.setCancelable(false)
    dialogCustomAd.setContentView(R.layout.dialog_custom_ad)
    dialogCustomAd.show()
    dialogCustomAd.findViewById<ImageView>(R.id.cancel_custom_ad).setOnClickListener {
        dialogCustomAd.dismiss()
        if(!appStorage.purchasedRemoveAds() && AppConstants.inAppFlag.contains("YES")){

           showInAppDialog{
               callbackFunction()
           }
        }else{
            callbackFunction()
        }
    }
    dialogCustomAd.findViewById<ConstraintLayout>(R.id.custom_ad_container).setOnClickListener {
        dialogCustomAd.dismiss()
        // startActivity throws ActivityNotFoundException when nothing can handle the ACTION_VIEW
        // intent. Catching it keeps the delayed follow-up below from being skipped.
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.duplicatefileremover.eliminatedoublefolders")));
        } catch (exp: Exception) {
            exp.printStackTrace()
            Log.d("MoveToOtherApp ", "${Unit}")
        }
        // Handler() binds to the current thread's looper. That is the main thread here, because
        // click listeners run on it. The 2000 ms delay comes before the next dialog or finish,
        // after the store page has been requested.
        val handler = Handler()
        handler.postDelayed(Runnable {
            if(!appStorage.purchasedRemoveAds() && AppConstants.inAppFlag.contains("YES")){

                showInAppDialog{
                    callbackFunction()
                }
            }else{
                callbackFunction()
            }
        },2000)
    }
}
    // super.onBackPressed is never called, so the default back handling is replaced. The activity
    // closes only through finish on one of the three branches.
    override fun onBackPressed() {
        var isOtherAppInstalled = false
        val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(0)
        for (packageInfo in packages) {
            if (packageInfo.packageName.contains("com.duplicatefileremover.eliminatedoublefolders")) {
                isOtherAppInstalled = true
                break
            }
        }
        if (!isOtherAppInstalled && AppConstants.customAdFlag.contains("YES")) {
            showCustomAdDialog {
                finish()
            }
        } else if (!appStorage.purchasedRemoveAds() && AppConstants.inAppFlag.contains("YES")) {
            showInAppDialog {
                finish()
            }
        } else {
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_videos_list)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        appStorage=AppStorage(this)
        // The activity itself is passed in, and it implements c.c_2.
        billingProcessor = c(this, getString(R.string.billing_inapp), this)
        billingProcessor.g()
        Utils.prepareActivity(this)

        viewPager = findViewById(R.id.viewpager_videos_list)
        val adapter =
            TabsPagerAdapter(supportFragmentManager)
        adapter.addFragment(HomeFragment(), tabTitles[0])
        adapter.addFragment(SpaceMissionFragment(), tabTitles[1])
        adapter.addFragment(SolarSystemFragment(), tabTitles[2])
        adapter.addFragment(JupiterMissionFragment(), tabTitles[3])
        adapter.addFragment(LaunchesFragment(), tabTitles[4])
        // The adapter must be set before setupWithViewPager. That call creates the tabs from the
        // adapter, so the loop below sees tabCount 5.
        viewPager!!.adapter = adapter
        // With five pages, a limit of 5 covers the other four pages from any position, so all the
        // fragments stay created.
        viewPager?.offscreenPageLimit = 5

        tabLayout = findViewById(R.id.tabs_videos_list)
        tabLayout!!.setupWithViewPager(viewPager)
        // Index i links tabTitles[i], tabBackgrounds[i] and tabLabels[i] to the custom view of tab
        // i.
        for (i in 0 until tabLayout!!.tabCount) {
            val mInflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated with no parent, because setting customView attaches it to the
            // tab.
            val view = mInflater.inflate(R.layout.custom_tab_videos_list, null, false)
            tabBackgrounds!!.add(view.findViewById(R.id.bg_tab))
            tabLabels!!.add(view.findViewById(R.id.tab_label_videos))
            view.findViewById<TextView>(R.id.tab_label_videos).maxLines = 3
            view.findViewById<TextView>(R.id.tab_label_videos).text = tabTitles[i]
            tabLayout!!.getTabAt(i)!!.customView = view

        }
        // The listener is added only after setupWithViewPager has already selected tab 0, so it
        // never fires for that first selection. Tab 0 is therefore styled here by hand.
        tabBackgrounds!![0].setBackgroundResource(R.drawable.rounded_tab_blue)
        tabLabels!![0].setTextColor(Color.parseColor("#FFFFFF"))

        // Switching from tab 0 to tab 2 calls onTabUnselected(0), which sets the white background
        // and black text. It then calls onTabSelected(2), which sets the blue background and white
        // text.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.i("TABLayout", "onTabSelected: " + tab.position)
                tabBackgrounds!![tab.position].setBackgroundResource(R.drawable.rounded_tab_blue)
                tabLabels!![tab.position].setTextColor(Color.parseColor("#FFFFFF"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tabBackgrounds!![tab.position].setBackgroundResource(R.drawable.rounded_white)
                tabLabels!![tab.position].setTextColor(Color.parseColor("#000000"))
                Log.i("TABLayout", "onTabUnselected: " + tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.i("TABLayout", "onTabReselected: " + tab.position)
            }
        })
        // If appStorage already records the purchase, an informational dialog that can be
        // cancelled is shown. Otherwise billingProcessor.o is called with the lifetime product id.
        live_earth_inapp_btn.setOnClickListener {
            if(appStorage.purchasedRemoveAds()) {
                val dialogInApp = Dialog(this)
                dialogInApp.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogInApp.setCancelable(true)
                dialogInApp.setContentView(R.layout.dialog_in_app_already_purchased)
                dialogInApp.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialogInApp.window!!.setBackgroundDrawable(null)
                dialogInApp.show()
                dialogInApp.findViewById<Button>(R.id.btn_inapp_already_ok).setOnClickListener {
                    dialogInApp.dismiss()
                }
            }else {
                billingProcessor.o(
                    this,
                    getString(R.string.life_time_remove)
                )
            }

        }
    }

    // getCount and getItem read only the fragments list, so every addFragment call must come
    // before the adapter is set on the pager.
    inner class TabsPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()


        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Returns the same stored instance each time for a position. A position outside 0 until
         * fragments.size throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

    }

    // Checks the monthly, yearly and lifetime ids in that order and stores the first true result
    // from l. If none is true, appStorage is left unchanged rather than set to false. The
    // purchased dialog is shown in either case.
    override fun s(productId: String, details: g?) {
       if(billingProcessor.l(getString(R.string.monthly_in_app_remove))){
           appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
       }else if(billingProcessor.l(getString(R.string.yearly_in_app_remove))){
           appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.yearly_in_app_remove)))
       }else if(billingProcessor.l(getString(R.string.life_time_remove))){
           appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.life_time_remove)))
       }
       val dialogInApp = Dialog(this)
        dialogInApp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInApp.setCancelable(true)
        dialogInApp.setContentView(R.layout.dialog_in_app_purchased)
        dialogInApp.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogInApp.window!!.setBackgroundDrawable(null)
        dialogInApp.show()
        // The OK button gets a DismissDialogListener, imported under the alias
        // InAppPurchasedListener, built with this activity and the dialog.
        dialogInApp.findViewById<Button>(R.id.btn_inapp_ok).setOnClickListener(InAppPurchasedListener(this, dialogInApp))

    }

    // Does the same three-way check as s, but shows no dialog.
    override fun p() {
        if(billingProcessor.l(getString(R.string.monthly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
        }else if(billingProcessor.l(getString(R.string.yearly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.yearly_in_app_remove)))
        }else if(billingProcessor.l(getString(R.string.life_time_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.life_time_remove)))
        }
    }

    // Empty, so errorCode and error are ignored.
    override fun n(errorCode: Int, error: Throwable?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass on the activity result to the helper for handling
        if (!billingProcessor.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Calls billingProcessor.p after super.onDestroy.
    override fun onDestroy() {
        super.onDestroy()
        if (billingProcessor != null) billingProcessor!!.p()

    }

    // Does the same three-way check as p, in the same order, and leaves appStorage unchanged when
    // no id matches.
    override fun f() {
        if(billingProcessor.l(getString(R.string.monthly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.monthly_in_app_remove)))
        }else if(billingProcessor.l(getString(R.string.yearly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.yearly_in_app_remove)))
        }else if(billingProcessor.l(getString(R.string.life_time_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(getString(R.string.life_time_remove)))
        }
    }



}
