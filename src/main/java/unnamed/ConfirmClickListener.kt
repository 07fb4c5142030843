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
            0 -> InputPdiFragment.getViewModel(owner as InputPdiFragment).execInputPdi(
                    (owner as InputPdiFragment).deviceId
            )

            1 -> {
                if (InputPdiFragment.getViewModel(owner as InputPdiFragment)
                                .msgLive
                                .value != null) {

                    PdiPickerDialogFragment.newInstance((owner as InputPdiFragment).inputPdiVm.pdiData).show(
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
