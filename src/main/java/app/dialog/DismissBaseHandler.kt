/*
 * Dismisses the dialog, then closes the host's activity, which must be a non-null BaseActivity or
 * the cast throws.
 */
package app.dialog

import android.app.Dialog

import app.binding.BaseActivity

class DismissBaseHandler(private val host: MessageDialogFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        (host.activity as BaseActivity).closeActivity()
    }
}
