/*
 * Hosts the vessel-loading screen: it inflates a data-bound layout, binds the fragment's view
 * model, and sets the `active` flag from current network connectivity. It observes the view
 * model's events and shipment list, rebuilding the shipment spinner on each list update. After the
 * view exists, it wires click handlers on the VIN field (flavors containing "nonzebra" only) and
 * the reset-count button, adds their results to `disposables`, and installs a spinner selection
 * listener.
 */
package app.shipment2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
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
import app.databinding.AbstractStatusBinding
import app.shipping.data.Shipment
import com.jakewharton.rxbinding2.view.RxView
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import unnamed.CameraPermissionClickListener as ClickHandler

class VesselLoadingFragment : BaseFragment() {

    /**
     * Built once, on first access, from a provider scoped to this fragment, so `viewModelFactory`
     * must be ready before anything reads the view model.
     */
    private val viewModelLazy: VesselLoadingViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory).get(VesselLoadingViewModel::class.java)
    }

    fun getViewModel(): VesselLoadingViewModel = viewModelLazy


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AbstractStatusBinding = DataBindingUtil
                .inflate(inflater, R.layout.frgm_vessel_loading, parent, false)

        binding.apply {
            lifecycleOwner = this@VesselLoadingFragment
            viewModel = this@VesselLoadingFragment.getViewModel()
        }

        val connMgr = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo
        // True when offline: a null network or a disconnected one gives `active = true`.
        binding.active = !(networkInfo != null && networkInfo.isConnected)

        getViewModel().events.observe(viewLifecycleOwner, Observer { handleCommand(it) })

        getViewModel().getShipments().observe(viewLifecycleOwner, Observer {
            // The current position is read before the adapter is replaced, so it can be restored
            // afterwards.
            val selected = requireView().findViewById<Spinner>(ViewIds.spn_shipment).selectedItemPosition

            requireView().findViewById<Spinner>(ViewIds.spn_shipment).apply {
                adapter = ArrayAdapter<Shipment>(requireContext(), android.R.layout.simple_spinner_dropdown_item, it)
            }

            // Restores only an index that fits the new list: a saved 3 survives a 5-item list but
            // not a 3-item one, and -1 is skipped.
            if (selected >= 0 && it.size > selected)
                requireView().findViewById<Spinner>(ViewIds.spn_shipment).setSelection(selected)
        })


        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nonzebra flavor only
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            // Adds the barcode icon as the right-hand compound drawable.
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_barcode, 0
            )

            // Handler code 0 marks the VIN field; the reset button below uses 1.
            q.y.w_2.a(requireView().findViewById(ViewIds.txt_vin_value),
                    ClickHandler(0, this)).let { disposables.add(it) }
        }

        q.y.w_2.a(requireView().findViewById(ViewIds.btn_reset_count),
                ClickHandler(1, this)).let { disposables.add(it) }

        requireView().findViewById<Spinner>(ViewIds.spn_shipment)?.onItemSelectedListener = ShipmentSpinnerListener(this)
    }




    companion object Factory {
        /**
         * Creates the fragment and stores `title` and `subTitle` through `setArguments`.
         */
        fun newInstance(title: String, subTitle: Long) = VesselLoadingFragment().apply {
            setArguments(title, subTitle, "")
        }
    }
}
