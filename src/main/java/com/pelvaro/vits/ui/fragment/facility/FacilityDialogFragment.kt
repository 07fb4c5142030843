/*
 * Shows the facilities the view model loads as a list in a dialog that cannot be cancelled, and
 * passes a tapped row back to the view model. The view model is scoped to the activity. Once its
 * selected flag turns true, the activity's sub-bar title is set from the stored facility name and
 * the dialog closes. Commands arriving on its events stream go to handleCommand.
 */
package com.pelvaro.vits.ui.fragment.facility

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
import app.databinding.FacilityListBinding
import app.ui.operations.facility.FacilityViewModel
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser

/** Asks the signed-in user for the facility to work in (RootActivity shows it after sign-in); closes once it is kept. */
class FacilityDialogFragment : BaseFragment() {

    companion object {
        fun newInstance(): FacilityDialogFragment = FacilityDialogFragment()
    }

    // scoped to the activity, so that the main menu sees the choice
    private val viewModel: FacilityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), viewModelFactory)[FacilityViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps no longer close the dialog. dismiss is called only after a
        // facility has been selected.
        isCancelable = false
        val binding = DataBindingUtil.inflate<FacilityListBinding>(inflater, R.layout.frgm_facility, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // A new adapter is built on each emission, so a reload replaces the whole list.
        viewModel.items.observe(viewLifecycleOwner, Observer { facilities ->
            binding.listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, facilities)
        })
        // position indexes items.value, the same list the current adapter was built from. The !!
        // holds because rows exist only after items has emitted.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            viewModel.select(viewModel.items.value!![position])
        }
        viewModel.selected.observe(viewLifecycleOwner, Observer { selected ->
            if (selected) {
                // CurrentUser reads the name from prefs, so the title is right only if the
                // selection has been stored there before selected turns true.
                activity?.findViewById<TextView>(R.id.txtSubBarTitle)?.text = CurrentUser.facilityName()
                dismiss()
            }
        })
        viewModel.events.observe(viewLifecycleOwner, Observer { handleCommand(it) })

        // Loads only on first creation. After a rotation the activity-scoped view model still
        // holds the list, and items redelivers it to the new observer.
        if (savedInstanceState == null) {
            viewModel.loadFacilities()
        }
        return binding.root
    }
}
