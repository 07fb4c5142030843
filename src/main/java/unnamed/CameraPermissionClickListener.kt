/*
 * Dispatches a click on a VesselLoadingFragment by the constructor position: 0 starts a scan
 * through the host ScannableActivity, and 1 shows a MessageDialogFragment built from 103, tagged
 * with its class name.
 */
package unnamed

import android.view.View
import app.binding.ScannableActivity
import app.dialog.MessageDialogFragment
import app.shipment2.VesselLoadingFragment

/** Click handler of [VesselLoadingFragment]; [position] selects which action runs. */
class CameraPermissionClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Any position other than 0 or 1 throws NullPointerException.
        when (position) {
            0 -> ((owner as VesselLoadingFragment).activity as ScannableActivity).startScan()

            1 -> MessageDialogFragment.newInstance(103)
                    .show(
                            (owner as VesselLoadingFragment).activity!!.supportFragmentManager,
                            MessageDialogFragment::class.java.name
                    )

            else -> throw NullPointerException()
        }
    }
}
