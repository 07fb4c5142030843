/*
 * Holds one tyre maintenance record. Shared fields go to Maintenance together with "Tyre", and the
 * two pressure arrays and the action are kept as given.
 */
package com.pelvaro.vits.obj;

/** A tyre check: pressures before and after, front-left, front-right, rear-left, rear-right. */
public final class TyreMaintenance extends Maintenance {
    /**
     * Both arrays are stored as passed, neither copied nor length-checked, so a caller changing
     * them later changes this record.
     */
    public final int[] pre_pressures;
    public final int[] post_pressures;
    public final String action;

    public TyreMaintenance(String vin, long maintenance_id, String staff_name, String remarks, int[] pre_pressures,
                           int[] post_pressures, String action) {
        super(vin, maintenance_id, "Tyre", staff_name, remarks);
        this.pre_pressures = pre_pressures;
        this.post_pressures = post_pressures;
        this.action = action;
    }
}
