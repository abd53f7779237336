/*
 * Hosts a SettingsFragment in the setting_fragment container beneath a header titled "Weather
 * Settings", in fullscreen, and logs each lifecycle step under the tag "Nasa_weather Setting".
 * Billing is wired as in the permission screen: billingProcessor is built in onCreate and g is
 * called on it. The callbacks s, f and p store in AppStorage the result of l for the first of the
 * monthly, yearly or lifetime strings that returns true. Leaving by navBackPressed restarts
 * ActivityWeatherStatus with an extra, while the system Back key just finishes.
 */
package com.obraro.streetviewmap.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener as SettingOkListener
import app.main.common.fragment.SettingsFragment
import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import f.d.a.a.a.c
import f.d.a.a.a.g
import f.f.a.d.e0.d
import kotlinx.android.synthetic.main.activity_setting.*

@Suppress("DEPRECATION")
class ActivitySettingTest : BaseActivity(), c.c_2 {
    // Assigned in onCreate; onDestroy and the billing callbacks assume onCreate got past that
    // assignment.
    lateinit var billingProcessor: c
    lateinit var appStorage: AppStorage
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appStorage= AppStorage(this)
        billingProcessor= c(this,getString(R.string.billing_inapp),this)
        billingProcessor.g()
        d.y(this)
        appStorage.purchasedRemoveAds()


        Log.d("Nasa_weather Setting","Create")
        tv_top_header.setText("Weather Settings");
        val transaction = supportFragmentManager.beginTransaction()
        // savedInstanceState is not checked, so after a configuration change the fragment restored
        // by super.onCreate is replaced by a fresh SettingsFragment with its own state.
        transaction.replace(R.id.setting_fragment, SettingsFragment())
        transaction.commit()

    }

    // Sends the user to ActivityWeatherStatus with intent_weather_gp set to true, then finishes
    // this screen.
    fun navBackPressed(view: View) {
        intent = Intent(this, ActivityWeatherStatus::class.java)
        // CLEAR_TOP removes activities above an existing ActivityWeatherStatus in the task, so
        // that one comes to the front instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("intent_weather_gp",true )
        startActivity(intent)
        finish()
    }

    // super is not called, so no default Back handling runs; finishing returns to whatever was
    // below, without the extra that navBackPressed adds.
    override fun onBackPressed() {
      finish()
    }

    // This override and the lifecycle overrides after it call super first and only add a log line.
    override fun onStart() {
        super.onStart()
        Log.d("Nasa_weather Setting","Start")

    }

    override fun onRestart() {
        super.onRestart()
        Log.d("Nasa_weather Setting","Restart")

    }

    override fun onStop() {
        super.onStop()
        Log.d("Nasa_weather Setting","Stop")

    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction, including configuration changes, after which onCreate builds
        // a new billingProcessor.
        billingProcessor.p()
    }

    override fun onPause() {
        super.onPause()
        Log.d("Nasa_weather Setting","Pause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Nasa_weather Setting","Resume")
    }

    override fun onLocationReceived(location: LocationTrack) {
    }

    // Order matters: monthly is checked before yearly and lifetime, so when several return true
    // only the monthly result is saved. The purchase dialog follows whichever branch ran, or none.
    override fun s(productId: String, purchaseData: g?) {
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove)) ) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.monthly_in_app_remove)
            ))
        }
        else if (  billingProcessor.l(getString(R.string.yearly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.yearly_in_app_remove)
            ))
        }
        else if ( billingProcessor.l(getString(R.string.life_time_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.life_time_remove)
            ))
        }
        var dialog = Dialog(this)
        // requestWindowFeature has to precede setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog!!.setCancelable(true);
        dialog!!.setContentView(R.layout.dialog_in_app_purchased);
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null background drops the default dialog window background, so only the layout's own
        // drawing shows.
        dialog!!.window!!.setBackgroundDrawable(null)
        var btnOk =  dialog!!.findViewById<Button>(R.id.btn_inapp_ok)
        btnOk.setOnClickListener(SettingOkListener(this, dialog))
        dialog.show()
    }

    // Writes nothing when l is false for all three strings, so a stored flag is never cleared
    // here.
    override fun f() {
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove)) ) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.monthly_in_app_remove)
            ))
        }
        else if (  billingProcessor.l(getString(R.string.yearly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.yearly_in_app_remove)
            ))
        }
        else if ( billingProcessor.l(getString(R.string.life_time_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.life_time_remove)
            ))
        }
    }

    // Billing errors are dropped silently.
    override fun n(errorCode: Int, error: Throwable?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that j handles stop here, and all others go to super.
        if (!billingProcessor.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    // Uses the same first-match-wins check as s and f, with no dialog.
    override fun p() {
        if (billingProcessor.l(getString(R.string.monthly_in_app_remove)) ) {
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.monthly_in_app_remove)
            ))
        }
        else if (  billingProcessor.l(getString(R.string.yearly_in_app_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.yearly_in_app_remove)
            ))
        }
        else if ( billingProcessor.l(getString(R.string.life_time_remove))){
            appStorage.setPurchasedRemoveAds(billingProcessor.l(
                getString(R.string.life_time_remove)
            ))
        }
    }
}
