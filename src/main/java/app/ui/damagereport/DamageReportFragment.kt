/*
 * Shows a damage-report form whose four spinners and photo strip are filled from a view model
 * shared with the hosting activity, and submits the chosen ids with a trimmed remark when the
 * complete button is pressed. onCreateView inflates the data-bound layout and attaches the
 * observers, so each spinner gets a new adapter whenever the view model publishes a list.
 * onViewCreated then wires the button. A selected photo path goes back to the view model through
 * onPathSelected, and the strip changes only when the view model publishes a new photos value.
 */
package app.ui.damagereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseFragment3
import app.damage.ui.LocalPhotoAdapter
import app.databinding.DamageFormBinding2 as FrgmDamageReportBinding
import app.shipping.data.DamageItem
import app.util.onClick
import app.yard.handlers.DamageViewModel
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.LocalPhoto
import kotlinx.android.synthetic.main.frgm_damage_report.*

class DamageReportFragment : BaseFragment3() {

    // Scoped to the activity, not the fragment, so any fragment that asks this activity's provider
    // for this class gets the same instance; activity!! throws if this is first read while
    // detached.
    private val viewModel: DamageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(activity!!, viewModelFactory).get(DamageViewModel::class.java)
    }

    // Created on first use and kept for the fragment's lifetime, so the same adapter outlives each
    // view and is attached again on every photos update.
    private val photoAdapter: LocalPhotoAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LocalPhotoAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FrgmDamageReportBinding>(inflater,
                R.layout.frgm_damage_report,
                container,
                false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Each emission replaces the spinner's adapter instead of updating it, so the previous
        // selection is not carried over to the new list.
        viewModel.areas.observe(viewLifecycleOwner, Observer {
            spn_area.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.types.observe(viewLifecycleOwner, Observer {
            spn_type.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.severities.observe(viewLifecycleOwner, Observer {
            spn_severity.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.positions.observe(viewLifecycleOwner, Observer {
            spn_position.adapter = ArrayAdapter(
                    context!!,
                    android.R.layout.simple_spinner_dropdown_item, it
            )
        })

        viewModel.photos.observe(viewLifecycleOwner, Observer {
            // This cast requires the view model to publish an ArrayList; any other List type makes
            // it throw.
            val photos = it as ArrayList<LocalPhoto>
            val displays = ArrayList<LocalPhoto>()
            // An empty entry acts as the "add photo" slot while fewer than 4 photos exist
            if (photos.size < 4) {
                displays.add(LocalPhoto("", ""))
            }
            // With 3 photos, 4 entries are submitted: the slot and then the 3 photos. With 4 or
            // more photos, no slot is added and only the photos are shown.
            displays.addAll(photos)
            photoAdapter.submitList(displays)
            // The adapter is set again on every emission, so a newly created view's list is bound
            // to the surviving adapter.
            binding.photoList.setAdapter(photoAdapter)
        })
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        disposables.add(btn_complete.onClick click@{
            // Each of the four spinners must hold a DamageItem. If any selection is missing or of
            // another type, the click returns early and nothing is submitted.
            val type = (spn_area.selectedItem as? DamageItem)?.id ?: return@click
            val usage = (spn_type.selectedItem as? DamageItem)?.id ?: return@click
            val severity = (spn_severity.selectedItem as? DamageItem)?.id ?: return@click
            val position = (spn_position.selectedItem as? DamageItem)?.id ?: return@click

            // The remark may be empty; only surrounding whitespace is removed before it is
            // submitted.
            val remark = edt_remark.text.toString()

            viewModel.submitDamage(
                    type,
                    usage,
                    severity,
                    position,
                    remark.trim())
        })
    }

    // requestCameraPermission runs only for a photo whose isEmpty() is true; for any other photo
    // this method does nothing.
    fun onPhotoChanged(photo: LocalPhoto) {
        if (photo.isEmpty()) {
            requestCameraPermission()
        }
    }

    // Forwards the chosen path to the shared view model.
    override fun onPathSelected(path: String) {
        viewModel.setPath(path)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * Takes no arguments, so all form data comes from the activity-scoped view model.
         */
        fun newInstance(): DamageReportFragment {
            return DamageReportFragment()
        }
    }

}
