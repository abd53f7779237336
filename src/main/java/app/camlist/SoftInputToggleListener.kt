/*
 * Handles editor actions from search fields in three fragments, picked by actionKind. Kind 0 is
 * for AllCamsFragment, 1 for FavouriteFragment, and any other value for PremiumVideosFragment. The
 * branches differ only in the cast, which throws ClassCastException when owner is of another type.
 * Each action toggles the soft keyboard, and the return value decides whether the action counts as
 * handled.
 */
package app.camlist

import android.app.Activity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import base.BaseFragment
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment

class SoftInputToggleListener(private val owner: BaseFragment,private val actionKind :Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
when (actionKind){

    0->{
        owner as AllCamsFragment
        // The keyboard is toggled on every action. Only IME_ACTION_DONE returns true and consumes
        // the event. Other actions, such as search or next, return false so the view's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                return true
            } else {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                 return false
            }
    }

    1->{
        owner as FavouriteFragment
        if (actionId == EditorInfo.IME_ACTION_DONE) {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                return true
            } else {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                 return false
            }
    }
    else->{
        owner as PremiumVideosFragment
        if (actionId == EditorInfo.IME_ACTION_DONE) {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                return true
            } else {
                (owner.activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0)
                 return false
            }
    }
}
        }

}
