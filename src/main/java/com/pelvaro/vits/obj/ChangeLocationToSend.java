/*
 * Immutable location-change payload holding an id, the vin, an is_spl flag and the new location,
 * each set once by the constructor.
 */
package com.pelvaro.vits.obj;

public final class ChangeLocationToSend {
    public final long id;
    public final String vin;
    public final boolean is_spl;
    public final String location;

    public ChangeLocationToSend(long id, String vin, boolean is_spl, String location) {
        this.id = id;
        this.vin = vin;
        this.is_spl = is_spl;
        this.location = location;
    }
}
