package app.vehicle.fbout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.AbstractSummaryBinding
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R

/** FB Out: a scanned VIN is booked out; the screen shows the vehicle the backend answers with. */
class FbOutFragment : BaseFragment() {

    private val frgmVM: FbOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FbOutViewModel::class.java)
    }

    // RootActivity hands the scans to the view model with the menu id
    val viewModel get() = frgmVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<AbstractSummaryBinding>(inflater, R.layout.frgm_fb_out, container, false)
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
        fun newInstance(title: String, menuId: Long): FbOutFragment {
            return FbOutFragment().also { it.setArguments(title, menuId, "") }
        }
    }
}
