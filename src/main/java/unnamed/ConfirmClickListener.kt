/*
 * Routes a click to one of three actions picked by position, each reached by casting owner to
 * InputPdiFragment: passing its card id to saveDriverName, opening the PDI picker dialog, or
 * starting a scan on the host activity.
 */
package unnamed

import android.view.View
import app.binding.ScannableActivity
import app.dialog.PdiPickerDialogFragment
import app.ui.inputpdi.InputPdiFragment

/**
 * Click handler of [InputPdiFragment]; [position] selects which action runs.
 * The picker dialog is only shown once a message value is present.
 */
class ConfirmClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (position) {
            0 -> (owner as InputPdiFragment).frgmVM.saveDriverName(
                    (owner as InputPdiFragment).getProCardId()
            )

            1 -> {
                // The picker opens only when vehicleLiveData holds a non-null value; otherwise the
                // click does nothing.
                if ((owner as InputPdiFragment).frgmVM
                                .vehicleLiveData
                                .value != null) {

                    // The picker receives pdiList, and activity!! throws if the fragment is
                    // detached.
                    PdiPickerDialogFragment.newInstance((owner as InputPdiFragment).frgmVM.pdiList).show(
                            (owner as InputPdiFragment).activity!!.supportFragmentManager,
                            PdiPickerDialogFragment::class.java.name
                    )
                }
            }

            2 -> ((owner as InputPdiFragment).activity as ScannableActivity).startScan()

            else -> throw NullPointerException()
        }
    }
}
