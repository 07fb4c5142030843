/*
 * Shows the post PDI out screen: a data-bound layout tied to VelsaRenViewModel, a shipment spinner
 * refilled whenever the view model's shipment list changes, and click handlers on the VIN field
 * and the reset button. View-model events go to handleCommand, and each view creation asks the
 * view model to sync shipments.
 */
package app.velsaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ViewIds
import app.databinding.ShipmentBinding
import app.shipping.data.Shipment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import unnamed.ScanPermissionClickListener

/** Post PDI out: pick a shipment, scan a VIN to release it (RootActivity.onScanResult -> viewModel.onScanned). */
class VelsaRenFragment : BaseFragment() {

    /**
     * Created on first use and scoped to this fragment's ViewModelStore, so the same instance,
     * with its counter, outlives a recreated view.
     */
    val viewModel: VelsaRenViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory).get(VelsaRenViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ShipmentBinding = DataBindingUtil.inflate(inflater, R.layout.frgm_post_pdi_out, parent, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Observed with the view's lifecycle so that a recreated view does not stack a second
        // observer on the same view model.
        viewModel.events.observe(viewLifecycleOwner, Observer { handleCommand(it) })

        viewModel.getShipments().observe(viewLifecycleOwner, Observer {
            // Runs only once the view lifecycle is started, so requireView() finds the view; each
            // delivery swaps in a new adapter.
            requireView().findViewById<Spinner>(ViewIds.spn_shipment).adapter =
                    ArrayAdapter<Shipment>(requireContext(), android.R.layout.simple_spinner_dropdown_item, it)
        })
        viewModel.syncShipments()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nonzebra flavor only
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_barcode, 0
            )
            q.y.w_2.a(requireView().findViewById(ViewIds.txt_vin_value),
                    ScanPermissionClickListener(1, this)).let { disposables.add(it) }
        }

        q.y.w_2.a(requireView().findViewById(ViewIds.btn_reset_count),
                ScanPermissionClickListener(0, this)).let { disposables.add(it) }
    }

    companion object {
        fun newInstance(title: String, processId: Long) = VelsaRenFragment().apply {
            setArguments(title, processId, "")
        }
    }
}
