/*
 * Holds one battery maintenance record. It passes "Battery" to Maintenance along with the vin, id,
 * staff name and remarks, and keeps both readings and the action exactly as given.
 */
package com.pelvaro.vits.obj;

public final class BatteryMaintenance extends Maintenance {
    public final float initial_battery_reading;
    public final float final_battery_reading;
    public final String action;

    public BatteryMaintenance(String vin, long maintenance_id, String staff_name, String remarks, float initial_battery_reading,
                              float final_battery_reading, String action) {
        super(vin, maintenance_id, "Battery", staff_name, remarks);
        this.initial_battery_reading = initial_battery_reading;
        this.final_battery_reading = final_battery_reading;
        this.action = action;
    }
}
