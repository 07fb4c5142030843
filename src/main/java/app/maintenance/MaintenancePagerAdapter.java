package app.maintenance;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelvaro.vits.obj.RemoteMaintenanceSchedule;

import java.util.List;

import u.u.c.h;

public final class MaintenancePagerAdapter extends FragmentStateAdapter {
    public List<RemoteMaintenanceSchedule.MaintenanceScheduleItem> scheduleItems;
    public long scheduleId;

    @Override
    public int getItemCount() {
        return this.scheduleItems.size();
    }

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
