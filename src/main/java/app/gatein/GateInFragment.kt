/*
 * Builds the gate-in screen: it inflates a data-bound layout, binds it to a fragment-scoped
 * ViewModel and sends the ViewModel's events to handleCommand. onViewCreated makes the VIN field
 * start the host activity's scanner in non-Zebra flavors. It also ties the print button to
 * printLocation and then calls printNotAvailable. A navigate command opens a message dialog, and
 * every other command goes to BaseFragment.
 */
package app.gatein

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.util.onClick as clicks
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.databinding.ButtonTextBinding as FrgmFgGateInBinding
import app.event.UiEvent
import app.dialog.MessageDialogFragment
import app.gatein.GateInViewModel as FGGateInVM

class GateInFragment : BaseFragment() {
    /**
     * The ViewModel is created on first access and then shared for as long as this fragment's
     * ViewModelStore lives.
     */
    private val frgmVM: FGGateInVM by lazy {
        ViewModelProvider(this, viewModelFactory)[FGGateInVM::class.java]
    }
    val viewModel: FGGateInVM get() = frgmVM


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FrgmFgGateInBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.frgm_fg_gate_in,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.setViewModel(frgmVM)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // recreating the view does not add a second one.
        frgmVM.events.observe(viewLifecycleOwner, Observer(::handleCommand))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // In non-Zebra builds the VIN field starts the scanner
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            // Tapping the VIN text casts the host activity to ScannableActivity and starts a scan.
            view.findViewById<TextView>(R.id.txt_vin_value).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
                disposables.add(clicks {
                    (activity as ScannableActivity).startScan()
                })
            }
        }

        // Print button clicks go to printLocation; the subscription is kept in disposables.
        disposables.add(view.findViewById<Button>(R.id.btn_print).clicks {
            frgmVM.printLocation()
        })

        frgmVM.printNotAvailable()
    }

    /**
     * Only NavigateCommand is handled here, by showing dialog 110; other events go to
     * BaseFragment.
     */
    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.NavigateCommand -> {
                MessageDialogFragment.newInstance(110)
                    .show(
                        activity!!.supportFragmentManager,
                        MessageDialogFragment::class.java.name
                    )
            }
            else -> super.handleCommand(command)
        }
    }

    companion object {
        /**
         * The third setArguments argument is always an empty string.
         */
        fun newInstance(title: String, menuId: Long): GateInFragment {
            return GateInFragment().apply {
                setArguments(title, menuId, "")
            }
        }
    }
}
