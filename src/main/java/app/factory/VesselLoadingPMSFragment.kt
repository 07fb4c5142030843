/*
 * Shows a shipment-selection form bound to a fragment-scoped view model and sends user input back
 * to it. onCreateView inflates the binding, sets an offline flag from the current network state,
 * and observes the view model's events and shipment list. onViewCreated then wires the scan and
 * reset clicks and the shipment spinner listener. Click subscriptions go into the inherited
 * disposables.
 */
package app.factory

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.RxView
import app.binding.BaseFragment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.databinding.RepairFormBinding2 as FrgmVesselLoadingPmsBinding
import app.shipping.data.PmsShipment
import app.dialog.MessageDialogFragment

class VesselLoadingPMSFragment : BaseFragment() {
    /**
     * Built lazily with the base class's viewModelFactory and scoped to this fragment, so the
     * bindings and listeners below all share one instance.
     */
    val frgmVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[VesselLoadingPMSVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = DataBindingUtil.inflate<FrgmVesselLoadingPmsBinding>(
            inflater, R.layout.frgm_vessel_loading_pms, container, false
        )
        layout.lifecycleOwner = this
        layout.viewModel = frgmVM

        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // True only when a connectivity service and an active network both exist and report
        // connected; anything else makes isVessel true.
        val isConnected = connectivityManager?.activeNetworkInfo?.isConnected == true

        val isVessel = !isConnected

        // the layout shows the offline state
        layout.repairFlag = isVessel
        frgmVM.events.observe(viewLifecycleOwner, Observer { handleCommand(it) })
        // Each new list replaces the spinner adapter, so the old position is read first and
        // restored only if it still fits; for example, position 3 is kept only when the list has
        // at least 4 items.
        frgmVM.lstShipment.observe(viewLifecycleOwner, Observer { list ->
            val selectedId = requireView().findViewById<Spinner>(R.id.spn_shipment).selectedItemPosition
            requireView().findViewById<Spinner>(R.id.spn_shipment).adapter =
                ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
            if (selectedId >= 0 && list.size > selectedId)
                requireView().findViewById<Spinner>(R.id.spn_shipment).setSelection(selectedId)
        })
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The barcode icon and tap-to-scan appear only in flavors whose name contains "nonzebra",
        // and they require the host activity to be a ScannableActivity.
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(R.id.txt_vin_value)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            disposables.add(
                RxView.clicks(requireView().findViewById<TextView>(R.id.txt_vin_value))
                    .subscribe { (activity as ScannableActivity).startScan() })
        }

        disposables.add(RxView.clicks(requireView().findViewById<Button>(R.id.btn_reset_count))
            .subscribe {
                // The reset button only opens a MessageDialogFragment; this fragment changes no
                // count itself.
                MessageDialogFragment.newInstance(112)
                    .show(
                        activity!!.supportFragmentManager,
                        MessageDialogFragment::class.java.name
                    )
            })

        requireView().findViewById<Spinner>(R.id.spn_shipment)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Items that are not PmsShipment are ignored; any other selection is forwarded to
                // the view model.
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    (requireView().findViewById<Spinner>(R.id.spn_shipment).selectedItem as? PmsShipment)?.let {
                        frgmVM.selectShipment(it)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    companion object {
        fun newInstance(title: String, header: Long): VesselLoadingPMSFragment {
            // Builds the fragment and stores title and header through the base class's
            // setArguments.
            return VesselLoadingPMSFragment().also { it.setArguments(title, header, "") }
        }
    }
}
