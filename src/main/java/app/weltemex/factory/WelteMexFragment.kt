/*
 * Shows one vehicle's receiving and parking screen, bound through data binding to WelteMexFrgmVM
 * and acting on the events it posts. onCreateView inflates the layout and binds the view model,
 * and onViewCreated wires the click and touch handlers and the observers. onResume refreshes the
 * damage and receiving counts. Click subscriptions go into disposables, and events the fragment
 * does not handle itself are passed to BaseFragment.
 */
package app.weltemex.factory

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.binding.ScannableActivity
import app.util.onClick as throttleClicks
import app.databinding.WelteMexFrgmBinding
import app.event.UiEvent
import app.dialog.MessageDialogFragment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM

class WelteMexFragment : BaseFragment() {
    /**
     * Held only between onCreateView and onDestroyView, where it is nulled so no destroyed view
     * stays referenced; hence the safe calls below.
     */
    private var binding: WelteMexFrgmBinding? = null
    /**
     * Created on first access, with this fragment as owner and viewModelFactory supplying the
     * instance.
     */
    val frgmVM by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(WelteMexFrgmVM::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so both counts are reloaded on
        // every visit.
        frgmVM.updateDamageCount()
        frgmVM.loadReceivingCount(screenCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<WelteMexFrgmBinding>(
            inflater,
            R.layout.frgm_receiving_parking, container, false
        )
        this.binding = binding

        binding.viewModel = frgmVM
        // Lets the bound LiveData fields update the layout while this fragment is alive.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnAction2?.throttleClicks {
                MessageDialogFragment.newInstance(
                    105
                )
                    .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
        }?.let { disposables.add(it) }
        binding?.btnAction1?.throttleClicks {
            frgmVM.submitParking(proCardId, screenCode)
        }?.let {
            disposables.add(it)
        }

        // Returning true consumes every touch, so the switch never toggles itself; a finger lift
        // opens DamageLocalActivity for the current vehicle's VIN, and nothing happens while no
        // vehicle is loaded.
        binding?.switchD?.setOnTouchListener { v, event ->
            val currentVehicle = frgmVM.currentVehicle.value
            if (event.actionMasked == MotionEvent.ACTION_UP &&  currentVehicle != null) {
                startActivity(
                    DamageLocalActivity.createIntent(
                        activity as Context,
                        currentVehicle.vin!!,
                        1
                    )
                )
            }
            true
        }



        // Tapping a non-empty location value shows its full text in a dialog, through the same
        // path as a ShowDialog event.
        view.findViewById<TextView>(R.id.txt_pre_pdi_location_value).throttleClicks {
            val textView = it as TextView
            if (!TextUtils.isEmpty(textView.text)) {
                handleCommand(UiEvent.ShowDialog(
                    textView.text.toString()
                ))
            }
        }?.let { disposables.add(it) }

        // Only non-Zebra builds offer the barcode scan button
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            view.findViewById<TextView>(R.id.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            view.findViewById<TextView>(R.id.txt_vin_value).throttleClicks {
                (activity as ScannableActivity).startScan()
            }?.let { disposables.add(it) }
        }

        // Both observers use viewLifecycleOwner so they stop with the view; each change of vehicle
        // recomputes its damage count.
        frgmVM.events.observe(viewLifecycleOwner, Observer {
            handleCommand(it)
        })

        frgmVM.currentVehicle.observe(viewLifecycleOwner, Observer {
            frgmVM.updateDamageCount()
        })

        // Runs each time the view is created, after the observers above are registered.
        frgmVM.printTicket()

    }


    /**
     * ShowDialog and NavigateCommand each open a MessageDialogFragment; every other event falls
     * through to BaseFragment.
     */
    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.ShowDialog -> {
                    MessageDialogFragment.newInstance(
                        115, command.message)
                        .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)

            }
            is UiEvent.NavigateCommand -> {
                MessageDialogFragment.newInstance(110)
                    .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            }
            else -> super.handleCommand(command)
        }
    }

    companion object Factory {
        /**
         * Passes title, id and screenCode to setArguments on the new fragment before returning it.
         */
        fun newInstance(title: String, id: Long, screenCode: String): WelteMexFragment {
            return WelteMexFragment().also {
                it.setArguments(title, id, screenCode)
            }
        }
    }
}
