/*
 * Handles clicks on a PostPDIInFragment by position: 0 shows a MessageDialogFragment built from
 * 108, tagged with its class name, and 1 starts a scan through the host ScannableActivity.
 */
package unnamed

import android.view.View
import app.binding.ScannableActivity
import app.dialog.MessageDialogFragment
import app.ui.postpdiin.PostPDIInFragment

/** Click handler of [PostPDIInFragment]; [position] selects which action runs. */
class GalleryPermissionClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Positions other than 0 and 1 throw NullPointerException.
        when (position) {
            0 -> MessageDialogFragment.newInstance(108)
                    .show(
                            (owner as PostPDIInFragment).activity!!.supportFragmentManager,
                            MessageDialogFragment::class.java.name
                    )

            1 -> ((owner as PostPDIInFragment).activity as ScannableActivity).startScan()

            else -> throw NullPointerException()
        }
    }
}
