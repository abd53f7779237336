package com.obraro.streetviewmap.activities

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

/**
 * The traffic search's recent searches: a list of the saved terms, newest first; a pick moves it
 * to the front and opens TrafficMapActvity with it, as a submitted search does.
 */
fun TrafficUpdatesSuggestionsActivity.startSearchedActivity() {
    val key = "namedTrafficList"
    val recent = LocalDataBase.getNamedTrafficList(this, key) ?: return
    AlertDialog.Builder(this)
        .setTitle(R.string.flow_g19_recent_searches)
        .setItems(recent.toTypedArray()) { dialog, which ->
            val picked = recent[which]
            recent.remove(picked)
            recent.add(0, picked)
            LocalDataBase.saveNamedTrafficList(this, key, recent)
            dialog.dismiss()
            val intent = Intent(this, TrafficMapActvity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("searchedLocation", picked)
            intent.putExtra("intent_from_gp", false)
            startActivity(intent)
            finish()
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()
}
