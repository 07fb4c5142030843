/*
 * Shows a vehicle parking-inspection screen whose layout is data-bound to VelbeNixWelteMexVM.
 * onCreateView inflates and binds the layout, then onViewCreated wires the click and touch
 * listeners, observes the view model's commands and vehicleLiveData, and finally calls
 * printTicket. Clicks go through ButtonClickHandler, chosen by index, and the returned disposables
 * are added to the base class's disposables. Commands from the view model and from the handler are
 * routed through handleCommand, which shows message dialogs or defers to the base class.
 */
package app.welmerio

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseFragment
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.ViewIds
import app.event.UiEvent
import app.databinding.VehicleDetailsBaseBinding
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import app.damage.ui.dynamic.DynamicItemAdapter
import app.dialog.MessageDialogFragment
import app.util.onClick

class VelbeNixParkingFragment : BaseFragment() {

    /**
     * Built on first access with the base class's viewModelFactory and scoped to this fragment, so
     * the layout binding and every handler share one instance.
     */
    val frgmVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory).get(VelbeNixWelteMexVM::class.java)
    }


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VehicleDetailsBaseBinding


    companion object {
        fun newInstance(title: String, fragmentId: Long) =
            VelbeNixParkingFragment().apply {
                setArguments(title, fragmentId, "")
            }

    }

    /**
     * After the base D() runs, refreshes the damage count and the parking count.
     */
    override fun D() {
        super.D()
        frgmVM.countMatchingDamages()
        frgmVM.loadParkingCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<VehicleDetailsBaseBinding>(
            inflater,
            R.layout.frgm_dynamic_inspection_receiving_parking,
            container,
            false
        )
        binding.setViewModel(frgmVM)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this

        return binding.root
    }



    /**
     * Index 0 opens dialog 107, 1 submits the remark, 2 shows the tapped view's text, and any
     * other index starts a scan; this file uses index 3 for the VIN field.
     */
    inner class ButtonClickHandler(val index: Int ) : (View) -> Unit {
        override fun invoke(it: View) {
            when (index) {
                0 -> {
                    MessageDialogFragment.newInstance(107)
                        .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)

                }
                1 -> {
                    // The remark is trimmed before submitting, so "  ok " is sent as "ok" along
                    // with proCardId.
                    frgmVM.submitInspection(requireView().findViewById<EditText>(ViewIds.edt_remark).text.toString().trim(),
                        proCardId)
                }
                2 -> {
                    // Casts to TextView, which holds because index 2 is only attached to the
                    // location value view; empty text shows no dialog.
                    if (!TextUtils.isEmpty(((it as TextView).text))) {
                        handleCommand(UiEvent.ShowText(it.text.toString()))
                    }
                }
                else -> {
                    (activity as ScannableActivity).startScan()
                }
            }

        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        disposables.c(requireView().findViewById<Button>(ViewIds.btn_reset_count).onClick(ButtonClickHandler(0)))
        disposables.c(requireView().findViewById<Button>(ViewIds.btn_complete)
            .onClick(ButtonClickHandler(1)))

        // Returning true consumes every touch, so the switch never toggles itself; on ACTION_UP it
        // opens DamageLocalActivity for the loaded vehicle, and nothing happens while no vehicle
        // is loaded.
        requireView().findViewById<Switch>(ViewIds.swi_damage).setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                frgmVM.vehicleLiveData.value?.let { vehicle ->
                    startActivity(
                        DamageLocalActivity.createIntent(activity as Context,
                            vehicle.vin!!, 1))
                }
            }
            return@setOnTouchListener true

        }


        // Only a non-null disposable from onClick is kept.
        requireView().findViewById<TextView>(ViewIds.txt_pre_pdi_location_value)
            .onClick(ButtonClickHandler(2))?.let { disposables.c(it) }


        // Builds without a Zebra scanner start a scan by tapping the VIN field


        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            disposables.c(requireView().findViewById<TextView>(ViewIds.txt_vin_value).onClick(ButtonClickHandler(3)))

        }



        frgmVM.commands.observe(viewLifecycleOwner, Observer {
            handleCommand(it)

        })


        // A null vehicle clears the remark; otherwise inspections load and a new layout manager
        // and adapter are set on every emission. The damage count is refreshed in both cases.
        frgmVM.vehicleLiveData.observe(viewLifecycleOwner, Observer { vehicle ->
            if (vehicle == null) {
                clearRemarkInput()
            } else {
                frgmVM.loadInspections()

                with(binding.recyclerView) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    setHasFixedSize(true)

                    val dynamicItemAdp = DynamicItemAdapter(frgmVM.dynamicItems)
                     adapter = dynamicItemAdp
                }
            }
            frgmVM.countMatchingDamages()

        })
        // Called once per view creation, after the observers are registered.
        frgmVM.printTicket()
    }

    /**
     * ShowText opens dialog 116 with the event's text, NavigateCommand opens dialog 110, and every
     * other event goes to the base handler.
     */
    override fun handleCommand(command: UiEvent) {
        when (command) {
            is UiEvent.ShowText -> {
                MessageDialogFragment.newInstance(116, command.text)
                    .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            }
            is UiEvent.NavigateCommand -> {
                MessageDialogFragment.newInstance(110)
                    .show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            }
            else -> super.handleCommand(command)
        }

    }

    private fun clearRemarkInput() {
        requireView().findViewById<EditText>(ViewIds.edt_remark).setText("")
    }


}
