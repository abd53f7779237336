/*
 * Handles toolbar clicks for FavouriteFragment, with the branch fixed by the favourite value given
 * at construction. With 0, it logs an event, then navigates to the premium videos destination for
 * a purchased app, or through ToPremiumAction otherwise. Any other value shows the search input,
 * or only hides the keyboard if the input is already shown, and then attaches a fresh
 * CamSearchWatcher.
 */
package app.camlist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActionOnlyNavDirections
import billing.BillingManager
import com.obraro.streetviewmap.MyApp
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R
import telvobex.ToPremiumAction
import locale.LocaleHelper

internal class ToolbarClickListener(
    private val fragment: FavouriteFragment,
    private val favourite: Int,
) : View.OnClickListener {

    /**
     * Kept per listener instance so that the next click can detach it.
     */
    private var searchWatcher: CamSearchWatcher? = null

    override fun onClick(view: View) {

        when (favourite) {

            0 -> {

                LocaleHelper.logEvent(fragment.activity, "FavToolPrem")

                val appContainer = MyApp.appContainer

                // The purchase state is read on each click, so a purchase made after the listener
                // was set takes effect.
                if (BillingManager.getSettings().appPurchased) {

                    fragment.navigate(ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment))

                } else {

                    fragment.navigate(ToPremiumAction())

                }

            }


            else -> {    // Open Search EditText for write Location to Search

                // Does nothing once the fragment's view binding is gone.
                val b = fragment.binding ?: return

                if (b.searchBinding.inputSearchText.visibility == View.VISIBLE) {

                    val imm = fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    if (imm.isActive) {

                        if (fragment.activity.currentFocus != null) {

                            imm.hideSoftInputFromWindow(fragment.activity.currentFocus?.windowToken, 0)

                        }

                    }

                } else {

                    // Opening search here hides autoCompleteTextView and the header, then shows
                    // and focuses inputSearchText.
                    b.searchBinding.autoCompleteTextView.visibility = View.GONE

                    b.searchBinding.inputSearchText.visibility = View.VISIBLE

                    b.searchBinding.tvTopHeader.visibility = View.GONE

                    b.searchBinding.inputSearchText.requestFocus()

                    val imm = fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

                    b.searchBinding.inputSearchText.requestFocus()

                }

                // The previous watcher is replaced on every click of this branch, so only one
                // watcher runs for each text change.
                searchWatcher?.let { b.searchBinding.inputSearchText.removeTextChangedListener(it) }
                val watcher = CamSearchWatcher(fragment, 1)
                searchWatcher = watcher
                b.searchBinding.inputSearchText.addTextChangedListener(watcher)

            }

        }

    }

}
