/*
 * Handles clicks on a HoldReleaseFragment by position: 0 reads the hold switch and the trimmed
 * remark from the fragment's view and passes both, with the card id, to execHoldRelease; 1 starts
 * a scan on the host activity.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.Switch
import app.binding.ViewIds
import app.ui.holdrelease.HoldReleaseFragment
import app.binding.ScannableActivity

/** Click handler of [HoldReleaseFragment]; [position] selects which action runs. */
class HoldSwitchClickListener(
        val position: Int,
        val owner: Any
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (position) {
            0 -> {
                (owner as HoldReleaseFragment).requireView().findViewById<Switch>(ViewIds.swi_hold).run {
                    val remark = (owner as HoldReleaseFragment).requireView().findViewById<EditText>(ViewIds.edt_remark)
                            .text
                            .toString()
                            .trim()

                    (owner as HoldReleaseFragment).viewModel.execHoldRelease(
                            isChecked,
                            remark,
                            (owner as HoldReleaseFragment).getProCardId()
                    )
                }
            }

            1 -> ((owner as HoldReleaseFragment).activity as ScannableActivity).startScan()

            else -> throw NullPointerException()
        }
    }
}
