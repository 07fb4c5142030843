/*
 * Mutable pair of a VIN and a slot id; the VIN may not be null through the constructor or the
 * setter, while slot_id accepts any long.
 */
package com.pelvaro.vits.obj;

import u.u.c.h;

public final class ManualLocationToSend {
    public String vin;
    public long slot_id;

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

    public final long getSlot_id() {
        return slot_id;
    }

    /**
     * There is no range check, so 0 or negative ids are stored as given.
     */
    public final void setSlot_id(long value) {
        slot_id = value;
    }

    public ManualLocationToSend(String vin, long slot_id) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        this.slot_id = slot_id;
    }
}
