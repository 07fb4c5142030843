/*
 * Builds the gate-in form screen. It inflates a data-bound layout and gives it the view model
 * scoped to this fragment. A tap on the confirm button goes to that view model. In flavors whose
 * name contains "nonzebra", a tap on a barcode label also starts the host's scanner. Commands the
 * view model emits come back through handleCommand. The binding exists only between onCreateView
 * and onDestroyView, so view code reaches it through safe calls.
 */
package app.fenlavik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.event.UiEvent
import app.databinding.FormBinding2
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.fenlavik.FenlaVikViewModel as GateInFenlaVikVM

class GateInFenlaVikFragment : BaseFragment() {

    /**
     * Created on first access and scoped to this fragment, so the layout and the click handlers
     * share one instance.
     */
    private val frgmVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this, viewModelFactory).get(GateInFenlaVikVM::class.java) }

    private var binding: FormBinding2? = null

    val viewModel: GateInFenlaVikVM get() = frgmVM

    private fun s.a.s.b.autoDispose() { disposables.add(this) }

    companion object Factory {
        fun createInstance(title: String, menuId: Long): GateInFenlaVikFragment {
            val fragment = GateInFenlaVikFragment()
            fragment.setArguments(title, menuId, "")
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy; safe calls made after this point
        // do nothing.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_gate_in_fenlavik, container, false)
        binding?.lifecycleOwner = this
        binding?.setViewModel(frgmVM)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only these flavors get a tappable barcode icon; the host activity must implement
        // ScannableActivity or the cast throws.
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            binding?.seventhLabel?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0);
            binding?.seventhLabel?.let {
                it.onClick {
                    (activity as ScannableActivity).startScan()
                }.autoDispose()
            }
        }
        binding?.btnConfirmVin?.let {
            it.onClick {
                // The card id is read at tap time, not when the handler is attached.
                frgmVM.confirmGateIn(getProCardId())
            }.autoDispose()
        }
        frgmVM.commands.observe(viewLifecycleOwner, { event: UiEvent -> handleCommand(event) })
    }
}
