/*
 * Handles clicks on a VelsaRenFragment by position: 0 shows a MessageDialogFragment built from
 * 109, tagged with its class name in the activity's fragment manager, and 1 starts a scan on the
 * host ScannableActivity.
 */
package unnamed

import android.view.View
import app.dialog.MessageDialogFragment
import app.binding.ScannableActivity
import app.velsaren.VelsaRenFragment

/** Click handler of [VelsaRenFragment]; [position] selects which action runs. */
class ScanPermissionClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (position) {
            // activity!! throws if the fragment is detached.
            0 -> MessageDialogFragment.newInstance(109)
                    .show(
                            (owner as VelsaRenFragment).activity!!.supportFragmentManager,
                            MessageDialogFragment::class.java.name
                    )

            1 -> ((owner as VelsaRenFragment).activity as ScannableActivity).startScan()

            else -> throw NullPointerException()
        }
    }
}
