/*
 * Battery version of the maintenance form. It reuses the general form's staff name, remark,
 * heading and due date handling, and adds initial and final battery readings plus an action chosen
 * from a spinner. onCreateView inflates the battery layout, binds it to a form view model scoped
 * to this fragment, and observes that model's UI events and maintenance responses. Each response
 * redraws the schedule info, resets the inputs and the enabled state, and is passed up to the
 * parent fragment. validateAndSubmit checks the fields in a fixed order, then either saves a
 * BatteryMaintenance record or marks the first bad field.
 */
package app.maintenance.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.util.EditTextUtil
import com.pelvaro.vits.R
import app.databinding.SearchFormBinding as FrgmBatteryMaintenanceBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.BatteryMaintenance
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule.MaintenanceScheduleItem
import app.maintenance.MaintenanceFrgm
import app.maintenance2.GeneralMaintenanceFragment
import app.maintenance2.MaintenanceViewModel as GeneralMaintenanceFrgmVM
import app.maintenance.form.MaintenanceFormViewModel as BatteryMaintenanceFrgmVM
import kotlin.LazyThreadSafetyMode

class BatteryMaintenanceFragment(maintenanceScheduleItem: MaintenanceScheduleItem = MaintenanceScheduleItem()) : GeneralMaintenanceFragment(maintenanceScheduleItem) {

    companion object {

        /**
         * The schedule item goes to the base constructor, which also stores it in the arguments.
         * The user id is recorded through putUserId under userIdKey() before the fragment is
         * returned.
         */
        fun newInstance(maintenanceScheduleItem: MaintenanceScheduleItem, userId: Long): BatteryMaintenanceFragment {
            val frgm = BatteryMaintenanceFragment(maintenanceScheduleItem)
            frgm.putUserId(frgm.userIdKey(), userId)
            return frgm
        }
    }

    /**
     * Outcome of validateAndSubmit. Only the first failing check is reported, and a reading that
     * is present but not a number maps to the matching _EMPTY value.
     */
    enum class BatteryValidationResult {
        NONE, STAFF_NAME_EMPTY, INIT_BATTERY_READING_EMPTY, FINAL_BATTERY_READING_EMPTY
    }

    /**
     * Created on first access, which is the binding assignment in onCreateView, and scoped to this
     * fragment. It is separate from the base class's private view model, which this class never
     * reads.
     */
    private val frgmVMLazy2: Lazy<BatteryMaintenanceFrgmVM> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, viewModelFactory).get(BatteryMaintenanceFrgmVM::class.java) }
    private val frgmVM: BatteryMaintenanceFrgmVM by frgmVMLazy2

    /**
     * The base call sets up staff name and remark first. The response observer calls this after
     * showScheduleInfo, so the spinner already has its adapter when its selection is reset.
     */
    override fun setupInputs() {
        super.setupInputs()
        EditTextUtil.setup(requireView().findViewById(R.id.edt_init_battery), "edt_init_battery")
        EditTextUtil.setup(requireView().findViewById(R.id.edt_final_battery), "edt_final_battery")

        // reset the action to the first entry
        requireView().findViewById<Spinner>(R.id.spn_action).setSelection(0)
    }

    /**
     * Replaces the base version rather than extending it, so the staff name error must be cleared
     * here too. It runs at the start of every validateAndSubmit.
     */
    override fun clearErrors() {
        requireView().findViewById<EditText>(R.id.edt_staff_name).error = null
        requireView().findViewById<EditText>(R.id.edt_init_battery).error = null
        requireView().findViewById<EditText>(R.id.edt_final_battery).error = null
    }

    /**
     * Does not call the base onCreateView, so the battery layout is inflated in place of the
     * general one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FrgmBatteryMaintenanceBinding>(inflater, R.layout.frgm_battery_maintenance, container, false)
        binding.lifecycleOwner = this
        binding.frgmVM = frgmVM

        frgmVM.uiEvents.observe(viewLifecycleOwner, Observer { command: UiEvent -> handleCommand(command) })
        // The heading and date are redrawn with the response's due date, and the enabled state
        // follows response.disabled. The response is forwarded only when a parent exists: a null
        // parent makes the nullable cast yield null, while a parent of another type makes the cast
        // throw.
        frgmVM.maintenanceEvents.observe(viewLifecycleOwner, Observer { response: GeneralMaintenanceFrgmVM.MaintenanceItem ->
            showScheduleInfo(response.dueDate)
            setupInputs()
            setInputsEnabled(response.disabled)
            (parentFragment as MaintenanceFrgm?)?.applyResponse(response)
        })

        return binding.root
    }

    /**
     * Passing true turns every input off. The base handles staff name and remark, and the readings
     * and action spinner follow the same flag.
     */
    override fun setInputsEnabled(disabled: Boolean) {
        super.setInputsEnabled(disabled)
        if (disabled) {
            requireView().findViewById<EditText>(R.id.edt_init_battery).isEnabled = false
            requireView().findViewById<EditText>(R.id.edt_final_battery).isEnabled = false
            requireView().findViewById<Spinner>(R.id.spn_action).isEnabled = false
        } else {
            requireView().findViewById<EditText>(R.id.edt_init_battery).isEnabled = true
            requireView().findViewById<EditText>(R.id.edt_final_battery).isEnabled = true
            requireView().findViewById<Spinner>(R.id.spn_action).isEnabled = true
        }
    }

    /**
     * The base onViewCreated already calls showScheduleInfo and setInputsEnabled, which dispatch
     * to this class's overrides, so both run again here with the same item values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showScheduleInfo(maintenanceScheduleItem.dueDate)
        setInputsEnabled(maintenanceScheduleItem.disabled)
    }

    /**
     * Runs the base heading and due date logic, then builds a new adapter from the battery_actions
     * array on every call.
     */
    override fun showScheduleInfo(dueDate: Long) {
        super.showScheduleInfo(dueDate)
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.battery_actions,
            android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<Spinner>(R.id.spn_action).adapter = this
        }
    }

    /**
     * Checks run top to bottom and the first match wins: initial reading blank, initial not a
     * float, final blank, final not a float, then staff name blank. For example, initial "12.5",
     * final "abc" and an empty staff name give FINAL_BATTERY_READING_EMPTY, so the staff name
     * error shows only once both readings parse. The remark is never checked.
     */
    override fun validateAndSubmit(vin: String) {
        clearErrors()
        val validationResult = when {
            EditTextUtil.isBlank(
                EditTextUtil.textOf(
                    requireView().findViewById(R.id.edt_init_battery),
                    "edt_init_battery"
                )
            ) -> BatteryValidationResult.INIT_BATTERY_READING_EMPTY
            EditTextUtil.textOf(requireView().findViewById(R.id.edt_init_battery), "edt_init_battery").trim().toFloatOrNull() == null -> BatteryValidationResult.INIT_BATTERY_READING_EMPTY
            EditTextUtil.isBlank(
                EditTextUtil.textOf(
                    requireView().findViewById(R.id.edt_final_battery),
                    "edt_final_battery"
                )
            ) -> BatteryValidationResult.FINAL_BATTERY_READING_EMPTY
            EditTextUtil.textOf(requireView().findViewById(R.id.edt_final_battery), "edt_final_battery").trim().toFloatOrNull() == null -> BatteryValidationResult.FINAL_BATTERY_READING_EMPTY
            EditTextUtil.isBlank(
                EditTextUtil.textOf(
                    requireView().findViewById(R.id.edt_staff_name),
                    "edt_staff_name"
                )
            ) -> BatteryValidationResult.STAFF_NAME_EMPTY
            else -> BatteryValidationResult.NONE
        }

        when (validationResult) {
            BatteryValidationResult.NONE -> {
                // input validation passed
                val initBatteryReading = EditTextUtil.textOf(requireView().findViewById(R.id.edt_init_battery), "edt_init_battery").trim().toFloat()
                val finalBatteryReading = EditTextUtil.textOf(requireView().findViewById(R.id.edt_final_battery), "edt_final_battery").trim().toFloat()
                val action = EditTextUtil.getSpinnerValue(requireView().findViewById(R.id.spn_action), "spn_action")
                val staffName = EditTextUtil.textOf(requireView().findViewById(R.id.edt_staff_name), "edt_staff_name").trim()
                val remark = EditTextUtil.textOf(requireView().findViewById(R.id.edt_remark), "edt_remark").trim()

                val bm = BatteryMaintenance(
                    vin,
                    maintenanceScheduleItem.id,
                    staffName,
                    remark,
                    initBatteryReading, finalBatteryReading, action
                )
                frgmVM.saveMaintenance(bm, userId())
            }
            // Both the blank case and the non-numeric case land here and show the same message,
            // with focus moved to the offending field.
            BatteryValidationResult.INIT_BATTERY_READING_EMPTY -> {
                requireView().findViewById<EditText>(R.id.edt_init_battery).requestFocus()
                requireView().findViewById<EditText>(R.id.edt_init_battery).error = getString(R.string.initial_battery_reading_can_not_empty)
            }
            BatteryValidationResult.FINAL_BATTERY_READING_EMPTY -> {
                requireView().findViewById<EditText>(R.id.edt_final_battery).requestFocus()
                requireView().findViewById<EditText>(R.id.edt_final_battery).error = getString(R.string.final_battery_reading_can_not_empty)
            }
            BatteryValidationResult.STAFF_NAME_EMPTY -> {
                requireView().findViewById<EditText>(R.id.edt_staff_name).requestFocus()
                requireView().findViewById<EditText>(R.id.edt_staff_name).error = getString(R.string.staff_name_can_not_empty)
            }
        }
    }
}
