/*
 * Shows the location scanning screen, where a VIN and a location code are entered and then saved.
 * In flavors whose name contains "nonzebra", both value labels get a barcode icon that starts the
 * host's scanner, and scanEnabled records which label started it. The save button calls
 * saveLocation, and printTicket runs once for each created view. View model commands arrive in
 * handleCommand, which turns two of them into message dialogs and passes the rest to BaseFragment.
 */
package app.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.binding.ViewIds
import app.event.UiEvent
import app.databinding.SummaryBinding
import app.dialog.MessageDialogFragment
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.location.LocationViewModel as ScanningLocationVM

class ScanningLocationFragment : BaseFragment() {

    private val frgmVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, viewModelFactory).get(ScanningLocationVM::class.java) }

    /**
     * True after the VIN label starts a scan and false after the location code label does; it
     * starts false.
     */
    var scanEnabled = false

    val viewModel: ScanningLocationVM get() = frgmVM

    private fun s.a.s.b.autoDispose() { disposables.add(this) }

    companion object Factory {
        fun createInstance(title: String, menuId: Long): ScanningLocationFragment {
            val fragment = ScanningLocationFragment()
            fragment.setArguments(title, menuId, "")
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: SummaryBinding = DataBindingUtil.inflate(inflater, R.layout.frgm_scanning_location, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(frgmVM)
        // Registered against the view lifecycle, so the observer is removed in onDestroyView and
        // added again for each new view.
        frgmVM.commands.observe(viewLifecycleOwner, { event: UiEvent -> handleCommand(event) })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).onClick {
                scanEnabled = true
                (activity as ScannableActivity).startScan()
            }.autoDispose()

            // Both labels call the same startScan, so only scanEnabled tells the two taps apart.
            requireView().findViewById<TextView>(ViewIds.txt_location_code_value).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0);
            requireView().findViewById<TextView>(ViewIds.txt_location_code_value).onClick {
                scanEnabled = false
                (activity as ScannableActivity).startScan()
            }.autoDispose()
        }

        requireView().findViewById<Button>(ViewIds.btn_save).onClick {
            frgmVM.saveLocation()
        }.autoDispose()

        // Runs on every onViewCreated, so a recreated view, as after a rotation, triggers it
        // again.
        frgmVM.printTicket()
    }

    override fun handleCommand(command: UiEvent) {
        // Only these two command types are handled here; every other one falls through to
        // BaseFragment.
        when (command) {
            is UiEvent.ShowScannerCommand -> {
                // activity!! throws if the fragment is no longer attached when the command
                // arrives.
                MessageDialogFragment.newInstance(111).show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            }
            is UiEvent.NavigateCommand -> {
                MessageDialogFragment.newInstance(110).show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            }
            else -> super.handleCommand(command)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
