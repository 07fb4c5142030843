/*
 * Shows a damage report form whose state lives in a view model shared with the host activity.
 * onCreateView inflates the layout with data binding, passes the Mumbai flag to the view model,
 * and observes its option lists to rebuild each spinner's adapter whenever a list changes.
 * onViewCreated wires the complete button to gather every spinner and text value into
 * submitDamage, and sends location and part selection positions back to the view model. Photo
 * paths go into the view model through onPathSelected, and the list is shown through the lstPhoto
 * observer.
 */
package app.damage.gm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment3
import com.pelvaro.vits.R
import app.databinding.ItemFormBinding
import com.pelvaro.vits.obj.LocalPhoto
import app.damage.gm.viewmodel.GmDamageViewModel as DamageGMVM
import app.damage.ui.LocalPhotoAdapter as DamagePhotoAdpt
import app.util.onClick as subscribeClicks
import kotlinx.android.synthetic.main.frgm_damage_report_gm.*

class DamageReportFragment : BaseFragment3() {

    private val photoAdpt by lazy { DamagePhotoAdpt() }
    // Scoped to the activity, not the fragment, so other users of this view model class in the
    // same activity share one instance; activity!! throws if first read while detached.
    private val sharedVM by lazy { ViewModelProvider(activity!!, viewModelFactory).get(DamageGMVM::class.java) }
    // Read once on first access; false when the extra is absent or no activity is attached at that
    // moment.
    private val isMumbai by lazy { (activity?.intent?.getBooleanExtra("KEY_IS_MUMBAI_FACILITY", false)) ?: false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ItemFormBinding>(inflater, R.layout.frgm_damage_report_gm, container, false)
            .apply {
                viewModel = sharedVM
                // Whether the bound form is editable follows the Mumbai flag.
                setEditable(isMumbai)
                lifecycleOwner = this@DamageReportFragment
            }

        // Called on every view creation, before any observer below is attached.
        sharedVM.setMmbMode(isMumbai)

        // Each list observer builds a fresh adapter from the emitted list and replaces the
        // spinner's old one.
        sharedVM.lstLocation.observe(viewLifecycleOwner, Observer {
            spn_location.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        // Clearing the remark when otherSelected turns false keeps leftover text from being
        // submitted as locationRemark.
        sharedVM.otherSelected.observe(viewLifecycleOwner, Observer {
            if (!it) {
                edt_location_remark.setText("")
            }
        })

        sharedVM.lstZone.observe(viewLifecycleOwner, Observer {
            spn_zone.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.lstPart.observe(viewLifecycleOwner, Observer {
            spn_parts.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.pointOptions.observe(viewLifecycleOwner, Observer {
            spn_point.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.lstSeverity.observe(viewLifecycleOwner, Observer {
            spn_severity.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.lstCode.observe(viewLifecycleOwner, Observer {
            spn_code.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.lstCause.observe(viewLifecycleOwner, Observer {
            spn_cause.adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_spinner_dropdown_item, it)
        })

        sharedVM.lstPhoto.observe(viewLifecycleOwner, Observer { photos ->

            // While fewer than 4 photos, lead with an empty slot for adding one
            val adapItems = arrayListOf<LocalPhoto>().apply {
                // Example: 2 photos give 3 items with the blank slot first; 4 photos give exactly
                // 4 items and no blank slot.
                if (photos.size < 4) {
                    add(LocalPhoto("", ""))
                }
                addAll(photos)
            }
            photoAdpt.apply {
                submitList(adapItems)
            }
            binding.photoList.apply {
                // The same lazy adapter is reattached on each emission.
                adapter = photoAdpt
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The handler returns without submitting if any required spinner lacks a String selection,
        // for example when its list is empty.
        disposables.c(btn_complete.subscribeClicks click@{
            val location = spn_location.selectedItem as? String ?: return@click
            val locationRemark = edt_location_remark.text.toString().trim()
            val zone = spn_zone.selectedItem as? String ?: return@click
            val part = spn_parts.selectedItem as? String ?: return@click
            val corner = spn_point.selectedItem as? String ?: return@click
            val severity = spn_severity.selectedItem as? String ?: return@click
            val code = spn_code.selectedItem as? String ?: return@click
            val remark = edt_remark.text.toString().trim()
            // Cause is required only in Mumbai mode; otherwise an empty string is sent.
            val cause =
                if (isMumbai) {
                    spn_cause.selectedItem as? String ?: return@click
                } else {
                    ""
                }

            sharedVM.submitDamage(
                location, locationRemark,
                zone, part, corner,
                severity, code,
                remark, cause
            )
        })

        spn_location.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The view model receives the position, not the text, and null when the selection
                // is cleared.
                sharedVM.onLocationSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                sharedVM.onLocationSelected(null)
            }
        }

        spn_parts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sharedVM.onPartSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                sharedVM.onPartSelected(null)
            }
        }
    }

    // Only the blank slot, which has an empty path and name, leads to a camera permission request;
    // tapping an existing photo does nothing here.
    fun onPhotoUpdated(photo: LocalPhoto) {
        if (photo.isEmpty()) {
            requestCameraPermission()
        }
    }

    // The photo only reaches the adapter when the view model emits a new lstPhoto list.
    override fun onPathSelected(path: String) =
        sharedVM.addPhoto(path)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared view model and the activity intent.
         */
        fun newInstance() = DamageReportFragment()
    }
}
