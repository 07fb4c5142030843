/*
 * Immutable holder pairing a VIN with repair remarks, both fixed at construction and exposed
 * through the getters and public final fields.
 */
package com.pelvaro.vits.obj;

public final class RepairPMSToSend {

    public final String vin;
    
    public final String repair_remarks;

    public RepairPMSToSend(String vin, String repair_remarks) {
        this.vin = vin;
        this.repair_remarks = repair_remarks;
    }

    public final String getRepair_remarks() {
        return repair_remarks;
    }

    public final String getVin() {
        return vin;
    }
}
