/*
 * Maps the server's current-slot reply onto a vin, a numeric result and the out_message text,
 * which is kept as location. All three fields are final and set only by the constructors.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import u.u.c.f;
import u.u.c.h;

/**
 * Response class for the current slot fetched from the server.
 */
public final class RemoteCurrentSlot {
    @Expose
    @SerializedName("vin")
    public final String vin;
    @Expose
    @SerializedName("out_result")
    public final int result;
    @Expose
    @SerializedName("out_message")
    public final String location;

    public final String getLocation() {
        return this.location;
    }

    public final int getResult() {
        return this.result;
    }

    public final String getVin() {
        return this.vin;
    }

    public RemoteCurrentSlot(String vin, int result, String location) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        this.result = result;
        if (location == null) {
            h.a("location");
            throw null;
        }
        this.location = location;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RemoteCurrentSlot(String vin, int result, String location, int mask, f marker) {
        this((mask & 1) != 0 ? "" : vin, (mask & 2) != 0 ? -1 : result, (mask & 4) != 0 ? "" : location);
    }

    /**
     * Passes mask 7 (bits 1, 2 and 4), so vin and location become "" and result becomes -1. Gson
     * uses a no-argument constructor when one exists and overwrites only the keys present, so a
     * reply without out_result keeps -1.
     */
    public RemoteCurrentSlot() {
        this((String) null, 0, (String) null, 7, (f) null);
    }

}
