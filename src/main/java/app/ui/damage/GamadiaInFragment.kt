/*
 * Fragment for a vehicle check-in form bound to a shared damage view model through data binding.
 * When the view is created, it watches the view model's commands and its current vehicle. A null
 * vehicle resets every field to its default, and any vehicle change refreshes the damage count.
 * Once the view exists, the spinners are filled from string-array resources, click streams are
 * wrapped in ClickHandler objects held in disposables, and touching the damage switch opens
 * DamageLocalActivity for the loaded vehicle's VIN.
 */
package app.ui.damage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.databinding.AbstractRepairReportBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.RemoteFBInGamadiaInVehicle
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import app.util.onClick as clicks
import kotlinx.android.synthetic.main.frgm_gamadia_in.*
import app.ui.damage.DamageViewModel as GamadiaInVM

class GamadiaInFragment : BaseFragment() {

    companion object {
        /**
         * Builds the fragment with the given title and id, plus an empty string as the third
         * argument.
         */
        fun newInstance(title: String, id: Long) = GamadiaInFragment().apply {
            setArguments(title, id, "")
        }
    }

    /**
     * Created on first access without locking, so it must only be touched from the main thread.
     * The provider is scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    val frgmVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(GamadiaInVM::class.java)
    }
    val viewModel: GamadiaInVM get() = frgmVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: AbstractRepairReportBinding = DataBindingUtil.inflate(inflater, R.layout.frgm_gamadia_in, container, false)
        binding.setViewModel(frgmVM)
        binding.lifecycleOwner = this
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not duplicated when it is recreated.
        frgmVM.commands.observe(viewLifecycleOwner, Observer<UiEvent> { command ->
            handleCommand(command)
        })
        frgmVM.vehicleLiveData.observe(viewLifecycleOwner, Observer<RemoteFBInGamadiaInVehicle> {
            if (it == null) {
                // no vehicle loaded: reset the form to its defaults
                edt_km_reading.setText("")
                rab_fuel_reading.rating = 0f
                edt_location_remark.setText("")
                edt_remark.setText("")
                // The keys spinner defaults to index 1, matching the selection set in
                // onViewCreated; all other spinners default to index 0.
                spn_keys.setSelection(1)
                spn_wheel.setSelection(0)
                spn_fuses.setSelection(0)
                spn_antennae.setSelection(0)
                spn_lighter.setSelection(0)
                spn_tools.setSelection(0)
                spn_kit_parts.setSelection(0)
                spn_shipping.setSelection(0)
                spn_location.setSelection(0)
            }
            // This runs for both null and loaded vehicles.
            frgmVM.updateDamageCount()
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (BuildConfig.FLAVOR.startsWith("nonzebra")) {
            txt_vin_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            disposables.add(txt_vin_value.clicks(ClickHandler(0, this)))
        }
        // The listener always returns true, consuming every touch, so the switch never toggles
        // itself and only acts as a button.
        swi_damage.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                // Requires a loaded vehicle with a non-null VIN; otherwise the double-bang throws.
                startActivity(DamageLocalActivity.createIntent(context!!, frgmVM.vehicleLiveData.value?.vin!!, 3))
            }
            true
        }
        setupSpinner(spn_keys, R.array.ls_number_keys)
        // Must come after setupSpinner, since selecting needs an adapter.
        spn_keys.setSelection(1)
        setupSpinner(spn_wheel, R.array.ls_opts_ok)
        setupSpinner(spn_tools, R.array.ls_opts_ok)
        setupSpinner(spn_kit_parts, R.array.ls_opts_ok)
        setupSpinner(spn_shipping, R.array.ls_opts_ok)
        setupSpinner(spn_fuses, R.array.ls_opts_defuse)
        setupSpinner(spn_antennae, R.array.ls_opts_removed)
        setupSpinner(spn_lighter, R.array.ls_opts_removed)
        setupSpinner(spn_location, R.array.ls_locations)
        spn_location.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the last entry enables the free-text location remark
                if (spn_location.selectedItemPosition == spn_location.adapter.count - 1) {
                    edt_location_remark.isEnabled = true
                    edt_location_remark.setText("")
                    edt_location_remark.requestFocus()
                } else {
                    edt_location_remark.setText("")
                    edt_location_remark.isEnabled = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        disposables.add(btn_complete.clicks(ClickHandler(1, this)))
    }


    override fun D() {
        super.D()
        // Refreshes the damage count after the base class handling.
        frgmVM.updateDamageCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupSpinner(spn: Spinner, arrayId: Int) {
        // Uses the fragment's context, so it must only be called while attached.
        val ad2: ArrayAdapter<CharSequence> = ArrayAdapter(context!!, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(arrayId))
        spn.adapter = ad2
    }
}
