/*
 * Shows a vehicle inspection form bound to a fragment-scoped view model and submits it as an
 * FBInToSend record. onCreateView inflates the data-binding layout and observes the view model's
 * commands and current vehicle. When the current vehicle becomes null, the form is reset, and the
 * match count is refreshed on every change and again in onStop. onViewCreated fills the spinners
 * and wires up the barcode scan, the damage switch and the complete button.
 */
package app.fbin

import app.binding.BaseFragment
import app.util.onClick as clicks
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.databinding.InspectionFormBinding as FrgmFbInBinding
import app.fbin.FbInViewModel as FBInVM
import com.pelvaro.vits.obj.FBInToSend
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import kotlinx.android.synthetic.main.frgm_fb_in.*

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class FBInFragment : BaseFragment() {

    /**
     * Created on first access through ViewModelProvider with the inherited viewModelFactory.
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on one thread.
     */
    private val frgmVM: FBInVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(FBInVM::class.java)
    }
    val viewModel: FBInVM get() = frgmVM

    override fun onStop() {
        super.onStop()
        frgmVM.updateMatchCount()

    }

    private fun reset() {
        // Puts every field back to its starting value. The keys spinner goes to index 1, the same
        // start that onViewCreated sets, and every other spinner goes to index 0.
        edt_km_reading.text.clear()
        rab_fuel_reading.rating = 0f
        edt_remark.text.clear()

        spn_keys.setSelection(1)
        spn_wheel.setSelection(0)
        spn_fuses.setSelection(0)
        spn_antennae.setSelection(0)
        spn_lighter.setSelection(0)
        spn_tools.setSelection(0)
        spn_kit_parts.setSelection(0)
        spn_shipping.setSelection(0)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val binding: FrgmFbInBinding = DataBindingUtil.inflate(inflater, R.layout.frgm_fb_in, group, false)
        binding.apply {
            setViewModel(frgmVM)
            lifecycleOwner = this@FBInFragment
        }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed while the
        // fragment itself can outlive it.
        frgmVM.command.observe(viewLifecycleOwner, Observer { command ->
            handleCommand(command)
        })

        frgmVM.currentVehicle.observe(viewLifecycleOwner, Observer {
            if(it == null) reset()
            frgmVM.updateMatchCount()
        })

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Only flavors whose name contains "nonzebra" get the barcode icon and tap-to-scan on the
        // VIN field. The cast requires the host activity to be a ScannableActivity.
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            txt_vin_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            disposables.add(txt_vin_value.clicks {
                (activity as ScannableActivity).startScan()
            })
        }
        // The listener returns true for every event, so it consumes all touches and the switch's
        // own toggle handling never runs. Only ACTION_UP acts, opening DamageLocalActivity for the
        // current vehicle's VIN, which must be non-null.
        swi_damage.setOnTouchListener(object : View.OnTouchListener {


            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        startActivity(DamageLocalActivity.createIntent(context!!, frgmVM.currentVehicle.value?.vin!!, 3))
                    }
                }
                return true
            }


        })


        // Index 1 is selected right after the adapter is set, to match reset().
        setupSpinner(spn_keys, R.array.ls_number_keys)
        spn_keys.setSelection(1)
        setupSpinner(spn_wheel, R.array.ls_opts_ok)
        setupSpinner(spn_tools, R.array.ls_opts_ok)
        setupSpinner(spn_kit_parts, R.array.ls_opts_ok)
        setupSpinner(spn_shipping, R.array.ls_opts_ok)


        setupSpinner(spn_fuses, R.array.ls_opts_defuse)
        setupSpinner(spn_antennae, R.array.ls_opts_removed)
        setupSpinner(spn_lighter, R.array.ls_opts_removed)


        disposables.add(btn_complete.clicks {
            val vehicle: FBInToSend

            // No stored inspection yet: take the values from the form, else resend the stored ones
            if (frgmVM.currentVehicle.value?.numberKeys == null) {
                // Spinner choices are sent as their display strings and text fields are trimmed.
                // The fuel rating is truncated toward zero, so 3.5 stars becomes "3".
                vehicle = FBInToSend(
                    frgmVM.currentVehicle.value?.id!!,
                    frgmVM.currentVehicle.value?.vin!!,
                    spn_keys.selectedItem.toString(),
                    spn_wheel.selectedItem.toString(),
                    spn_fuses.selectedItem.toString(),
                    edt_km_reading.text.trim().toString(),
                    rab_fuel_reading.rating.toInt().toString(),
                    spn_antennae.selectedItem.toString(),
                    spn_lighter.selectedItem.toString(),
                    spn_tools.selectedItem.toString(),
                    spn_kit_parts.selectedItem.toString(),
                    spn_shipping.selectedItem.toString(),
                    edt_remark.text.trim().toString(),
                    false,
                    swi_damage.isChecked
                )
            } else {

                // Apart from the remarks, which fall back to "", every stored field must be
                // non-null or the !! throws. The stored fuel reading is parsed as a float and
                // truncated, so "2.7" becomes "2".
                vehicle = FBInToSend(
                    frgmVM.currentVehicle.value?.id!!,
                    frgmVM.currentVehicle.value?.vin!!,
                    frgmVM.currentVehicle.value?.numberKeys!!,
                    frgmVM.currentVehicle.value?.spareWheel!!,
                    frgmVM.currentVehicle.value?.electricalFuses!!,
                    frgmVM.currentVehicle.value?.kmReading!!,
                    frgmVM.currentVehicle.value?.fuelReading?.toFloat()?.toInt().toString(),
                    frgmVM.currentVehicle.value?.antennae!!,
                    frgmVM.currentVehicle.value?.cigaretteLighter!!,
                    frgmVM.currentVehicle.value?.accessories!!,
                    frgmVM.currentVehicle.value?.kitParts!!,
                    frgmVM.currentVehicle.value?.shippingMark!!,
                    frgmVM.currentVehicle.value?.inspectionRemarks ?: "",
                    false,
                    swi_damage.isChecked
                )

            }

            // The record is handed to the view model together with the id from getProCardId.
            frgmVM.submitInspection(
                vehicle,
                getProCardId()
            )
        })


    }

    /**
     * Fills the spinner from a string-array resource using the platform dropdown item layout. The
     * fragment must be attached, or context!! throws.
     */
    private fun setupSpinner(view: Spinner, res: Int) {
        val context = context!!
        val list = resources.getStringArray(res)

        val adapter = ArrayAdapter<String>(
            context,
            android.R.layout.simple_spinner_dropdown_item,
            list
        )
        view.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Hands the title and id to setArguments together with an empty third argument.
         */
        fun newInstance(title: String, id: Long): FBInFragment {
            return FBInFragment().apply { setArguments(title, id, "") }
        }
    }

}
