/*
 * Supplies one pager page per maintenance schedule item, choosing the page fragment by the item's
 * type and passing each one the same schedule id.
 */
package app.maintenance;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.loadplan.TyreMaintenanceFragment;
import app.maintenance.form.BatteryMaintenanceFragment;
import app.maintenance2.GeneralMaintenanceFragment;

import com.pelvaro.vits.obj.RemoteMaintenanceSchedule;

import java.util.List;

import u.u.c.h;

public final class MaintenancePagerAdapter extends FragmentStateAdapter {
    /**
     * The list passed in is stored as given, not copied, so getItemCount reflects its current
     * size.
     */
    public List<RemoteMaintenanceSchedule.MaintenanceScheduleItem> scheduleItems;
    public long scheduleId;

    @Override
    public int getItemCount() {
        return this.scheduleItems.size();
    }

    // one page per schedule item, by its type: 0 general, 1 tyre, 2 battery
    @Override
    public Fragment createFragment(int position) {
        RemoteMaintenanceSchedule.MaintenanceScheduleItem item = this.scheduleItems.get(position);
        // Any type other than 1 or 2 falls through to the general page; for example type 0 or type
        // 7 both produce a GeneralMaintenanceFragment.
        switch (item.getType()) {
            case 1:
                return TyreMaintenanceFragment.Companion.newInstance(item, this.scheduleId);
            case 2:
                return BatteryMaintenanceFragment.Companion.newInstance(item, this.scheduleId);
            default:
                return GeneralMaintenanceFragment.Companion.newInstance(item, this.scheduleId);
        }
    }

    /**
     * The superclass is initialised with the fragment before the null checks run; a null item list
     * is rejected before any field is set.
     */
    public MaintenancePagerAdapter(Fragment fragment, List<RemoteMaintenanceSchedule.MaintenanceScheduleItem> maintenanceScheduleItems, long scheduleId) {
        super(fragment);
        if (fragment == null) {
            h.a("fragment");
            throw null;
        }
        if (maintenanceScheduleItems == null) {
            h.a("maintenanceScheduleItems");
            throw null;
        }
        this.scheduleItems = maintenanceScheduleItems;
        this.scheduleId = scheduleId;
    }
}
