/*
 * Base maintenance record holding a VIN, a numeric id, a type label, a staff name and remarks, all
 * changeable through setters. The class is not final, and GeneralMaintenance fixes the type by
 * passing it to this constructor. The string setters and the constructor share one rule, refusing
 * null before storing. The id has no check.
 */
package com.pelvaro.vits.obj;

import u.u.c.f;
import u.u.c.h;

public class Maintenance {

    public String vin;
    /**
     * Any long is accepted; the mask constructor supplies 0 when bit 2 is set.
     */
    public long maintenance_id;

    public String maintenance_type;

    public String staff_name;

    public String remarks;

    public final String getVin() {
        return vin;
    }

    public final void setVin(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        vin = value;
    }

    public final long getMaintenance_id() {
        return maintenance_id;
    }

    public final void setMaintenance_id(long value) {
        maintenance_id = value;
    }

    public final String getMaintenance_type() {
        return maintenance_type;
    }

    public final void setMaintenance_type(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        maintenance_type = value;
    }

    public final String getStaff_name() {
        return staff_name;
    }

    public final void setStaff_name(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        staff_name = value;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final void setRemarks(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        remarks = value;
    }

    /**
     * Null checks run in the order vin, maintenance_type, staff_name, remarks, and all of them run
     * before any field is assigned.
     */
    public Maintenance(String vin, long maintenance_id, String maintenance_type, String staff_name, String remarks) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (maintenance_type == null) {
            h.a("maintenance_type");
            throw null;
        }
        if (staff_name == null) {
            h.a("staff_name");
            throw null;
        }
        if (remarks == null) {
            h.a("remarks");
            throw null;
        }
        this.vin = vin;
        this.maintenance_id = maintenance_id;
        this.maintenance_type = maintenance_type;
        this.staff_name = staff_name;
        this.remarks = remarks;
    }

    // Bits set in mask select default values for the matching arguments
    public Maintenance(String vin, long maintenance_id, String maintenance_type, String staff_name, String remarks, int mask, f marker) {
        // For example, mask 6 gives id 0L and type ""; mask 2 gives id 0 and keeps the passed
        // type. With bit 4 set, a null maintenance_type is replaced by "" and passes the check.
        // vin, staff_name and remarks always pass through unchanged, so they still face the null
        // checks.
        this(vin, (mask & 2) != 0 ? 0L : maintenance_id, (mask & 4) != 0 ? "" : maintenance_type, staff_name, remarks);
    }
}
