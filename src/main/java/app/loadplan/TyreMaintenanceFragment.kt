/*
 * Shows a tyre maintenance form with before and after pressure fields for four wheel positions
 * (FL, FR, RL, RR), an action spinner, a staff name and a remark, and submits the entries to a
 * view model. The base class supplies the shared inputs, schedule display and user id, and each
 * override here first defers to it and then handles the tyre fields. validateAndSubmit clears old
 * errors, finds the first bad field, and either marks it or builds a TyreMaintenance request for
 * frgmVM.saveMaintenance. The view model replies on loadPlanEvents, which redraws the schedule,
 * resets and re-enables the inputs and passes the item to the parent fragment.
 */
package app.loadplan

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
import app.maintenance.MaintenanceFrgm
import app.maintenance2.GeneralMaintenanceFragment
import app.maintenance2.MaintenanceViewModel
import app.ui.util.EditTextUtil
import com.pelvaro.vits.R
import app.databinding.RepairEntryBinding as FrgmTyreMaintenanceBinding
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule
import com.pelvaro.vits.obj.TyreMaintenance
import app.loadplan.LoadPlanViewModel as TyreMaintenanceFrgmVM

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor;
 * newInstance is the path that passes a real schedule item.
 */
class TyreMaintenanceFragment(item: RemoteMaintenanceSchedule.MaintenanceScheduleItem = RemoteMaintenanceSchedule.MaintenanceScheduleItem())
    : GeneralMaintenanceFragment(item) {

    /**
     * The order of the checks in validateAndSubmit, not the order here, decides which error is
     * reported when several fields are bad.
     */
    enum class InputError {
        NONE,
        STAFF_NAME_EMPTY,
        FL_BEFORE_EMPTY,
        FL_AFTER_EMPTY,
        FR_BEFORE_EMPTY,
        FR_AFTER_EMPTY,
        RL_BEFORE_EMPTY,
        RL_AFTER_EMPTY,
        RR_BEFORE_EMPTY,
        RR_AFTER_EMPTY
    }

    /**
     * Built on first use, which is in onCreateView, with the base class's viewModelFactory, and
     * scoped to this fragment.
     */
    private val frgmVM: TyreMaintenanceFrgmVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(TyreMaintenanceFrgmVM::class.java)
    }

    /**
     * Runs again after every loadPlanEvents reply, so after a save the tyre fields are set up
     * afresh.
     */
    override fun setupInputs() {
        super.setupInputs()
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_fl_before), "edt_fl_before")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_fl_after), "edt_fl_after")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_fr_before), "edt_fr_before")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_fr_after), "edt_fr_after")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_rl_before), "edt_rl_before")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_rl_after), "edt_rl_after")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_rr_before), "edt_rr_before")
        EditTextUtil.setup(getView()?.findViewById(R.id.edt_rr_after), "edt_rr_after")
        // This runs after showScheduleInfo has installed a new adapter, so the reset applies to
        // the new action list.
        getView()?.findViewById<Spinner?>(R.id.spn_action)?.setSelection(0)
    }

    /**
     * Clears the staff name and the eight pressure fields only; the remark never gets an error, so
     * it is not cleared.
     */
    override fun clearErrors() {
        getView()?.findViewById<EditText>(R.id.edt_staff_name)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_fl_before)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_fl_after)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_fr_before)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_fr_after)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_rl_before)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_rl_after)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_rr_before)?.error = null
        getView()?.findViewById<EditText>(R.id.edt_rr_after)?.error = null
    }

    /**
     * Registers both observers here with viewLifecycleOwner, so they are dropped when the view is
     * destroyed and are not added twice when it is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // The binding type is imported under a local alias, but the layout inflated is
        // frgm_tyre_maintenance.
        val binding = DataBindingUtil.inflate<FrgmTyreMaintenanceBinding>(inflater, R.layout.frgm_tyre_maintenance, container, false)

        binding.apply {
            // Without a lifecycle owner the LiveData expressions in the layout would not update.
            lifecycleOwner = this@TyreMaintenanceFragment
            vm = frgmVM
            // UI commands from the view model go to the base class's handleCommand unchanged.
            frgmVM.uiEvents.observe(viewLifecycleOwner, Observer { event->
                handleCommand(event)
            })
            // Order matters: showScheduleInfo replaces the spinner adapter, setupInputs then
            // resets its selection, and setInputsEnabled applies the item's lock state last.
            frgmVM.loadPlanEvents.observe(viewLifecycleOwner , Observer {  item: MaintenanceViewModel.MaintenanceItem ->
                showScheduleInfo(item.dueDate)
                setupInputs()
                // The parent must be a MaintenanceFrgm or absent; the nullable cast only turns a
                // missing parent into a skipped call.
                setInputsEnabled(item.disabled)
                (parentFragment as MaintenanceFrgm?)?.applyResponse(item)
            })
        }
        return binding.root
    }

    /**
     * The flag means disabled, so true turns the eight pressure fields and the action spinner off
     * and false turns them back on, after the base class has handled its own inputs.
     */
    override fun setInputsEnabled(disabled: Boolean) {
        super.setInputsEnabled(disabled)
        if(disabled){
            getView()?.findViewById<EditText>(R.id.edt_fl_before)?.setEnabled(false)
            getView()?.findViewById<EditText>(R.id.edt_fl_after)?.setEnabled(false)

            getView()?.findViewById<EditText>(R.id.edt_fr_before)?.setEnabled(false)
            getView()?.findViewById<EditText>(R.id.edt_fr_after)?.setEnabled(false)


            getView()?.findViewById<EditText>(R.id.edt_rl_before)?.setEnabled(false)
            getView()?.findViewById<EditText>(R.id.edt_rl_after)?.setEnabled(false)

            getView()?.findViewById<EditText>(R.id.edt_rr_before)?.setEnabled(false)
            getView()?.findViewById<EditText>(R.id.edt_rr_after)?.setEnabled(false)


            getView()?.findViewById<Spinner?>(R.id.spn_action)?.setEnabled(false)
        }
        else{
            getView()?.findViewById<EditText>(R.id.edt_fl_before)?.setEnabled(true)
            getView()?.findViewById<EditText>(R.id.edt_fl_after)?.setEnabled(true)

            getView()?.findViewById<EditText>(R.id.edt_fr_before)?.setEnabled(true)
            getView()?.findViewById<EditText>(R.id.edt_fr_after)?.setEnabled(true)

            getView()?.findViewById<EditText>(R.id.edt_rl_before)?.setEnabled(true)
            getView()?.findViewById<EditText>(R.id.edt_rl_after)?.setEnabled(true)

            getView()?.findViewById<EditText>(R.id.edt_rr_before)?.setEnabled(true)
            getView()?.findViewById<EditText>(R.id.edt_rr_after)?.setEnabled(true)


            getView()?.findViewById<Spinner?>(R.id.spn_action)?.setEnabled(true)
        }
    }

    /**
     * Shows the initial state from the constructor item; later updates come from loadPlanEvents.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showScheduleInfo(maintenanceScheduleItem.dueDate)
        setInputsEnabled(maintenanceScheduleItem.disabled)
    }


    /**
     * Builds a new adapter on each call, so the spinner always lists the tyre_actions array;
     * requireContext throws if the fragment is not attached.
     */
    override fun showScheduleInfo(dueDate: Long) {
        super.showScheduleInfo(dueDate)
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.tyre_actions, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        getView()?.findViewById<Spinner>(R.id.spn_action)?.adapter = adapter
    }

    /**
     * Stale error marks from an earlier attempt are removed first, so at most one field shows an
     * error afterwards.
     */
    override fun validateAndSubmit(vin: String) {
        clearErrors()
        // The when stops at the first true branch, so pressures are checked FL, FR, RL, RR with
        // before ahead of after, and the staff name only once all eight parse.
        val error: InputError = when {
            // toIntOrNull returns null for empty or spaces-only text and also for "32.5" or a
            // value beyond Int range, so such input is reported as an empty field as well.
            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fl_before), "edt_fl_before").trim().toString().toIntOrNull() == null -> { InputError.FL_BEFORE_EMPTY }
            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fl_after), "edt_fl_after").trim().toString().toIntOrNull() == null -> { InputError.FL_AFTER_EMPTY }

            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fr_before), "edt_fr_before").trim().toString().toIntOrNull() == null -> { InputError.FR_BEFORE_EMPTY }
            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fr_after), "edt_fr_after").trim().toString().toIntOrNull() == null -> { InputError.FR_AFTER_EMPTY }

            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rl_before), "edt_rl_before").trim().toString().toIntOrNull() == null -> { InputError.RL_BEFORE_EMPTY }
            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rl_after), "edt_rl_after").trim().toString().toIntOrNull() == null -> { InputError.RL_AFTER_EMPTY }

            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rr_before), "edt_rr_before").trim().toString().toIntOrNull() == null -> { InputError.RR_BEFORE_EMPTY }
            EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rr_after), "edt_rr_after").trim().toString().toIntOrNull() == null -> { InputError.RR_AFTER_EMPTY }


            // A blank staff name is only reported after every pressure field holds a whole number.
            EditTextUtil.isBlank(EditTextUtil.textOf(getView()?.findViewById(R.id.edt_staff_name), "edt_staff_name")) -> { InputError.STAFF_NAME_EMPTY }
            else -> InputError.NONE
        }

        when(error){
            InputError.NONE -> {
                // toInt is used here because the same trimmed text has just passed toIntOrNull in
                // the check above.
                val flBefore = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fl_before), "edt_fl_before").trim().toString().toInt()
                val flAfter = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fl_after), "edt_fl_after").trim().toString().toInt()

                val frBefore = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fr_before), "edt_fr_before").trim().toString().toInt()
                val frAfter = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_fr_after), "edt_fr_after").trim().toString().toInt()

                val rlBefore = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rl_before), "edt_rl_before").trim().toString().toInt()
                val rlAfter = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rl_after), "edt_rl_after").trim().toString().toInt()

                val rrBefore = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rr_before), "edt_rr_before").trim().toString().toInt()
                val rrAfter = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_rr_after), "edt_rr_after").trim().toString().toInt()

                // Both arrays keep the order FL, FR, RL, RR, so an index refers to the same wheel
                // in each; for FL 30 before and 32 after, preSures[0] is 30 and postSures[0] is
                // 32.
                val preSures = intArrayOf(flBefore, frBefore, rlBefore, rrBefore)
                val postSures = intArrayOf(flAfter, frAfter, rlAfter, rrAfter)

                val action = EditTextUtil.getSpinnerValue(getView()?.findViewById<Spinner?>(R.id.spn_action), "spn_action")
                val staffName = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_staff_name), "edt_staff_name").trim().toString()
                // The remark is not validated and may be sent empty.
                val remark = EditTextUtil.textOf(getView()?.findViewById(R.id.edt_remark), "edt_remark").trim().toString()

                // Uses the id of the schedule item held by the base class, so the record is tied
                // to that schedule entry.
                val request = TyreMaintenance(vin, maintenanceScheduleItem.id, staffName, remark, preSures, postSures, action)
                // The reply arrives on loadPlanEvents, observed in onCreateView.
                frgmVM.saveMaintenance(request, userId())
            }
            InputError.STAFF_NAME_EMPTY -> {
                // Focus moves to the field first, then its error is set, so the message is shown
                // on the field the user is taken to.
                getView()?.findViewById<EditText>(R.id.edt_staff_name)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_staff_name)?.error = getString(R.string.staff_name_can_not_empty)
            }
            InputError.FL_BEFORE_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_fl_before)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_fl_before)?.error = getString(R.string.fl_typre_pressure_before_can_not_empty)
            }
            InputError.FL_AFTER_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_fl_after)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_fl_after)?.error = getString(R.string.fl_typre_pressure_after_can_not_empty)
            }
            InputError.FR_BEFORE_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_fr_before)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_fr_before)?.error = getString(R.string.fr_typre_pressure_before_can_not_empty)
            }
            InputError.FR_AFTER_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_fr_after)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_fr_after)?.error = getString(R.string.fr_typre_pressure_after_can_not_empty)
            }
            InputError.RL_BEFORE_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_rl_before)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_rl_before)?.error = getString(R.string.rl_typre_pressure_before_can_not_empty)
            }
            InputError.RL_AFTER_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_rl_after)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_rl_after)?.error = getString(R.string.rl_typre_pressure_after_can_not_empty)
            }
            InputError.RR_BEFORE_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_rr_before)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_rr_before)?.error = getString(R.string.rr_typre_pressure_before_can_not_empty)
            }
            InputError.RR_AFTER_EMPTY -> {
                getView()?.findViewById<EditText>(R.id.edt_rr_after)?.requestFocus()
                getView()?.findViewById<EditText>(R.id.edt_rr_after)?.error = getString(R.string.rr_typre_pressure_after_can_not_empty)
            }

            else -> {}
        }
    }

    companion object{
        /**
         * Use this rather than the constructor so the user id is stored under the base class's key
         * along with the schedule item.
         */
        fun newInstance(item: RemoteMaintenanceSchedule.MaintenanceScheduleItem, id: Long): TyreMaintenanceFragment{
            val x = TyreMaintenanceFragment(item )
            // putUserId and userIdKey come from the base class; the key is taken from the new
            // instance itself.
            x.putUserId(x.userIdKey(), id)
            return x
        }
    }

}
