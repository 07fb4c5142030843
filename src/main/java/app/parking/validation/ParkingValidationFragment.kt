/*
 * Shows a vehicle's VIN and location code through the bound ParkingValidationPresenter and calls
 * submitLocationCode when save is tapped. onCreateView binds the layout and forwards the
 * presenter's command stream to handleCommand, and onViewCreated attaches the click handlers. On
 * builds whose flavor contains "nonzebra", both fields start a scan when tapped, and scanEnabled
 * records which of them the scan was started for. The presenter is also exposed through viewModel
 * so that code outside the fragment can reach it.
 */
package app.parking.validation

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
import app.binding.ScannableActivity
import app.binding.ViewIds
import app.event.UiEvent
import app.databinding.VehicleLocationBinding
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R

class ParkingValidationFragment : BaseFragment() {

    companion object Factory {

        /**
         * The third argument to setArguments is always an empty string, so instances differ only
         * by title and department id.
         */
        fun newInstance(title: String, departmentId: Long): ParkingValidationFragment {
            val frgm = ParkingValidationFragment()
            frgm.setArguments(title, departmentId, "")
            return frgm
        }
    }

    // true while the scan targets the VIN, false while it targets the location code
    internal var scanEnabled = false

    /**
     * The property's setter is internal, while this method is public, so code outside the module
     * can change the flag only through this method.
     */
    fun setScanEnabled(scanEnabled: Boolean) {
        this.scanEnabled = scanEnabled
    }

    /**
     * Created lazily on first access and scoped to this fragment through viewModelFactory; the
     * binding, the observer, the click handlers and viewModel all share this one instance.
     */
    private val frgmVM: ParkingValidationPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory)[ParkingValidationPresenter::class.java]
    }

    // RootActivity hands the scans to the view model with the menu id
    val viewModel get() = frgmVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VehicleLocationBinding>(
                inflater, R.layout.frgm_parking_validation, container, false
        )
        binding.apply {
            // With a lifecycle owner set, LiveData bound in the layout refreshes the views while
            // the fragment is active.
            lifecycleOwner = this@ParkingValidationFragment
            setViewModel(frgmVM)
        }

        // Tied to the view's lifecycle, so the subscription ends with the view and each
        // onCreateView makes a new one.
        frgmVM.command.observe(
                viewLifecycleOwner,
                Observer { command ->
                    handleCommand(command)
                }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On non-Zebra builds the fields show a barcode icon and start a scan when tapped
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_barcode,
                0
            )
            disposables.add(requireView().findViewById<TextView>(ViewIds.txt_vin_value).onClick {
                        // The flag is set before startScan, so it already names the VIN field when
                        // the scan begins, and a later tap on the location field sets it back to
                        // false.
                        setScanEnabled(true)
                        (activity as ScannableActivity).startScan()
                    })
            requireView().findViewById<TextView>(ViewIds.txt_location_code_value).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_barcode,
                0
            )
            // The cast throws ClassCastException unless the host activity implements
            // ScannableActivity.
            disposables.add(requireView().findViewById<TextView>(ViewIds.txt_location_code_value).onClick {
                        setScanEnabled(false)
                        (activity as ScannableActivity).startScan()
                    })
        }
        // The save button is wired on every flavor, and submitLocationCode takes no arguments
        // here, so it works on what the presenter already holds.
        disposables.add(requireView()
            .findViewById<Button>(ViewIds.btn_save).onClick {
                    frgmVM.submitLocationCode()
                })
    }

    /**
     * Adds no handling of its own and passes each command to BaseFragment.
     */
    override fun handleCommand(command: UiEvent) {
        super.handleCommand(command)
    }
}
