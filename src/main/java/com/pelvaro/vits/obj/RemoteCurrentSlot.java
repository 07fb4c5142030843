package com.pelvaro.vits.obj;

import a.e.b.b0.a_2;
import a.e.b.b0.c;

import u.u.c.f;
import u.u.c.h;

/**
 * Response class for the current slot fetched from the server.
 */
public final class RemoteCurrentSlot {
    @a_2
    @c("vin")
    public final String vin;
    @a_2
    @c("out_result")
    public final int result;
    @a_2
    @c("out_message")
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

    public RemoteCurrentSlot() {
        this((String) null, 0, (String) null, 7, (f) null);
    }

}
