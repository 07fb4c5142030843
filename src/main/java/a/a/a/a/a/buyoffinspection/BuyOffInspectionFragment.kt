/*
 * Runs a buy-off inspection screen whose layout is bound to a view model, and refreshes the damage
 * count on resume and whenever the selected damage changes. Commands from the view model come back
 * through handleCommand, where a buy-off command opens a message dialog and every other command
 * goes to the base class. Click and switch handlers are wired in onViewCreated, and click
 * subscriptions are added to the inherited disposables.
 */
package a.a.a.a.a.buyoffinspection

import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.ReceivingCheckBinding
import app.event.UiEvent
import app.dialog.MessageDialogFragment
import app.util.onClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import a.a.a.a.a.buyoffinspection.DamageViewModel as BuyOffInspectionVM

class BuyOffInspectionFragment : BaseFragment() {

    /**
     * Created lazily on first access through the base class's viewModelFactory and scoped to this
     * fragment, so every use here shares one instance.
     */
    val frgmVM: BuyOffInspectionVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(BuyOffInspectionVM::class.java)
    }
    val viewModel: BuyOffInspectionVM get() = frgmVM

    override fun onResume() {
        super.onResume()
        frgmVM.refreshDamageCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ReceivingCheckBinding>(
            inflater,
            R.layout.frgm_buy_off_inspection,
            container,
            false
        )
        binding.setViewModel(frgmVM)
        binding.lifecycleOwner = this
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        frgmVM.getCommand().observe(viewLifecycleOwner) { command ->
            this.handleCommand(command)
        }
        frgmVM.getSelectedDamage().observe(viewLifecycleOwner) {
            frgmVM.refreshDamageCount()
            // A cleared selection forces the inspection switch on, and if that changes its state,
            // the listener set in onViewCreated disables the damage switch.
            if (frgmVM.getSelectedDamage().value == null) {
                requireView().findViewById<Switch>(R.id.swi_inspection).setChecked(true)
            }
        }
        return binding.root
    }

    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.BuyOffCommand -> {
                // activity!! throws if the fragment is detached when the command arrives.
                val dialog = MessageDialogFragment.newInstance(113)
                dialog.show(
                    activity!!.supportFragmentManager,
                    MessageDialogFragment::class.java.name
                )
            }
            else -> super.handleCommand(command)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nonzebra builds: the VIN field shows a barcode icon and starts a scan when clicked
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(R.id.txt_vin_value)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_barcode,
                    0
                )
            // The cast throws if the hosting activity is not a ScannableActivity.
            disposables.add(
                requireView().findViewById<TextView>(R.id.txt_vin_value)
                    .onClick {
                        (activity as ScannableActivity).startScan()
                    }
            )
        }
        disposables.add(
            requireView().findViewById<Button>(R.id.btn_complete).onClick {
                // The switch state is read at click time, so it reflects the user's last toggle.
                frgmVM.onDamageAction(
                    requireView().findViewById<Switch>(R.id.swi_inspection).isChecked,
                    getProCardId()
                )
            }
        )
        // The damage switch is enabled only while inspection is unchecked.
        requireView().findViewById<Switch>(R.id.swi_inspection).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<Switch>(R.id.swi_damage).setEnabled(!isChecked)
        }
        // Returning true consumes every touch, so the switch never toggles itself. Only a finger
        // lift with a selected VIN opens the damage activity, and a touch with no selection does
        // nothing.
        requireView().findViewById<Switch>(R.id.swi_damage).setOnTouchListener { view, event ->
            val vin = frgmVM.getSelectedDamage().value?.vin
            if (event.actionMasked == MotionEvent.ACTION_UP && vin != null) {
                startActivity(
                    DamageLocalActivity.createIntent(
                        context!!,
                        vin,
                        2
                    )
                )
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object Factory {
        fun newInstance(title: String, funcId: Long): BuyOffInspectionFragment {
            return BuyOffInspectionFragment().also {
                // The base class's setArguments receives the title, the function id and an empty
                // third value.
                it.setArguments(title, funcId, "")
            }
        }
    }
}
