/*
 * On each page selection, refreshes the submit button for that page's schedule item and rebinds
 * its click to the child fragment shown on that page.
 */
package app.maintenance

import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewIds
import app.maintenance.MaintenanceFrgm.ScheduleObserver
import app.maintenance2.GeneralMaintenanceFragment as GeneralMaintenanceFrgm
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule

class PageChangeListener(val parent: ScheduleObserver, val schedule: RemoteMaintenanceSchedule) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val item = schedule.maintenanceScheduleItems[position]
        parent.fragment.updateSubmitButton(item)
        parent.fragment.requireView().findViewById<Button>(ViewIds.btn_submit)
            .setOnClickListener {
                // Finds the page's fragment by the tag "f" plus the position; the cast throws if
                // no fragment has that tag.
                val generalFragment = parent.fragment.childFragmentManager
                    .findFragmentByTag("f$position") as GeneralMaintenanceFrgm
                generalFragment.validateAndSubmit(parent.fragment.vin)
            }
    }
}
