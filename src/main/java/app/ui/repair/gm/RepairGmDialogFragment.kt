package app.ui.repair.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.damage.gm.viewmodel.GmDamageViewModel
import app.databinding.ItemDetailBinding
import app.util.onClick as subscribeClick
import com.pelvaro.vits.R

/**
 * GM repair dialog: shows the damage picked in the history list (GmDamageViewModel.selectedDamage) and sends the
 * repair remark (submitRepair). DamageGMActivity opens it on OpenDamageDetail and closes it on RefreshDamages.
 */
class RepairGmDialogFragment : BaseFragment() {

    private val viewModel: GmDamageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(activity!!, viewModelFactory).get(GmDamageViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ItemDetailBinding>(inflater, R.layout.frgm_repair_gm, group, false)
        binding.setViewModel(viewModel)
        binding.setEnabled(viewModel.mmbMode)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        view.findViewById<TextView>(R.id.txtBarTitle).setText(R.string.repair)
        disposables.add(view.findViewById<Button>(R.id.btn_complete).subscribeClick {
            viewModel.submitRepair(view.findViewById<EditText>(R.id.edt_repair_remark).text.toString().trim())
        })
    }

    /** Closes the dialog; [refreshDamages] reloads the history, and a close without a done repair drops the selection. */
    fun close(refreshDamages: Boolean, isClickDone: Boolean) {
        if (!isClickDone) {
            viewModel.selectedDamage.value = null
        }
        if (refreshDamages) {
            viewModel.loadDamages()
        }
        dismiss()
    }

    companion object {
        fun newInstance() = RepairGmDialogFragment()
    }
}
