/*
 * Lets the user pick a storage yard, lane and slot from three spinners and save that choice
 * through a view model scoped to this fragment. onCreateView binds the layout, sends the view
 * model's commands to handleCommand and gives each spinner a new adapter whenever its list is
 * published. onViewCreated passes every spinner selection, or cleared selection, to the view model
 * and wires the save button. In builds whose flavor name contains "nonzebra", txt_vin_value also
 * shows a barcode icon and starts a scan in the hosting activity when tapped.
 */
package app.ui.manuallocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.FormBinding as FrgmManualLocationBinding
import app.dialog.MessageDialogFragment
import app.event.UiEvent
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.RemoteLane
import com.pelvaro.vits.obj.RemoteSlot
import com.pelvaro.vits.obj.RemoteYard
import kotlinx.android.synthetic.main.frgm_manual_location.*

class ManualLocationFragment
    : BaseFragment() {

    // Scoped to this fragment, so the provider does not share this instance with sibling fragments
    // of the same activity.
    val viewModel: ManualLocationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory).get(ManualLocationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<FrgmManualLocationBinding>(inflater,
                R.layout.frgm_manual_location,
                container,
                false)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Observing through viewLifecycleOwner removes these observers when the view is destroyed,
        // so no update reaches the spinners of a view that is gone.
        viewModel.commands.observe(viewLifecycleOwner, Observer { command ->
            handleCommand(command)
        })

        // As with the lanes and slots, each published list replaces the adapter, so the selection
        // starts over from the new list.
        viewModel.yards.observe(viewLifecycleOwner, Observer {
            spn_storage.adapter = ArrayAdapter(
                context!!,
                android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.lanes.observe(viewLifecycleOwner, Observer {
            spn_lane.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.slots.observe(viewLifecycleOwner, Observer {
            spn_location.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The flavor is checked at runtime against a constant string. In any other flavor,
        // txt_vin_value gets neither the icon nor a click handler.
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            txt_vin_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            // The cast requires the host to be a ScannableActivity; any other host makes the tap
            // throw ClassCastException.
            disposables.add(txt_vin_value.onClick {
                (activity as ScannableActivity).startScan()
            })
        }


        // The item is read back from the spinner and cast, so the yard list must hold
        // RemoteYardItem objects or the cast throws. A cleared selection sends null to selectYard.
        spn_storage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectYard(spn_storage.selectedItem as RemoteYard.RemoteYardItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.selectYard(null)
            }
        }

        // Same rule as for the yard: the lane list must hold RemoteLaneItem objects, and a cleared
        // selection sends null.
        spn_lane.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectLane(spn_lane.selectedItem as RemoteLane.RemoteLaneItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.selectLane(null)
            }
        }

        // The slot list must hold RemoteSlotItem objects; a cleared selection sends null to
        // selectSlot.
        spn_location.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.selectSlot(spn_location.selectedItem as RemoteSlot.RemoteSlotItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.selectSlot(null)
            }
        }

        // Save does not read the spinners itself. It relies on the selections the listeners above
        // have already passed to the view model.
        disposables.add(btn_save.onClick {
            viewModel.validateSelection()
        })
        viewModel.printTicket()
    }

    // Two command types each open a MessageDialogFragment built from its own numeric argument,
    // shown with the class name as its tag. Every other command goes to the base handler.
    // activity!! throws if one of these two commands arrives while the fragment is detached.
    override fun handleCommand(cmd: UiEvent) {
        when (cmd) {
            is UiEvent.ShowScannerCommand -> {
                val d = MessageDialogFragment.newInstance(111)
                d.show(activity!!.supportFragmentManager,
                        MessageDialogFragment::class.java.name)
            }
            is UiEvent.NavigateCommand -> {
                val d = MessageDialogFragment.newInstance(110)
                d.show(activity!!.supportFragmentManager,
                        MessageDialogFragment::class.java.name)
            }
            else -> super.handleCommand(cmd)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * Passes title and key to setArguments, with an empty string as the third value.
         */
        fun newInstance(title: String, key: Long): ManualLocationFragment {
            val f = ManualLocationFragment()
            f.setArguments(title, key, "")
            return f
        }
    }

}
