/*
 * Pairs a scanned vin with a location code. Both are final fields set by the constructor, and the
 * two getters just return them.
 */
package com.pelvaro.vits.obj;

public final class ScanningLocationToSend {
    public final String vin;
    public final String location_code;

    public ScanningLocationToSend(String vin, String location_code) {
        this.vin = vin;
        this.location_code = location_code;
    }

    public final String getVin() {
        return vin;
    }

    public final String getLocation_code() {
        return location_code;
    }
}
