/*
 * Runs a print screen whose layout is bound to a view model created on first use. Commands from
 * that view model go through an overridden handler. A navigate command opens a message dialog, and
 * any other command is passed to the base handler. Once the view exists, the print button asks the
 * view model to print the current location, and then a ticket print starts right away. In nonzebra
 * builds a tap on the VIN field also starts a scan.
 */
package a.a.a.a.a.gatein

import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.LocationCellBinding
import app.event.UiEvent
import app.dialog.MessageDialogFragment
import app.util.onClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import a.a.a.a.a.gatein.PrintTicketVM as FGGateInBNAVM

class GateInFragment : BaseFragment() {

    private val frgmVM: FGGateInBNAVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(FGGateInBNAVM::class.java)
    }
    /**
     * This getter exposes the same lazy instance, so outside callers work on the state this screen
     * shows.
     */
    val viewModel: FGGateInBNAVM get() = frgmVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<LocationCellBinding>(
            inflater,
            R.layout.frgm_fg_gate_in_bna,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.setViewModel(frgmVM)
        // Observing with the view lifecycle stops delivery once the view is destroyed.
        frgmVM.getCommand().observe(viewLifecycleOwner) { command -> this.handleCommand(command) }
        return binding.root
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
            disposables.add(
                requireView().findViewById<TextView>(R.id.txt_vin_value)
                    .onClick {
                        (activity as ScannableActivity).startScan()
                    }
            )
        }
        disposables.add(
            requireView().findViewById<Button>(R.id.btn_print).onClick {
                frgmVM.printCurrentLocation()
            }
        )
        // This call runs every time the view is created, not only once per fragment, so returning
        // to a recreated view prints again.
        frgmVM.printTicket()
    }

    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.NavigateCommand -> {
                // The contents of the navigate command are not read, so every navigate command
                // shows this same dialog.
                val dialog = MessageDialogFragment.newInstance(110)
                dialog.show(
                    activity!!.supportFragmentManager,
                    MessageDialogFragment::class.java.name
                )
            }
            else -> super.handleCommand(command)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object Factory {
        /**
         * Creates the fragment with its title and function id stored as arguments, the same way as
         * the other screens' factories.
         */
        fun newInstance(title: String, funcId: Long): GateInFragment {
            return GateInFragment().also {
                it.setArguments(title, funcId, "")
            }
        }
    }
}
