/*
 * Dismisses the dialog, then closes the host fragment's activity, but only when that activity is a
 * BaseActivity.
 */
package app.dialog

import android.app.Dialog

import app.binding.BaseActivity

class DismissBaseActivityHandler(private val host: MessageDialogFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        (host.activity as? BaseActivity)?.closeActivity()
    }
}
