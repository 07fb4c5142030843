/*
 * Holds a vehicle's assigned location as returned by the server, read from the vin and lane_slot
 * keys, plus an isPrinted flag kept locally. vin and location are final and non-null once built;
 * only isPrinted can change, through setPrinted.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import u.u.c.f;
import u.u.c.h;

public final class RemoteLocation {
    @Expose
    @SerializedName("vin")
    public final String vin;
    @Expose
    @SerializedName("lane_slot")
    public final String location;
    public boolean isPrinted;

    public final String getLocation() {
        return this.location;
    }

    public final String getVin() {
        return this.vin;
    }

    public final boolean isPrinted() {
        return this.isPrinted;
    }

    public final void setPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

    public RemoteLocation(String vin, String location, boolean isPrinted) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        if (location == null) {
            h.a("location");
            throw null;
        }
        this.location = location;
        this.isPrinted = isPrinted;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RemoteLocation(String vin, String location, boolean isPrinted, int mask, f marker) {
        this((mask & 1) != 0 ? "" : vin, (mask & 2) != 0 ? "" : location, (mask & 4) != 0 ? false : isPrinted);
    }

    public RemoteLocation() {
        this((String) null, (String) null, false, 7, (f) null);
    }

}
