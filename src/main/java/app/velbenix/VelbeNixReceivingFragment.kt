/*
 * Hosts a dynamic inspection form bound to VelbeNixViewModel. The view model's vehicle LiveData
 * decides whether the item list is loaded or the remark field is cleared, and its commands go to
 * handleCommand. The reset, complete and VIN views forward clicks to InspectionClickHandler with
 * codes 0, 1 and 2. Touching the damage switch opens DamageLocalActivity for the current VIN
 * instead of toggling it. onResume refreshes the local damage and receiving counts each time the
 * fragment comes back to the foreground.
 */
package app.velbenix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.BaseFragment
import app.binding.ViewIds
import app.util.onClick as clicks
import app.damage.ui.dynamic.DynamicItemAdapter
import app.databinding.GridFormBinding

import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.R
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity

class VelbeNixReceivingFragment : BaseFragment() {
    /**
     * Lazy, so viewModelFactory is first read when onCreateView touches viewModel, not at
     * construction.
     */
    val viewModel: VelbeNixViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(VelbeNixViewModel::class.java)
    }
    private lateinit var binding: GridFormBinding

    override fun onResume() {
        super.onResume()

        viewModel.updateLocalDamageCount()
        viewModel.reloadReceivingCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned here, before the vehicle observer below uses
        // binding.itemList.
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_dynamic_inspection, container,
            false)

        binding.viewModel = viewModel

        // Lets layout binding expressions observe the view model's LiveData.
        binding.lifecycleOwner = this

        viewModel.commands.observe(viewLifecycleOwner) { command ->
            this@VelbeNixReceivingFragment.handleCommand(command)
        }

        // LiveData dispatches only once the view lifecycle is started, after onViewCreated, so
        // requireView() has a view to search.
        viewModel.vehicle.observe(viewLifecycleOwner) {
            // Load list item as well
            if (it == null) {
                // Empty remark field
                @Suppress("RedundantSuppression", "SpellCheckingInspection")
                requireView().findViewById<EditText>(ViewIds.edt_remark).setText("")
            } else {
                // Each non-null vehicle change reloads items and installs a fresh layout manager
                // and adapter over viewModel.dynamicItems.
                viewModel.loadDynamicItems()
                // Gridform list item
                val layoutManager =
                    LinearLayoutManager(binding.itemList.context,
                        LinearLayoutManager.VERTICAL,
                        false)
                binding.itemList.layoutManager = layoutManager
                binding.itemList.setHasFixedSize(true)

                binding.itemList.adapter =
                    DynamicItemAdapter(viewModel.dynamicItems)
            }

            // Runs for both null and non-null vehicles, so the damage count follows every vehicle
            // change.
            viewModel.updateLocalDamageCount()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val btn_reset_count = view.findViewById<Button>(ViewIds.btn_reset_count)
        // Codes 0, 1 and 2 tell the shared handler which view was clicked; each subscription is
        // kept in disposables.
        disposables.add(btn_reset_count.clicks(InspectionClickHandler(0, this)))

        val btn_complete: Button = view.findViewById(ViewIds.btn_complete)
        disposables.add(btn_complete.clicks(InspectionClickHandler(1, this)))

        val swi_damage: Switch = view.findViewById(ViewIds.swi_damage)
        swi_damage.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP && viewModel.vehicle.value != null) {
                val context = activity as Context
                val vin = viewModel.vehicle.value!!.vin!!
                val intent =
                    DamageLocalActivity.createIntent(context, vin, 1)
                startActivity(intent)
            }

            // Consume
            true
        }

        // The barcode icon and the VIN click with code 2 appear only in build flavors whose name
        // contains "nonzebra".
        @Suppress("SimplifiableIfStatement")
        if (BuildConfig.FLAVOR.contains("nonzebra")
        ) {
            view.findViewById<TextView>(ViewIds.txt_vin_value).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_barcode,
                0)
            val txt_vin_value: TextView = view.findViewById(ViewIds.txt_vin_value)
            disposables.add(txt_vin_value.clicks(InspectionClickHandler(2, this)))
        }
    }

    companion object {
        fun newInstance(title: String, receivingId: Long): VelbeNixReceivingFragment {
            val fragment = VelbeNixReceivingFragment()
            fragment.setArguments(title, receivingId, "")
            return fragment
        }
    }
}
