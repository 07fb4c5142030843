package app.velbenix

import android.view.View
import android.widget.EditText

import app.binding.ScannableActivity
import app.binding.ViewIds
import app.dialog.MessageDialogFragment

/**
 * Click handlers of the dynamic inspection screen, chosen by `index`:
 * 0 asks to reset the count, 1 completes the inspection and 2 starts scanning.
 * `owner` is the fragment that shows the clicked views.
 */
class InspectionClickHandler(
    private val index: Int,
    private val owner: VelbeNixReceivingFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                val mDialog = MessageDialogFragment.newInstance(106)
                mDialog.show(
                    owner.activity!!.supportFragmentManager,
                    MessageDialogFragment::class.java.name,
                )
            }
            1 -> {
                // Complete
                @Suppress("RedundantSuppression", "SpellCheckingInspection")
                val v = owner.requireView().findViewById<EditText>(ViewIds.edt_remark).text.toString()
                owner.viewModel.submitInspection(v.trim(), owner.proCardId)
            }
            2 -> {
                val scannableActivity = owner.activity as ScannableActivity
                scannableActivity.startScan()
            }
            else -> throw NullPointerException()
        }
    }
}
