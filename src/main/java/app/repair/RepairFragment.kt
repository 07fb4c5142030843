/*
 * Runs a full-screen dialog that records a repair against a DamageViewModel shared with the host
 * activity, so the damage selection and history it changes are the same instance other fragments
 * of that activity use. When the view is created, the dialog sets up the toolbar and asks the view
 * model to load repair types. When those arrive, they fill a spinner. The complete button sends
 * the selected type's id and the trimmed remark to completeRepair. closeFragment decides whether
 * the selected damage is cleared and the history reloaded before dismissing, and a touch listener
 * hides the keyboard on taps outside the focused text field.
 */
package app.repair

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.BaseActivity
import app.binding.BaseFragment
import app.databinding.DamageDetailBinding
import app.util.onClick as subscribeClick
import app.shipping.data.RepairType
import app.ui.util.EditTextUtil
import app.yard.handlers.DamageViewModel

import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser

import kotlin.LazyThreadSafetyMode

class RepairFragment : BaseFragment() {

    /**
     * Scoped to the activity rather than this fragment, so the first access needs the fragment
     * attached or activity!! throws.
     */
    private val viewModel: DamageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(activity!!, viewModelFactory)
            .get(DamageViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; MATCH_PARENT overrides the
        // default wrapped dialog size. This requires the fragment to be shown as a dialog, since a
        // null dialog makes window!! throw.
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must be set in onCreate, before onCreateDialog builds the dialog with this style.
        setStyle(DialogFragment.STYLE_NORMAL,
            R.style.Dialog_Fullscreen)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // Requested right after creation because requestFeature only works before content is added
        // to the window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Hide the keyboard when touching outside the focused text field
        dialog.window?.decorView?.setOnTouchListener(View.OnTouchListener({ _, event ->
            if (event.action === MotionEvent.ACTION_DOWN) {
                val v = dialog.currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // A press whose raw position lies outside the focused field's visible
                    // rectangle hides the keyboard; presses inside the field leave it open.
                    if (!outRect.contains(
                            event.rawX.toInt(),
                            event.rawY.toInt())) {
                        (activity?.getSystemService(
                            Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                dialog.window!!.decorView.applicationWindowToken,
                                0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so views under it still receive it.
            false
        }))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val viewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.frgm_repair, group, false)
        (viewDataBinding as DamageDetailBinding)
        viewDataBinding.viewModel = viewModel
        viewDataBinding.lifecycleOwner = this
        viewModel
            .repairTypes
            .observe(viewLifecycleOwner, Observer {
                // Each RepairType appears in the spinner as its toString text.
                val repairTypes = it as List<RepairType>
                view!!.findViewById<Spinner>(R.id.spn_repair_type).adapter = ArrayAdapter(
                    context!!, android.R.layout.simple_spinner_dropdown_item, repairTypes)
            })
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        (activity as BaseActivity).setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        view.findViewById<TextView>(R.id.txtBarTitle).setText(R.string.repair)
        view.findViewById<TextView>(R.id.txtSubBarTitle).text = CurrentUser.facilityName()
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as BaseActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        // Loading starts every time the view is created, and results arrive through the
        // repairTypes observer set up in onCreateView.
        viewModel.loadRepairTypes()
        disposables.add(view.findViewById<Button>(R.id.btn_complete)
            .subscribeClick {
                val spinner = view.findViewById<Spinner>(R.id.spn_repair_type)
                // If nothing is selected, for example because the list is empty, the cast gives
                // null and the click is ignored.
                val repairType = spinner.selectedItem as? RepairType
                if (repairType != null) viewModel.completeRepair(
                    repairType.id,
                    EditTextUtil.textOf(view.findViewById(R.id.edt_repair_remark), "edt_repair_remark").trim()
                )
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_root, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Example: closeFragment(true, false) clears the shared damage, reloads the damage history,
     * then dismisses. closeFragment(false, true) only dismisses.
     */
    fun closeFragment(refreshDamages: Boolean, isClickDone: Boolean) {
        if (!isClickDone) {
            viewModel.damage.value = null
        }
        if (refreshDamages) {
            viewModel.loadDamageHistory()
        }
        dismiss()
    }

    companion object {
        /**
         * Takes no arguments; everything this dialog shows comes from the activity-scoped view
         * model.
         */
        fun newInstance() = RepairFragment()
    }
}
