/*
 * Shows a privacy consent screen whose allow button appears after a 1200 ms delay. Pressing it
 * stores a true flag in shared preferences, sets isPrivacyAllowed, opens ActivityDashboard and
 * finishes. onCreate also builds billingProcessor with the billing_inapp string and this activity
 * as callback, then calls its g. The callbacks s, f and p copy a result of billingProcessor.l for
 * one of three product strings into AppStorage, and s then shows a purchase dialog, while
 * onActivityResult offers each result to billingProcessor.j first and onDestroy calls
 * billingProcessor.p.
 */
package com.obraro.streetviewmap.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import app.main.common.activity.BaseActivity
import app.main.core.ui.DismissDialogListener as PermissionOkListener
import com.obraro.streetviewmap.LocationTrack
import com.obraro.streetviewmap.model.AppStorage
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import f.d.a.a.a.c
import f.d.a.a.a.g
import f.f.a.d.e0.d
import kotlinx.android.synthetic.main.activity_permission.*

class ActivityPermission : BaseActivity(), c.c_2 {
    // Both lateinit fields are assigned in onCreate; any callback or onDestroy that reaches them
    // earlier throws UninitializedPropertyAccessException.
    lateinit var billingProcessor: c
    lateinit var appStorage : AppStorage
    // Used both as the preferences file name and as the boolean key inside that file.
    val privacyPrefKey = "IsPrivacyAllow"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        appStorage= AppStorage(this)
        billingProcessor= c(this,getString(R.string.billing_inapp),this)
        billingProcessor.g()
        val sharedpreferences = getSharedPreferences(privacyPrefKey, Context.MODE_PRIVATE)
        // One editor is created here and captured by the click listener below.
        val sharedpreferencesEditor = sharedpreferences.edit()
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        d.y(this)
        // Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so the runnable touches the button on the UI thread.
        Handler().postDelayed(


            {
                btn_permission_allow.setVisibility(View.VISIBLE);
            },
            1200)

        btn_permission_allow.setOnClickListener {
            // apply writes to disk asynchronously, while the in-memory value is visible at once.
            sharedpreferencesEditor.putBoolean(privacyPrefKey, true)
            sharedpreferencesEditor.apply()
            isPrivacyAllowed =true;
            // Replaces the activity's own intent property rather than creating a local value.
            intent = Intent(this, ActivityDashboard::class.java)
            startActivity(intent)
            // Finishing removes this screen, so Back from the dashboard does not return here.
            finish()
        }
    }

    override fun onLocationReceived(location: LocationTrack) {
    }

    // Checks the monthly, yearly and lifetime strings in that order, and only the first for which
    // l returns true is written, so at most one setPurchasedRemoveAds call happens. For example, l
    // false for monthly and true for yearly stores the yearly result. If none is true, AppStorage
    // is left as it was, and the dialog is shown in every case.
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
        // Window features must be requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog!!.setCancelable(true);
        dialog!!.setContentView(R.layout.dialog_in_app_purchased);
        // Setting the size after setContentView makes the dialog span the screen width and wrap
        // its content height.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog!!.window!!.setBackgroundDrawable(null)
        var btnOk =  dialog!!.findViewById<Button>(R.id.btn_inapp_ok)
        btnOk.setOnClickListener(PermissionOkListener(this, dialog))
        dialog.show()
    }

    // Runs the same ordered three-string check as s, without the dialog.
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

    // Errors are ignored; nothing is stored or shown.
    override fun n(errorCode: Int, error: Throwable?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super only receives results for which j returns false.
        if (!billingProcessor.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingProcessor.p()
    }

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
