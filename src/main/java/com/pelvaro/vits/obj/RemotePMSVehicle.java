/*
 * Carries one vehicle's record from the server: id, vin, vessel name, model, variant, colour and
 * parking location, each read from the JSON key in its @SerializedName. All six strings must be
 * non-null through the full constructor and every setter, while id is stored as given. Gson starts
 * from the no-argument constructor, which fills every string with "" and id with -1, so a key
 * missing from the response leaves that default rather than null.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import u.u.c.f;
import u.u.c.h;

public final class RemotePMSVehicle {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("vessel_name")
    public String vesselName;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("variant")
    public String variant;
    @Expose
    @SerializedName("colour")
    public String colour;
    @Expose
    @SerializedName("parking_location")
    public String parkingLocation;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setVin(String vin) {
        // Every string setter in this class has the same guard; only writing the public fields
        // directly can store null.
        if (vin == null) {
            h.a("<set-?>");
            throw null;
        }
        this.vin = vin;
    }

    public final String getVesselName() {
        return this.vesselName;
    }

    public final void setVesselName(String vesselName) {
        if (vesselName == null) {
            h.a("<set-?>");
            throw null;
        }
        this.vesselName = vesselName;
    }

    public final String getModel() {
        return this.model;
    }

    public final void setModel(String model) {
        if (model == null) {
            h.a("<set-?>");
            throw null;
        }
        this.model = model;
    }

    public final String getVariant() {
        return this.variant;
    }

    public final void setVariant(String variant) {
        if (variant == null) {
            h.a("<set-?>");
            throw null;
        }
        this.variant = variant;
    }

    public final String getColour() {
        return this.colour;
    }

    public final void setColour(String colour) {
        if (colour == null) {
            h.a("<set-?>");
            throw null;
        }
        this.colour = colour;
    }

    public final String getParkingLocation() {
        return this.parkingLocation;
    }

    public final void setParkingLocation(String parkingLocation) {
        if (parkingLocation == null) {
            h.a("<set-?>");
            throw null;
        }
        this.parkingLocation = parkingLocation;
    }

    /**
     * Checks run in parameter order, from vin to parkingLocation, and the first null stops
     * construction. With both vin and colour null, h.a is reached with "vin" and colour is never
     * checked.
     */
    public RemotePMSVehicle(long id, String vin, String vesselName, String model, String variant, String colour, String parkingLocation) {
        this.id = id;
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        if (vesselName == null) {
            h.a("vesselName");
            throw null;
        }
        this.vesselName = vesselName;
        if (model == null) {
            h.a("model");
            throw null;
        }
        this.model = model;
        if (variant == null) {
            h.a("variant");
            throw null;
        }
        this.variant = variant;
        if (colour == null) {
            h.a("colour");
            throw null;
        }
        this.colour = colour;
        if (parkingLocation == null) {
            h.a("parkingLocation");
            throw null;
        }
        this.parkingLocation = parkingLocation;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RemotePMSVehicle(long id, String vin, String vesselName, String model, String variant, String colour,
                            String parkingLocation, int mask, f marker) {
        // Bit 1 (value 1) is id, which defaults to -1; bits 0x2 through 0x40 are vin, vesselName,
        // model, variant, colour and parkingLocation, each defaulting to "". For example, mask
        // 0x22 with id 5 gives id 5, vin "" and colour "", and the remaining strings must still be
        // non-null. The last test uses == 0 with its values swapped, which has the same effect.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? "" : vin, (mask & 4) != 0 ? "" : vesselName,
                (mask & 8) != 0 ? "" : model, (mask & 0x10) != 0 ? "" : variant, (mask & 0x20) != 0 ? "" : colour,
                (mask & 0x40) == 0 ? parkingLocation : "");
    }

    /**
     * 127 is 0x7F, so all seven bits are set and every null passed here is replaced before the
     * null checks run.
     */
    public RemotePMSVehicle() {
        this(-1L, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127, (f) null);
    }

}
