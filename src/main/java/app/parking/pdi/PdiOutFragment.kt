/*
 * Shows a form of six switches and a remark field for the vehicle held by a fragment-scoped
 * PdiOutPresenter, which the layout binds to as its settings variable. The fragment observes the
 * presenter's commands and passes each to handleCommand. It also observes the presenter's vehicle,
 * and when that becomes null the form is cleared for the next vehicle. The complete button reads
 * the switches and the trimmed remark, together with the vehicle's id and VIN, and hands them to
 * submitPdi along with getProCardId().
 */
package app.parking.pdi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.SwitchFormBinding
import app.event.UiEvent
import app.util.onClick as subscribeClick
import app.ui.util.EditTextUtil

import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.PDIOutToSend
import com.pelvaro.vits.obj.RemotePMSVehicle

import kotlin.LazyThreadSafetyMode

class PdiOutFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the presenter lives and dies with it and is not shared with the
     * activity; the NONE mode assumes access only from the main thread.
     */
    val viewModel: PdiOutPresenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this@PdiOutFragment,
            viewModelFactory)
            .get(PdiOutPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The inflated binding is cast to SwitchFormBinding, so frgm_pdi_out must generate that
        // binding class or the cast throws.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.frgm_pdi_out, group, false)
        (viewDataBinding as SwitchFormBinding)
        viewDataBinding.setSettings(viewModel)
        // Lets LiveData expressions in the layout refresh while this fragment is active.
        viewDataBinding.lifecycleOwner = this
        // Observers are tied to viewLifecycleOwner so they are dropped with the view and
        // registered again when the view is recreated.
        viewModel.commands
            .observe(viewLifecycleOwner, Observer<UiEvent> {
                handleCommand(it)
            })

        viewModel.vehicle.observe(viewLifecycleOwner, Observer<RemotePMSVehicle?> {
            // A null vehicle means there is nothing to inspect, so leftover switch states and
            // remark must not carry over to the next vehicle.
            if (it == null) {
                resetChecks()
            }
        })
        return viewDataBinding.root
    }

    fun hasVehicle(): Boolean {
        return viewModel.vehicle.value != null
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Only non-Zebra builds offer VIN scanning through the activity
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            // The barcode icon at the end of the VIN field marks it as tappable, and a tap
            // requires the host activity to be a ScannableActivity or the cast throws.
            view.findViewById<TextView>(R.id.txt_vin_value)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            disposables.add(view.findViewById<TextView>(R.id.txt_vin_value)
                .subscribeClick {
                    (activity as ScannableActivity).startScan()
                })
        }
        disposables.add(view.findViewById<Button>(R.id.btn_complete)
            .subscribeClick {
                // With no vehicle loaded, the click does nothing.
                if (hasVehicle()) {
                    // The argument order is fixed: id, VIN, then condition, exterior, protection,
                    // check-VIN, memory and AC switches, then the trimmed remark; a null id or VIN
                    // throws here.
                    val sendToPdi = PDIOutToSend(
                        viewModel.vehicle.value?.id!!,
                        viewModel.vehicle.value?.vin!!,
                        view.findViewById<Switch>(R.id.swi_condition).isChecked,
                        view.findViewById<Switch>(R.id.swi_exterior).isChecked,
                        view.findViewById<Switch>(R.id.swi_protection).isChecked,
                        view.findViewById<Switch>(R.id.swi_check_vin).isChecked,
                        view.findViewById<Switch>(R.id.swi_memory).isChecked,
                        view.findViewById<Switch>(R.id.swi_ac_function).isChecked,
                        view.findViewById<EditText>(R.id.edt_remark).text.toString()
                            .trim())
                    viewModel.submitPdi(sendToPdi, getProCardId())
                }
            })
    }

    private fun resetChecks() {
        view!!.findViewById<Switch>(R.id.swi_condition).isChecked = false
        view!!.findViewById<Switch>(R.id.swi_exterior).isChecked = false
        view!!.findViewById<Switch>(R.id.swi_protection).isChecked = false
        view!!.findViewById<Switch>(R.id.swi_check_vin).isChecked = false
        view!!.findViewById<Switch>(R.id.swi_memory).isChecked = false
        view!!.findViewById<Switch>(R.id.swi_ac_function).isChecked = false
        // The remark field is handed to EditTextUtil.setup under its key instead of being cleared
        // directly.
        EditTextUtil.setup(
            view!!.findViewById<EditText>(R.id.edt_remark), "edt_remark")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Passes the title and stock file id to setArguments, with an empty string as the third
         * argument.
         */
        fun newInstance(title: String, stockFileId: Long): app.parking.pdi.PdiOutFragment {
            val projectsFragment = app.parking.pdi.PdiOutFragment()
            projectsFragment.setArguments(title, stockFileId, "")
            return projectsFragment
        }
    }
}
