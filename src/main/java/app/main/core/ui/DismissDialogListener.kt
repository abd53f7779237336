package app.main.core.ui

import android.app.Activity
import android.app.Dialog
import android.view.View

/** The OK / close button of the older screens' billing dialogs: it closes the dialog. */
class DismissDialogListener(private val dialog: Dialog) : View.OnClickListener {
    /** The form the "purchased" dialogs use; the screen stays as it is. */
    constructor(activity: Activity, dialog: Dialog) : this(dialog)

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
