/*
 * Shows a vehicle's maintenance schedule in a ViewPager2 and keeps the submit button's visibility
 * and colour in step with the schedule items. The view model's schedule LiveData drives
 * ScheduleObserver, which switches between the empty-state text and the pager and builds a fresh
 * adapter and page callback on each emission. Item lookups either load a schedule at once or open
 * a dialog when there is not exactly one match. applyResponse edits the loaded schedule in place
 * and posts it again, which runs ScheduleObserver once more. The VIN lives in a lateinit field and
 * must be set before requestItem runs.
 */
package app.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BaseFragment
import app.binding.ViewIds
import app.event.UiEvent
import app.databinding.PagerBinding
import app.maintenance.dialog.DuplicateMaintenanceDialog
import app.maintenance2.MaintenanceViewModel
import app.maintenance.MaintenanceLookupViewModel as MaintenanceFrgmVM
import app.util.onClick
import com.pelvaro.vits.BuildConfig
import com.pelvaro.vits.obj.RemoteMaintenanceItem
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule
import com.pelvaro.vits.R

class MaintenanceFrgm : BaseFragment() {
    /**
     * Created on first access, and that one instance is then shared by the layout binding and
     * every observer below.
     */
    val frgmVM: MaintenanceFrgmVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(MaintenanceFrgmVM::class.java)
    }

    /**
     * Replaced with a new adapter on every schedule emission; reading it before the first schedule
     * arrives throws, since it is lateinit.
     */
    lateinit var adapter: MaintenancePagerAdapter
    /**
     * Must hold a value before requestItem is called, because reading an unset lateinit throws.
     */
    lateinit var vin: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PagerBinding>(
            inflater,
            R.layout.frgm_maintenance, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = frgmVM
        frgmVM.uiEvents.observe(viewLifecycleOwner, Observer<UiEvent> { handleCommand(it) })
        frgmVM.scheduleLiveData.observe(viewLifecycleOwner, ScheduleObserver(this))
        frgmVM.itemLiveData.observe(
            viewLifecycleOwner,
            Observer<RemoteMaintenanceItem> {
                it?.let {
                    // Exactly one match loads that item's schedule directly; zero or several
                    // matches open the duplicate dialog instead.
                    if (it.maintenanceItems.size == 1) {
                        requestItem(it.maintenanceItems[0].id)
                    } else {
                        DuplicateMaintenanceDialog.newInstance(it)
                            .show(requireFragmentManager(), DuplicateMaintenanceDialog::class.java.name)
                    }
                }
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only restores a VIN that was saved; otherwise the field keeps whatever it already holds,
        // possibly nothing.
        savedInstanceState?.getString("vin")?.let { vin = it }
        // barcode scan shortcut on the VIN field for "nonzebra" builds
        if (BuildConfig.FLAVOR.contains("nonzebra")) {
            requireView().findViewById<TextView>(ViewIds.txt_vin_value).apply {
                this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_barcode, 0)
            }.let {
                // The click subscription goes into disposables so it is released along with the
                // fragment's other subscriptions.
                disposables.add(it.onClick(ScanClickHandler(this)))
            }
        }
    }

    class ScheduleObserver(val fragment: MaintenanceFrgm) :
        Observer<RemoteMaintenanceSchedule> {
        override fun onChanged(schedule: RemoteMaintenanceSchedule?) {
            // Null emissions are ignored, so the screen keeps its previous state.
            schedule?.let {
                // An empty list hides the submit button and pager and shows the no-maintenance
                // text; any items reverse all three.
                if (schedule.maintenanceScheduleItems.isEmpty()) {
                    fragment.requireView().findViewById<Button>(ViewIds.btn_submit).visibility =
                        View.INVISIBLE
                    fragment.requireView().findViewById<ViewPager2>(ViewIds.maintenanceViewPager).visibility =
                        View.INVISIBLE
                    fragment.requireView().findViewById<TextView>(ViewIds.txt_no_maintenance).visibility =
                        View.VISIBLE
                } else {
                    fragment.requireView().findViewById<Button>(ViewIds.btn_submit).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<ViewPager2>(ViewIds.maintenanceViewPager).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<TextView>(ViewIds.txt_no_maintenance).visibility =
                        View.INVISIBLE
                }
                // A new adapter is built on every emission, so posting the same schedule object
                // again redraws all pages.
                fragment.adapter =
                    MaintenancePagerAdapter(
                        fragment,
                        schedule.maintenanceScheduleItems,
                        fragment.getProCardId()
                    )
                fragment.requireView().findViewById<ViewPager2>(ViewIds.maintenanceViewPager).adapter =
                    fragment.adapter
                fragment.requireView().findViewById<ViewPager2>(ViewIds.maintenanceViewPager).apply {
                    // ViewPager2 draws its pages through a RecyclerView held as its first child;
                    // with clipToPadding off, items also draw into the side padding.
                    val recyclerView = getChildAt(0) as RecyclerView
                    recyclerView.clipToPadding = false
                    // 16dp converted to pixels
                    val dpVal = 16
                    // Converts dp to pixels and rounds: at density 2.0, 16 × 2 + 0.5 = 32.5,
                    // giving 32 px; at 1.5, 24.5 gives 24 px.
                    val padding =
                        (dpVal * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                    recyclerView.setPadding(padding, 0, padding, 0)
                    // The old callback is removed first, so repeated emissions never stack several
                    // callbacks on the same pager.
                    fragment.pageCallback?.let { unregisterOnPageChangeCallback(it) }
                    fragment.pageCallback = PageChangeListener(this@ScheduleObserver, schedule)
                    registerOnPageChangeCallback(fragment.pageCallback!!)
                }
            }
        }
    }

    /**
     * Hides the button for a disabled item, then colours it red when the item is overdue and green
     * otherwise; the colour is set even while the button is hidden.
     */
    fun updateSubmitButton(
        item: RemoteMaintenanceSchedule.MaintenanceScheduleItem
    ) {
        if(item.disabled) {
            requireView().findViewById<Button>(ViewIds.btn_submit).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<Button>(ViewIds.btn_submit).visibility =
                View.VISIBLE
        }
        // dueDate is in seconds: 1,700,000,000 becomes 1,700,000,000,000 ms before it is compared
        // with the current time.
        if (item.dueDate * 1000 < System.currentTimeMillis()) {
            requireView().findViewById<Button>(ViewIds.btn_submit)
                .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_red_round_corner))
        } else {
            requireView().findViewById<Button>(ViewIds.btn_submit)
                .setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_btn_green_round_corner))
        }
    }

    companion object {
        fun newInstance(title: String, requestId: Long) =
            MaintenanceFrgm().also {
                it.setArguments(title, requestId, "")
            }
    }

    fun applyResponse(remoteMaintenanceResponse: MaintenanceViewModel.MaintenanceItem) {
        // Throws if no schedule has been loaded yet, so this may only run after the first schedule
        // arrives.
        frgmVM.scheduleLiveData.value!!.apply {
            maintenanceScheduleItems.forEach {
                // Unknown type strings map to 0, just like "General", so they match type-0 items;
                // every matching item is updated, not just the first.
                if (it.id == remoteMaintenanceResponse.maintenanceId && it.type == when (remoteMaintenanceResponse.maintenanceType){
                        "General"-> 0
                        "Tyre" -> 1
                        "Battery" -> 2
                        else -> 0
                    }) {
                    it.dueDate = remoteMaintenanceResponse.dueDate
                    it.disabled = remoteMaintenanceResponse.disabled
                    updateSubmitButton(it)
                }
            }
        }.also {
            // Assigning the same object again makes LiveData emit, which reruns ScheduleObserver;
            // setting value must happen on the main thread.
            frgmVM.scheduleLiveData.value = it
        }

    }

    /**
     * Holds the callback currently registered on the pager so that the next schedule emission can
     * unregister it.
     */
    var pageCallback: ViewPager2.OnPageChangeCallback? = null

    // the scanned VIN comes back with the screen when the system makes it again (after a rotation)
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids the exception an unset lateinit would throw when no VIN has been
        // entered yet.
        if (this::vin.isInitialized) outState.putString("vin", vin)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun requestItem(id: Long) {
        // Passes the lateinit vin, so an unset VIN throws here rather than in the view model.
        frgmVM.loadSchedule(id, vin)
    }
}
