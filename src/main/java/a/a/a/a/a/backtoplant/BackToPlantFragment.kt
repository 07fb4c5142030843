/*
 * Runs a remark-entry screen whose layout is data-bound to a view model created on first use and
 * kept for the fragment's life. Commands from the view model go to the inherited command handler,
 * and when the view model's current vehicle becomes null the remark box is emptied. Once the view
 * exists, the complete button sends the trimmed remark and the card id to the view model. In
 * nonzebra builds a tap on the VIN field also starts a scan. Each click subscription goes into the
 * inherited disposables collection.
 */
package a.a.a.a.a.backtoplant

import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.databinding.BaseRemarkBinding
import app.util.onClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import a.a.a.a.a.backtoplant.BackToPlantViewModel as BackToPlantVM

class BackToPlantFragment : BaseFragment() {

    /**
     * Created lazily through the base class's factory, so the binding, the observers and the
     * public getter all share one instance.
     */
    private val frgmVM: BackToPlantVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(BackToPlantVM::class.java)
    }

    // RootActivity hands the scans to the view model with the menu id
    val viewModel get() = frgmVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the fragment manager attaches the returned root
        // itself.
        val binding =
            DataBindingUtil.inflate<BaseRemarkBinding>(
                inflater,
                R.layout.frgm_back_to_plant,
                container,
                false
            )
        binding.setViewModel(frgmVM)
        binding.lifecycleOwner = this
        // Observers are tied to the view lifecycle, so a recreated view does not leave older
        // observers still firing.
        frgmVM.getCommand().observe(viewLifecycleOwner) { command ->
            this.handleCommand(command)
        }
        frgmVM.getCurrentVehicle().observe(viewLifecycleOwner){
            // A null vehicle means there is no vehicle in progress, so leftover remark text is
            // cleared before the next one.
            if(it == null){
                requireView().findViewById<EditText>(R.id.edt_remark).text.clear()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // nonzebra builds: the VIN field shows a barcode icon and starts a scan when clicked
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(R.id.txt_vin_value)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_barcode,
                    0
                )
            disposables.add(
                requireView().findViewById<TextView>(R.id.txt_vin_value)
                    .onClick {
                        (activity as ScannableActivity).startScan()
                    }
            )
        }
        disposables.add(
            requireView().findViewById<Button>(R.id.btn_complete).onClick {
                // Trimming turns "  late  " into "late", and a remark made only of spaces becomes
                // an empty string.
                requireView().findViewById<EditText>(R.id.edt_remark).run {
                    frgmVM.submitRemark(
                        text.toString().trim(),
                        getProCardId()
                    )
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object Factory {
        /**
         * Creates the fragment with its title and function id stored as arguments, so it can be
         * rebuilt with them later.
         */
        fun newInstance(title: String, funcId: Long): BackToPlantFragment {
            return BackToPlantFragment().also {
                it.setArguments(title, funcId, "")
            }
        }
    }
}
