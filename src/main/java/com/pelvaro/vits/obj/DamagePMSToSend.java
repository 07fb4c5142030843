/*
 * Carries one damage report as final fields: the vin, the damage location and its remarks, zone,
 * part name and point, severity, damage code, remarks, cause and photos. The constructor stores
 * each argument as passed, with no checks, so nulls are kept too.
 */
package com.pelvaro.vits.obj;

import java.util.List;

/** A GM/PMS damage as sent to the backend; the keys are those RemoteDamagePMS reads back. */
public final class DamagePMSToSend {
    public final String vin;
    public final String damage_location;
    public final String damage_location_remarks;
    public final String zone;
    public final String parts_name;
    public final String parts_point;
    public final String severity;
    public final String damage_code;
    public final String damage_remarks;
    public final String damage_cause;
    /**
     * The caller's list object is stored, not a copy, so later changes to that list show through
     * this field.
     */
    public final List<PhotoToSend> damage_photos;

    public DamagePMSToSend(String vin, String damage_location, String damage_location_remarks, String zone, String parts_name,
                           String parts_point, String severity, String damage_code, String damage_remarks, String damage_cause,
                           List<PhotoToSend> damage_photos) {
        this.vin = vin;
        this.damage_location = damage_location;
        this.damage_location_remarks = damage_location_remarks;
        this.zone = zone;
        this.parts_name = parts_name;
        this.parts_point = parts_point;
        this.severity = severity;
        this.damage_code = damage_code;
        this.damage_remarks = damage_remarks;
        this.damage_cause = damage_cause;
        this.damage_photos = damage_photos;
    }
}
