/*
 * Collects up to eight VINs and a trailer number for a lane and hands them to a view model scoped
 * to the activity and shared with the host. Tapping a slot stores its index in the fragment's own
 * VinEntryViewModel and, on "nonzebra" flavors, starts a scan. A long press on a filled slot is
 * remembered in pendingVinView and opens a dialog. Scanned barcodes arrive through submitBarcode,
 * which sends them to the shared model and passes them to inputVin through a callback. The host
 * activity decides which of two shared model types is used, so every use branches on its runtime
 * type.
 */
package app.ui.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment
import app.util.onClick as click
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import app.binding.ScannableActivity
import app.binding.BaseViewModel2 as UserViewModel
import app.databinding.AbstractFieldsBinding as FrgmLanePageBinding
import com.pelvaro.vits.obj.Transporter
import app.viewmodel.lane.LaneViewModel as YardQuaroVoBNAVM
import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity
import app.ui.yardgate.YardViewModel as YardQuaroVoVM
import app.dialog.MessageDialogFragment
import kotlinx.android.synthetic.main.frgm_lane_page.*
import app.ui.factory.VinEntryViewModel as LanePageVM

class LanePageFragment : BaseFragment() {

    companion object {

        fun newInstance() : LanePageFragment {
            return LanePageFragment()
        }
    }

    /**
     * This model is scoped to the fragment and receives the selected slot index and the VINs
     * passed to inputVin.
     */
    private val frgmVM: LanePageVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory)[LanePageVM::class.java]
    }
    /**
     * Gives code outside this fragment read-only access to the same instance as frgmVM.
     */
    val receivingFragment: LanePageVM get() = frgmVM

    /**
     * Scoped to the activity, so the host and any other fragments of that activity share it.
     * YardViewModel is used under YardQuaroVoActivity and LaneViewModel everywhere else. The
     * declared type is their common base, which is why later uses cast.
     */
    private val sharedVM: UserViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if(activity is YardQuaroVoActivity){
            ViewModelProvider(activity!!, viewModelFactory)[YardQuaroVoVM::class.java]
        }else{
            ViewModelProvider(activity!!, viewModelFactory)[YardQuaroVoBNAVM::class.java]
        }
    }

    /**
     * Set only by a long press on a non-empty slot and never cleared here; it stays null until the
     * first such press.
     */
    var pendingVinView: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val m = DataBindingUtil.inflate<FrgmLanePageBinding>(
            inflater, R.layout.frgm_lane_page, container, false)
        val view = m.root
        m.setViewModel(frgmVM)
        m.lifecycleOwner = this
        // Each emitted transporter list builds a fresh spinner adapter, and whichever of the two
        // shared types is present supplies the list.
        if (sharedVM is YardQuaroVoVM){
            (sharedVM as YardQuaroVoVM).transporters.observe(viewLifecycleOwner, Observer { transporters ->
                spn_transporter.adapter = ArrayAdapter(context!!,
                        android.R.layout.simple_spinner_dropdown_item, transporters)
            })
        }else if (sharedVM is YardQuaroVoBNAVM){
            (sharedVM as YardQuaroVoBNAVM).transporters.observe(viewLifecycleOwner, Observer { transporters ->
                spn_transporter.adapter = ArrayAdapter(context!!,
                        android.R.layout.simple_spinner_dropdown_item, transporters)
            })
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The slots are wired in this order, and selectVinSlot maps them to indices 0 through 7.
        setupVinView(txt_vin_value_1)
        setupVinView(txt_vin_value_2)
        setupVinView(txt_vin_value_3)
        setupVinView(txt_vin_value_4)
        setupVinView(txt_vin_value_5)
        setupVinView(txt_vin_value_6)
        setupVinView(txt_vin_value_7)
        setupVinView(txt_vin_value_8)
    }

    fun setupVinView(e: TextView){
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            e.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
        }
        // The slot index is set before the scan starts, so it is already current when a barcode
        // comes back. The click subscription is kept in disposables.
        e.click {
            selectVinSlot(e)
            if (BuildConfig.FLAVOR.contains("nonzebra")) {
                (activity as ScannableActivity).startScan()
            }
        }.let { disposables.add(it) }
        // A long press on a filled slot remembers it and asks for confirmation in a dialog.
        e.setOnLongClickListener {
            // Returning false leaves a long press on an empty slot unconsumed, so no dialog opens.
            if (e.text.isEmpty())
                return@setOnLongClickListener false
            pendingVinView = e
            val popup = MessageDialogFragment.newInstance(114)
            popup.show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.name)
            true
        }
    }

    /**
     * A view that is not one of the eight slots falls through the when and leaves the current
     * index unchanged.
     */
    fun selectVinSlot(view: TextView) {
        when (view) {
            txt_vin_value_1 -> frgmVM.setCurrentIndex(0)
            txt_vin_value_2 -> frgmVM.setCurrentIndex(1)
            txt_vin_value_3  -> frgmVM.setCurrentIndex(2)
            txt_vin_value_4  -> frgmVM.setCurrentIndex(3)
            txt_vin_value_5  -> frgmVM.setCurrentIndex(4)
            txt_vin_value_6  -> frgmVM.setCurrentIndex(5)
            txt_vin_value_7  -> frgmVM.setCurrentIndex(6)
            txt_vin_value_8  -> frgmVM.setCurrentIndex(7)
        }
    }

    fun submitBarcode(barcode: String, proCardId: Long){
        // The barcode reaches frgmVM only through the callback given to lookupVin or submitVin, so
        // whether and when it is stored is up to the shared model. If sharedVM is neither type,
        // the barcode is dropped.
        when (sharedVM) {
            is YardQuaroVoVM -> {
                (sharedVM as YardQuaroVoVM).lookupVin(barcode, proCardId) {
                    frgmVM.inputVin(barcode)
                }
            }
            is YardQuaroVoBNAVM -> {
                (sharedVM as YardQuaroVoBNAVM).submitVin(barcode, proCardId){
                    frgmVM.inputVin(barcode)
                }
            }
        }
    }

    /**
     * Compares vin against each field's current value; a slot whose value is null never matches a
     * non-null vin.
     */
    fun containsVin(vin: String): Boolean = frgmVM.getVinFields().any { it.value.value == vin }

    /**
     * Both branches read the trimmed trailer text and the spinner selection. A selection that is
     * missing or not a Transporter sends a null id. Lane, trailer and VIN values go to
     * submitLaneQuaroVo or submitLane depending on the shared type, and nothing is sent for any
     * other type.
     */
    fun submitTrailer(laneId: Int, proCardId: Long){
        when (sharedVM) {
            is YardQuaroVoVM -> {
                val trailerStr = edt_trailer.text.toString().trim()
                val transporter = spn_transporter.selectedItem
                (sharedVM as YardQuaroVoVM).submitLaneQuaroVo(laneId, trailerStr, (transporter as? Transporter)?.id, frgmVM.getVinValues(), proCardId)
            }
            is YardQuaroVoBNAVM -> {
                val trailerStr = edt_trailer.text.toString().trim()
                val transporter = spn_transporter.selectedItem
                (sharedVM as YardQuaroVoBNAVM).submitLane(laneId, trailerStr, (transporter as? Transporter)?.id, frgmVM.getVinValues(), proCardId)
            }
        }
    }
}
