package app.vehicle.gamadiaout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.VehicleInfoBinding2
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R

/** Gamadia Out: a scanned VIN is booked out; the screen shows the vehicle the backend answers with. */
class GamadiaOutFragment : BaseFragment() {

    private val frgmVM: GamadiaOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GamadiaOutViewModel::class.java)
    }

    // RootActivity hands the scans to the view model with the menu id
    val viewModel get() = frgmVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<VehicleInfoBinding2>(inflater, R.layout.frgm_gamadia_out, container, false)
        binding.setViewModel(frgmVM)
        binding.lifecycleOwner = this
        frgmVM.getUiEvents().observe(viewLifecycleOwner) { command -> handleCommand(command) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nonzebra builds: the VIN field shows a barcode icon and starts a scan when clicked
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            view.findViewById<TextView>(R.id.txt_vin_value).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
                disposables.add(onClick { (activity as ScannableActivity).startScan() })
            }
        }
    }

    companion object Factory {
        fun newInstance(title: String, menuId: Long): GamadiaOutFragment {
            return GamadiaOutFragment().also { it.setArguments(title, menuId, "") }
        }
    }
}
