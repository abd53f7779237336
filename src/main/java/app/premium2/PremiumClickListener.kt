/*
 * Handles clicks on the premium list's search controls. Either it opens the search input, or it
 * clears and then closes it. Both constructors take the same two types, and their argument order
 * sets the mode. Opening the search logs a "4kSearch" event, swaps the title and input views for
 * the edit view, and shows the keyboard. It also attaches a CamSearchWatcher for the fragment to
 * the edit text.
 */
package app.premium2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.camlist.CamSearchWatcher
import app.ui.binding.FamousPlaceItemBinding
import locale.LocaleHelper
import android.widget.EditText
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment

class PremiumClickListener : View.OnClickListener {
    // 0: clear the search text or close the search, 1: open the search input
    private val mode: Int
    private val binding: FamousPlaceItemBinding
    private val fragment: PremiumVideosFragment

    /**
     * Passing the binding first gives mode 0, the clear-or-close behaviour.
     */
    constructor(binding: FamousPlaceItemBinding, fragment: PremiumVideosFragment) {
        this.mode = 0
        this.binding = binding
        this.fragment = fragment
    }

    /**
     * Passing the fragment first gives mode 1, the open-search behaviour.
     */
    constructor(fragment: PremiumVideosFragment, binding: FamousPlaceItemBinding) {
        this.mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    override fun onClick(view: View?) {
        if (mode == 0) {
            // When the text is empty the search is closed, otherwise it is only cleared, so a
            // second click on a non-empty field closes it.
            if ((binding.searchLayout.editView as EditText).text != null && (binding.searchLayout.editView as EditText).text!!.length == 0) {
                fragment.closeSearch()
            } else {
                (binding.searchLayout.editView as EditText).text?.clear()
            }
        } else {
            val watcher12 = fragment
            LocaleHelper.logEvent(watcher12.activity, "4kSearch")
            binding.searchLayout.inputView.visibility = View.GONE
            binding.searchLayout.editView.visibility = View.VISIBLE
            binding.searchLayout.titleView.visibility = View.GONE
            val imm =
                watcher12.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(1, 0)
            binding.searchLayout.editView.requestFocus()
            (binding.searchLayout.editView as EditText).addTextChangedListener(
                CamSearchWatcher(
                    watcher12, 3
                )
            )
        }
    }
}
