/*
 * Shows a list dialog of PDI item names, taken from a list passed through the fragment arguments.
 * Tapping an entry forwards its position to the InputPdiFragment that the activity's fragment
 * manager holds under its class-name tag. The list must be supplied through newInstance, because
 * onCreateDialog reads it back from the arguments under the same key.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.ui.inputpdi.InputPdiFragment

import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM

import java.io.Serializable

class PdiPickerDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(data: List<InputPDIVM.PDI>): PdiPickerDialogFragment {
            val fragment = PdiPickerDialogFragment()

            val args = Bundle()
            // The cast requires the runtime list type to be Serializable; onCreateDialog reads it
            // back under the same "data" key.
            args.putSerializable("data", data as Serializable)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("UNCHECKED_CAST")
        val data = arguments?.getSerializable("data") as List<InputPDIVM.PDI>
        val activity = activity

        return activity?.let {
            val builder = AlertDialog.Builder(it)

            builder
                .setTitle("Pick an additional PDI")
                .setItems(
                    data.map { datum -> datum.item_name }.toTypedArray()
                ) { _, which ->
                    val inputPdiFragment = this@PdiPickerDialogFragment.activity?.supportFragmentManager?.findFragmentByTag(
                        InputPdiFragment::class.java.name)

                    // If the fragment is missing or not added, the tap is ignored and the dialog
                    // still closes.
                    if (inputPdiFragment?.isAdded == true) {
                        (inputPdiFragment as InputPdiFragment).frgmVM.addExtraPdi(which)
                    }
                }
                .setNegativeButton("Cancel", null)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
