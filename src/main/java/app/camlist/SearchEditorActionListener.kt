/*
 * Handles the keyboard "Done" action in the home map's search field. It closes the suggestion
 * dropdown and the soft keyboard, then looks in the owner's camList for the first cam whose
 * camCountry equals the typed text. For that cam it loads the country's cams through the owner and
 * animates the map to the cam's coordinates at zoom 6 over 3000 ms.
 */
package app.camlist

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ui.binding.SearchLayoutBinding
import app.ui.binding.TabLayoutBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class SearchEditorActionListener(
    private val searchBinding: TabLayoutBinding,
    private val owner: HomeCamFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        actionTextView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        // Only IME_ACTION_DONE is consumed (returns true); other actions return false and keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // The search layout binding is taken from extraData, and a failed cast lands in
                // the catch below.
                val searchLayoutBinding =
                    searchBinding.extraData as SearchLayoutBinding
                val searchAutoComplete =
                    searchLayoutBinding.autoCompleteTextView
                searchAutoComplete.dismissDropDown()
                val imm =
                    owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive && owner.activity.currentFocus != null) {
                    imm.hideSoftInputFromWindow(
                        owner.activity.currentFocus?.windowToken, 0
                    )
                }
                val copyList = owner.camList
                val len = copyList.size
                for (index in 0 until len) {
                    // The match is exact and case-sensitive against the whole typed text. A null
                    // camCountry never matches, and the scan goes on to the next cam.
                    if (copyList[index].camCountry == searchAutoComplete.text.toString()) {
                        val allCams = copyList[index]
                        // The coordinates are stored as strings: "48.85" becomes 48.85. A null or
                        // non-numeric value throws, and the catch ends the search.
                        val latitude = allCams.camLatitude!!.toDouble()
                        val longitude = allCams.camLongitude!!.toDouble()
                        val position = LatLng(latitude, longitude)
                        val allCameras = allCams.camCountry
                        owner.loadCamsIfAny(allCameras.toString())
                        owner.map?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(position, 6.0f),
                            3000,
                            null
                        )
                        // Stops at the first match, so later cams in the same country are not
                        // visited.
                        break
                    }
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
            return true
        }
        return false
    }

}
