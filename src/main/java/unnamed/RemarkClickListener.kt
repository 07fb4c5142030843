/*
 * Handles clicks on a NewEntryFragment by position: 0 saves the trimmed remark text with the card
 * id through frgmVM, and 1 starts a scan on the host ScannableActivity.
 */
package unnamed

import android.view.View
import android.widget.EditText
import app.binding.ViewIds
import app.binding.ScannableActivity
import app.ui.newentry.NewEntryFragment

/** Click handler of [NewEntryFragment]; [position] selects which action runs. */
class RemarkClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (position) {
            0 -> {
                (owner as NewEntryFragment).requireView().findViewById<EditText>(ViewIds.edt_remark).run {
                    // Inside run, text is the EditText's own; trimming turns a whitespace-only
                    // entry into an empty string before it is saved.
                    val remark = text.toString().trim()
                    (owner as NewEntryFragment).frgmVM.saveRemark(remark, (owner as NewEntryFragment).getProCardId())
                }
            }

            1 -> ((owner as NewEntryFragment).activity as ScannableActivity).startScan()

            else -> throw NullPointerException()
        }
    }
}
