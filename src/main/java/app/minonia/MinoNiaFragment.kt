/*
 * Shows a remark form bound to MinoNiaViewModel and, when the complete button is tapped, sends the
 * trimmed remark together with getProCardId(). onCreateView inflates and binds the layout and
 * subscribes to two view model streams: command and clearRemarkEvent. onViewCreated then wires the
 * clicks, so the view model reaches the view only through those streams and the binding. On builds
 * whose flavor contains "nonzebra", tapping the VIN field starts a scan through the host activity.
 */
package app.minonia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.binding.ViewIds
import app.databinding.AbstractFooterBinding
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R

class MinoNiaFragment : BaseFragment() {

    companion object Factory {

        /**
         * The third argument to setArguments is always an empty string, so only the title and
         * department id differ between instances.
         */
        fun newInstance(title: String, departmentId: Long): MinoNiaFragment {
            val frgm = MinoNiaFragment()
            frgm.setArguments(title, departmentId, "")
            return frgm
        }
    }

    /**
     * Created on first access and scoped to this fragment through viewModelFactory, so the
     * binding, both observers and the click handler share one instance.
     */
    val frgmVM: MinoNiaViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory)[MinoNiaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractFooterBinding>(
                inflater, R.layout.frgm_return_plant, container, false
        )
        binding.apply {
            setViewModel(frgmVM)
            // With a lifecycle owner set, LiveData bound in the layout updates the views while the
            // fragment is active.
            lifecycleOwner = this@MinoNiaFragment
        }

        // Observing with the view's lifecycle ends the subscription when the view is destroyed,
        // and each onCreateView makes a new one.
        frgmVM.command.observe(
                viewLifecycleOwner,
                Observer {
                    handleCommand(it)
                }
        )

        frgmVM.clearRemarkEvent.observe(
                viewLifecycleOwner,
                Observer {
                    // requireView() finds the view here because observers tied to
                    // viewLifecycleOwner only run while that view exists.
                    requireView()
                            .findViewById<EditText>(ViewIds.edt_remark)
                            .setText("")
                }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val completeButton = requireView().findViewById<Button>(ViewIds.btn_complete)
        disposables.add(completeButton.onClick {
                    val editText = requireView()
                            .findViewById<EditText>(ViewIds.edt_remark)

                    // The text is trimmed before sending, so "  ok " is sent as "ok" and a remark
                    // of only spaces as an empty string.
                    val remark = editText.text.toString()
                    frgmVM.submitRemark(remark.trim(),
                            getProCardId())

                })

        // On non-Zebra builds the VIN field shows a barcode icon and starts a scan when tapped
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)

            // The cast throws ClassCastException unless the host activity implements
            // ScannableActivity.
            disposables.add(requireView().findViewById<TextView>(ViewIds.txt_vin_value).onClick {
                        (activity as ScannableActivity).startScan()
                    })
        }
    }
}
