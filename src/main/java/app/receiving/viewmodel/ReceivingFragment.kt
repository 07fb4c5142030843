/*
 * Runs the receiving screen by inflating a data-bound layout, binding it to a view model scoped to
 * this fragment and sending that model's UI events to handleCommand. The damage count is
 * recomputed on every onStart and on each change of the observed vehicle. A null vehicle also
 * clears the remark field. Completing submits the trimmed remark with proCardId, and releasing the
 * damage switch opens the local damage screen for the current VIN.
 */
package app.receiving.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.util.onClick as click
import app.util.*
import app.receiving.viewmodel.ReceivingViewModel as ReceivingFrgmVM
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.databinding.BaseSettingsBinding as FrgmReceivingBinding
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import app.dialog.MessageDialogFragment
import kotlinx.android.synthetic.main.frgm_receiving.*

class ReceivingFragment : BaseFragment() {

    companion object {
        /**
         * Creates the fragment and passes title and position to the inherited setArguments before
         * the fragment is attached.
         */
        fun newInstance(title: String, position: Long)
                : ReceivingFragment {
            return ReceivingFragment().apply {
                setArguments(title, position, "")
            }
        }
    }

    // ViewModelProvider(this) ties the instance to this fragment, so it is reused across
    // configuration changes. The lazy delegate creates it on first access in onCreateView.
    val frgmVM: ReceivingFrgmVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory)[ReceivingFrgmVM::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment returns to the foreground, so the count is recomputed after
        // another activity such as DamageLocalActivity closes.
        frgmVM.updateMatchingDamageCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val m = DataBindingUtil.inflate<FrgmReceivingBinding>(
            inflater, R.layout.frgm_receiving, container, false)
        val root = m.root
        m.viewModel = frgmVM
        m.lifecycleOwner = this
        frgmVM.uiEvents.observe(viewLifecycleOwner, Observer(this::handleCommand))
        frgmVM.vehicle.observe(viewLifecycleOwner, Observer { vehicle ->
            if (vehicle == null) {
                // The remark typed for the previous vehicle is cleared only on null, while the
                // count below is refreshed for every emission.
                clearRemark()
            }
            frgmVM.updateMatchingDamageCount()
        })
        return root
    }

    private fun clearRemark() {
        edt_remark.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btn_reset_count.click {
            val popup = MessageDialogFragment.newInstance(104)
            popup.show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
        } disposedBy onDestroyed
        btn_complete.click {
            val remark = edt_remark.text.toString()
            // proCardId is inherited from BaseFragment; the remark is trimmed before it reaches
            // the view model.
            frgmVM.submitReceiving(remark.trim(), proCardId)
        } disposedBy onDestroyed
        // The damage switch consumes all touches; releasing it opens the local damage screen
        // for the current vehicle.
        swi_damage.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.actionMasked) {
                // Only the release acts, and only when a vehicle is loaded. Because the listener
                // consumes every event, the switch is never toggled by touch itself.
                MotionEvent.ACTION_UP -> {
                    if (frgmVM.vehicle.value != null) {
                        startActivity(DamageLocalActivity.createIntent(
                            activity as Context, frgmVM.vehicle.value!!.vin!!, 1))
                    }
                }
            }
            true
        }
        // Only flavors whose name contains "nonzebra" get the barcode icon and the tap-to-scan
        // handler; other flavors leave the VIN field passive.
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            txt_vin_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode,
                    0)
            txt_vin_value.click {
                (activity as ScannableActivity).startScan()
            } disposedBy onDestroyed
        }
    }
}
