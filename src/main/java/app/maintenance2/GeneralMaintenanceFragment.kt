/*
 * Base maintenance form for one schedule item. It shows the item's title with a type suffix and
 * the due date, coloured by whether that date has passed, collects staff name and remark, and
 * saves a GeneralMaintenance through a view model scoped to this fragment. The item travels in the
 * fragment arguments and is read back in onCreate. The view model's maintenance responses redraw
 * the schedule info, reset the inputs, and are forwarded to a MaintenanceFrgm parent. The open
 * methods are the hooks subclasses such as the battery form extend, and onViewCreated reaches them
 * through dynamic dispatch.
 */
package app.maintenance2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.util.EditTextUtil
import app.binding.BaseFragment2
import com.pelvaro.vits.R
import app.databinding.FilterDialogBinding as FrgmGeneralMaintenanceBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.GeneralMaintenance
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule.MaintenanceScheduleItem
import app.maintenance.MaintenanceFrgm
import app.maintenance2.MaintenanceViewModel as GeneralMaintenanceFrgmVM
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

open class GeneralMaintenanceFragment(protected var maintenanceScheduleItem: MaintenanceScheduleItem = MaintenanceScheduleItem()) : BaseFragment2() {

    // the item is kept in the arguments too, from which the system makes the page again (after a rotation)
    init {
        arguments = Bundle().apply { putSerializable("maintenanceScheduleItem", maintenanceScheduleItem) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the constructor value with the one from the arguments. This matters when the
        // system recreates the page through the default constructor. If the key is missing, the
        // cast to a non-null type throws.
        maintenanceScheduleItem = requireArguments().getSerializable("maintenanceScheduleItem") as MaintenanceScheduleItem
    }

    companion object {

        fun newInstance(maintenanceScheduleItem: MaintenanceScheduleItem, userId: Long): GeneralMaintenanceFragment {
            val frgm = GeneralMaintenanceFragment(maintenanceScheduleItem)
            frgm.putUserId(frgm.userIdKey(), userId)
            return frgm
        }
    }

    enum class GeneralValidationResult {
        NONE, STAFF_NAME_EMPTY
    }

    /**
     * Created lazily on first access in onCreateView. A subclass that overrides both onCreateView
     * and validateAndSubmit never touches it.
     */
    private val frgmVMLazy: Lazy<GeneralMaintenanceFrgmVM> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, viewModelFactory).get(GeneralMaintenanceFrgmVM::class.java) }
    private val frgmVM: GeneralMaintenanceFrgmVM by frgmVMLazy

    open fun setupInputs() {
        EditTextUtil.setup(requireView().findViewById(R.id.edt_staff_name), "edt_staff_name")
        EditTextUtil.setup(requireView().findViewById(R.id.edt_remark), "edt_remark")
    }

    open fun clearErrors() {
        requireView().findViewById<EditText>(R.id.edt_staff_name).error = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FrgmGeneralMaintenanceBinding>(inflater, R.layout.frgm_general_maintenance, container, false)
        binding.lifecycleOwner = this
        binding.frgmVM = frgmVM

        frgmVM.uiEvents.observe(viewLifecycleOwner, Observer { command: UiEvent -> handleCommand(command) })
        // The date comes from the response, while the heading still comes from
        // maintenanceScheduleItem. A parent that is not a MaintenanceFrgm makes the cast throw;
        // with no parent, forwarding is skipped.
        frgmVM.maintenanceEvents.observe(viewLifecycleOwner, Observer { response: GeneralMaintenanceFrgmVM.MaintenanceItem ->
            showScheduleInfo(response.dueDate)
            setupInputs()
            setInputsEnabled(response.disabled)
            (parentFragment as MaintenanceFrgm?)?.applyResponse(response)
        })

        return binding.root
    }

    /**
     * The flag is inverted: passing true disables staff name and remark.
     */
    open fun setInputsEnabled(disabled: Boolean) {
        if (disabled) {
            requireView().findViewById<EditText>(R.id.edt_staff_name).isEnabled = false
            requireView().findViewById<EditText>(R.id.edt_remark).isEnabled = false
        } else {
            requireView().findViewById<EditText>(R.id.edt_staff_name).isEnabled = true
            requireView().findViewById<EditText>(R.id.edt_remark).isEnabled = true
        }
    }

    /**
     * Calls the open hooks, so a subclass's overrides run here with values taken from the stored
     * item.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showScheduleInfo(maintenanceScheduleItem.dueDate)
        setInputsEnabled(maintenanceScheduleItem.disabled)
    }

    /**
     * Types 0, 1 and 2 get a General, Tyre or Battery suffix; any other type leaves the title
     * unchanged.
     */
    open fun showScheduleInfo(dueDate: Long) {
        // heading with type indication
        var heading = maintenanceScheduleItem.title
        if (maintenanceScheduleItem.type == 0) {
            heading = EditTextUtil.appendSuffix(heading, " - General")
        } else if (maintenanceScheduleItem.type == 1) {
            heading = EditTextUtil.appendSuffix(heading, " - Tyre")
        } else if (maintenanceScheduleItem.type == 2) {
            heading = EditTextUtil.appendSuffix(heading, " - Battery")
        }
        requireView().findViewById<TextView>(R.id.txt_title).text = heading

        // due date
        var dueOverdue = dueDate * 1000 < System.currentTimeMillis()
        if (dueOverdue) {
            requireView().findViewById<TextView>(R.id.txt_date).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            requireView().findViewById<ConstraintLayout>(R.id.layoutRoot).background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey_stroke)
        } else {
            requireView().findViewById<TextView>(R.id.txt_date).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            requireView().findViewById<ConstraintLayout>(R.id.layoutRoot).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorLightGrey2))
        }
        val date = Date(dueDate * 1000)
        // Formats the same millisecond value as month abbreviation, day and year in the device
        // locale.
        val sdf = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        val dueDateFmt = sdf.format(date)
        requireView().findViewById<TextView>(R.id.txt_date).text = dueDateFmt
    }

    /**
     * Only the staff name is required, and the remark may be empty. Both values are trimmed and
     * combined with the vin and the schedule item id, then saved through the view model with
     * userId().
     */
    open fun validateAndSubmit(vin: String) {
        clearErrors()
        val validationResult = when {
            EditTextUtil.isBlank(
                EditTextUtil.textOf(
                    requireView().findViewById(R.id.edt_staff_name),
                    "edt_staff_name"
                )
            ) -> GeneralValidationResult.STAFF_NAME_EMPTY
            else -> GeneralValidationResult.NONE
        }

        when (validationResult) {
            GeneralValidationResult.NONE -> {
                // input validation passed
                val staffName = EditTextUtil.textOf(requireView().findViewById(R.id.edt_staff_name), "edt_staff_name").trim()
                val remark = EditTextUtil.textOf(requireView().findViewById(R.id.edt_remark), "edt_remark").trim()

                val maintenance = GeneralMaintenance(vin, maintenanceScheduleItem.id, staffName, remark)
                frgmVM.saveMaintenance(maintenance, userId())
            }
            // Nothing is saved; focus moves to the staff name field and the error is shown there.
            GeneralValidationResult.STAFF_NAME_EMPTY -> {
                requireView().findViewById<EditText>(R.id.edt_staff_name).requestFocus()
                requireView().findViewById<EditText>(R.id.edt_staff_name).error = getString(R.string.staff_name_can_not_empty)
            }
        }
    }
}
