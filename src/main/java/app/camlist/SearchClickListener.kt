/*
 * Handles the two click actions of the all-cams screen, chosen by the actionKind given at
 * construction. Kind 0 toggles search. When the input is showing it hides the soft keyboard;
 * otherwise it swaps the header and autocomplete view out for the input, asks for the keyboard and
 * focuses the input. Any other kind opens premium videos for buyers and the premium offer for
 * everyone else. Both paths log an event.
 */
package app.camlist

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActionOnlyNavDirections
import billing.BillingManager
import app.ui.binding.SearchLayoutBinding
import telvobex.ToPremiumAction
import locale.LocaleHelper
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R

internal class SearchClickListener(private val owner: AllCamsFragment, private val actionKind: Int) : View.OnClickListener  {
   override fun onClick(v: View) {
when(actionKind){
    0->{
        val binding = owner.binding
        if (binding != null) {
            val binding1 = binding.dataB as SearchLayoutBinding
            if (binding1.inputSearchText.visibility == View.VISIBLE) {
                val imm =
                    owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hiding needs a window token, so nothing happens when no view holds focus or the
                // input method is inactive.
                if (imm.isActive) if (owner.activity.currentFocus != null) imm.hideSoftInputFromWindow(
                    owner.activity.currentFocus?.windowToken,
                    0
                )
            } else {
                binding1.autoCompleteTextView.visibility = View.GONE
                binding1.inputSearchText.visibility = View.VISIBLE
                binding1.tvTopHeader.visibility = View.GONE
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
                binding1.inputSearchText.requestFocus()
            }
        }
        // The search event is logged even when the binding is null and nothing else happened.
        LocaleHelper.logEvent(owner.activity, "AllCamsSearch")
    }
    else->{
        LocaleHelper.logEvent(owner.activity, "AllCamsPrem")

        if (BillingManager.getSettings().appPurchased) {
            owner.navigate(ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment))
        } else {
            owner.navigate(ToPremiumAction())
        }
    }
}
    }
}
