/*
 * A Maintenance record whose type is always "General"; the caller supplies the VIN, id, staff name
 * and remarks, and the base class null checks apply to them.
 */
package com.pelvaro.vits.obj;

import u.u.c.f;
import u.u.c.h;

public final class GeneralMaintenance extends Maintenance {

    public GeneralMaintenance(String vin, long maintenance_id, String staff_name, String remarks) {
        super(vin, maintenance_id, "General", staff_name, remarks);
        if (vin == null) {
            h.a("vin");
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
    }

    // Bits set in mask select default values for the matching arguments
    public GeneralMaintenance(String vin, long maintenance_id, String staff_name, String remarks, int mask, f marker) {
        // Only bit 2 is read: mask 2 turns maintenance_id into 0, while mask 4 keeps the passed id
        // because no type argument exists here.
        this(vin, (mask & 2) != 0 ? 0L : maintenance_id, staff_name, remarks);
    }
}
