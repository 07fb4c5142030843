/*
 * Builds the change-location screen: it inflates a data-bound layout, binds it to a ViewModel
 * scoped to this fragment, and sends the ViewModel's events to handleCommand. A null vehicle from
 * the ViewModel resets the storage spinner and the location field. onViewCreated fills the spinner
 * from a string array and enables free-text location entry only for "Other". On save it passes a
 * Vintage flag and a one-line location to the ViewModel. Click subscriptions are added to the base
 * class's disposables.
 */
package app.changelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.util.onClick as clicks
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.databinding.RepairFormBinding as FrgmChangeLocationBinding
import app.event.UiEvent
import com.pelvaro.vits.obj.RemotePMSVehicle
import app.dialog.MessageDialogFragment
import app.changelocation.ChangeLocationViewModel as ChangeLocationVM

class ChangeLocationFragment : BaseFragment() {
    /**
     * The ViewModel is resolved on first access; a ViewModelProvider scoped to this fragment hands
     * back the same instance while the fragment's ViewModelStore lives, so the form state survives
     * a view being recreated.
     */
    private val frgmVM: ChangeLocationVM by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeLocationVM::class.java]
    }
    val viewModel: ChangeLocationVM get() = frgmVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FrgmChangeLocationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.frgm_change_location,
            container,
            false
        )
        binding.setViewModel(frgmVM)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views by itself.
        binding.lifecycleOwner = this


        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they do not pile up each time the view is recreated.
        frgmVM.events.observe(viewLifecycleOwner, Observer(::handleCommand))
        frgmVM.getVehicle().observe(viewLifecycleOwner, Observer<RemotePMSVehicle> {

            // LiveData delivers values only once the view lifecycle has started, so view is
            // already set here. A null vehicle puts the spinner back on its first entry and
            // empties the location text.
            if (it == null) {
                view!!.findViewById<Spinner>(R.id.spn_storage).setSelection(0)
                view!!.findViewById<EditText>(R.id.edit_location).setText("");
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // In non-Zebra builds the VIN field starts the scanner
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            view.findViewById<TextView>(R.id.txt_vin_value).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
                // Tapping the VIN text asks the host activity, cast to ScannableActivity, to start
                // a scan.
                disposables.add(clicks {
                    (activity as ScannableActivity).startScan()
                })
            }
        }

        val spinner = view.findViewById<Spinner>(R.id.spn_storage)

        // The spinner's entries come from R.array.ls_storage_site. The listener and the save
        // handler compare the selected text against literal strings, so those strings must match
        // entries in this array.
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.ls_storage_site)
        )
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Only "Other" enables the free-text field. Any other choice clears the field and
                // disables it, so text typed earlier is dropped when the user switches away.
                val selectedItem = spinner.selectedItem as String
                val edit_location = view.findViewById<EditText>(R.id.edit_location);
                if (selectedItem == "Other") {
                    edit_location.isEnabled = true;
                } else {
                    edit_location.setText("");
                    edit_location.isEnabled = false;
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }
        disposables.add(view.findViewById<Button>(R.id.btn_save).clicks {
            // isSpl is true only when the selected text equals "Vintage". A null or non-string
            // item makes the as? cast give null, so isSpl is false.
            val isSpl = (spinner.selectedItem as? String)?.equals("Vintage") == true;
            // Newlines become spaces and the ends are trimmed, so "Bay 4\nRow 2 " becomes "Bay 4
            // Row 2".
            val location = view.findViewById<EditText>(R.id.edit_location).text.toString()
                .replace('\n', ' ').trim()

            frgmVM.submitNewLocation(isSpl, location)

        })
        disposables.add(view.findViewById<TextView>(R.id.txt_location_value).clicks {
            frgmVM.printLocation()
        })
        // This runs on every view creation, after all click handlers are registered.
        frgmVM.printNotAvailable()
    }

    /**
     * Scanner commands show dialog 111 and navigate commands show dialog 110. Every other event
     * falls through to BaseFragment.
     */
    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.ShowScannerCommand -> {
                MessageDialogFragment.newInstance(111).show(
                    activity!!.supportFragmentManager,
                    MessageDialogFragment::class.java.name
                )
            }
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
         * The title and menuId are passed to setArguments with an empty third argument.
         */
        fun newInstance(title: String, menuId: Long): ChangeLocationFragment {
            return ChangeLocationFragment().apply {
                setArguments(title, menuId, "")
            }
        }
    }
}
