/*
 * Handles clicks for three controls of HomeCamFragment, chosen by the action number: 0 for the map
 * button, 1 for the GPS button and any other value for the search toggle. The shared vertex flag
 * blocks repeat clicks: it is set on entry, and nothing in this class sets it back to false. Only
 * the ClearFlagAfter1200ms step launched in the owner's lifecycle scope can release it. The two
 * button modes store a pendingAction key, advance the shared ad counter and call
 * owner.handleAction. The search mode either opens the country field or runs a search for the
 * typed country.
 */
package app.camlist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import billing.BillingManager
import app.jobs.AdViewUtils
import locale.LocaleHelper
import app.platform.AppHelpers
import app.ui.binding.SearchLayoutBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import compass.AdKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * vertex is a mutable holder, so a flag set here is seen by every holder of the same Ref.
 */
class CamButtonClickListener(
    private val vertex: Ref.BooleanRef, private val owner: HomeCamFragment, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // While the flag is set, further clicks do nothing at all.
                if (!vertex.element) {
                    vertex.element = true
                    owner.pendingAction = "mapBtn"
                    // Advances the ad counter; every branch handles the action directly
                    val adKind = if (BillingManager.getSettings().appPurchased) {
                        AdKind.DE
                    } else if (++AppHelpers.adCounter == AppHelpers.adInterval) {
                        AppHelpers.adCounter = 0
                        AdKind.AD
                    } else {
                        AdKind.DE
                    }
                    when (adKind.ordinal) {
                        0 -> owner.handleAction()
                        1 -> owner.handleAction()
                        2 -> owner.handleAction()
                    }
                    // Launched after handleAction returns, so the flag stays set while the action
                    // runs.
                    AdViewUtils.lifecycleScope(owner).launch { ClearFlagAfter1200ms(vertex) }
                }
            }

            1 -> {
                if (!vertex.element) {
                    vertex.element = true
                    owner.pendingAction = "gpsBtn"
                    val adKind = if (BillingManager.getSettings().appPurchased) {
                        AdKind.DE
                    } else if (++AppHelpers.adCounter == AppHelpers.adInterval) {
                        AppHelpers.adCounter = 0
                        AdKind.AD
                    } else {
                        AdKind.DE
                    }
                    when (adKind.ordinal) {
                        0 -> owner.handleAction()
                        1 -> owner.handleAction()
                        2 -> owner.handleAction()
                    }
                    AdViewUtils.lifecycleScope(owner).launch { ClearFlagAfter1200msSecond(vertex) }
                }
            }

            else -> {
                if (!vertex.element) {
                    vertex.element = true
                    // With no binding, only the flag release and the event log below happen.
                    owner.binding?.let { localBinding ->
                        val extraData = localBinding.extraData as SearchLayoutBinding
                        (extraData.inputView as AutoCompleteTextView).dismissDropDown()
                        val inputView = extraData.inputView as AutoCompleteTextView
                        // The field works as a toggle: the first click opens it, and the next
                        // click searches for its text.
                        if (inputView.visibility == View.VISIBLE) {
                            // The field is already open: search for the typed country
                            try {
                                AdViewUtils.show(extraData.inputView as AutoCompleteTextView)
                                AdViewUtils.hide(extraData.titleView)
                                AdViewUtils.hide(extraData.editView as AppCompatEditText)
                                AdViewUtils.hideKeyboard(owner.activity)
                                // Country names are compared exactly and case-sensitively, and the
                                // break stops at the first match; for example, typing "france"
                                // does not match a camera whose country is "France".
                                val camList = owner.camList
                                for (i in 0 until camList.size) {
                                    // A camera with a null country or a bad coordinate is skipped.
                                    val camCountry = camList[i].camCountry ?: continue
                                    if (camCountry == (extraData.inputView as AutoCompleteTextView).text.toString()) {
                                        val data = camList[i]
                                        val latLng = LatLng(
                                            data.camLatitude?.toDoubleOrNull() ?: continue,
                                            data.camLongitude?.toDoubleOrNull() ?: continue
                                        )
                                        // Loads that country's cameras, then zooms to level 6 over
                                        // 3000 ms; when owner.map is null, no camera move happens.
                                        owner.loadCamsIfAny(data.camCountry.toString())
                                        owner.map?.animateCamera(
                                            CameraUpdateFactory.newLatLngZoom(latLng, 6.0f), 3000, null
                                        )
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Opening state: the country field replaces the title and the edit
                            // field, and it takes focus before the keyboard is requested.
                            inputView.visibility = View.VISIBLE
                            (extraData.editView as AppCompatEditText).visibility = View.GONE
                            extraData.titleView.visibility = View.GONE

                            inputView.requestFocus()
                            val imm = owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // Show keyboard for the visible view (inputView)
                            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                        }
                    }

                    // Runs in both branches, so the flag is always released after a search click.
                    AdViewUtils.lifecycleScope(owner).launch { ClearFlagAfter1200msThird(vertex) }
                    LocaleHelper.logEvent(owner.activity, "EarthCameraSearch")
                }
            }
        }
    }
}
