/*
 * Represents one vehicle record from the server: an id, inspection details, and two flags telling
 * whether the gamadia_in and fb_in steps were done. Gson fills the fields from the JSON keys named
 * in @SerializedName, starting from the defaults set by the no-argument constructor. vin, model
 * and colour must be non-null in the full constructor and in their setters, while the eleven
 * detail strings and their setters accept null. didGamadiaInOrFbIn merges the two flags into one
 * answer.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import u.u.c.f;
import u.u.c.h;

public final class RemoteFBInGamadiaInVehicle {
    /**
     * A record whose JSON lacks an id keeps the -1 set by the no-argument constructor.
     */
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("model")
    public String model;
    @Expose
    @SerializedName("colour")
    public String colour;
    /**
     * Counts, readings and other details are all held as strings, just as received and never
     * parsed, so a km_reading of "12500" stays the text "12500".
     */
    @Expose
    @SerializedName("number_of_keys")
    public String numberKeys;
    @Expose
    @SerializedName("spare_wheel")
    public String spareWheel;
    @Expose
    @SerializedName("defuse_electrical_fuses")
    public String electricalFuses;
    @Expose
    @SerializedName("km_reading")
    public String kmReading;
    @Expose
    @SerializedName("fuel_reading")
    public String fuelReading;
    @Expose
    @SerializedName("antenna")
    public String antennae;
    @Expose
    @SerializedName("cigarette_lighter")
    public String cigaretteLighter;
    @Expose
    @SerializedName("tools_and_accessories")
    public String accessories;
    @Expose
    @SerializedName("countrywise_kit_parts")
    public String kitParts;
    @Expose
    @SerializedName("shipping_mark_details")
    public String shippingMark;
    @Expose
    @SerializedName("inspection_remarks")
    public String inspectionRemarks;
    /**
     * Both flags start false and can be read one at a time or merged through didGamadiaInOrFbIn.
     */
    @Expose
    @SerializedName("gamadia_in_flag")
    public boolean didGamadiaIn;
    @Expose
    @SerializedName("fb_in_flag")
    public boolean didFbIn;

    /**
     * True when either flag is set: gamadia false with fb true gives true, and only both false
     * gives false.
     */
    public final boolean didGamadiaInOrFbIn() {
        return this.didGamadiaIn || this.didFbIn;
    }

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
        // Along with setModel and setColour, this is one of only three setters here that reject
        // null; the detail setters below store null as is.
        if (vin == null) {
            h.a("<set-?>");
            throw null;
        }
        this.vin = vin;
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

    public final String getNumberKeys() {
        return this.numberKeys;
    }

    public final void setNumberKeys(String numberKeys) {
        this.numberKeys = numberKeys;
    }

    public final String getSpareWheel() {
        return this.spareWheel;
    }

    public final void setSpareWheel(String spareWheel) {
        this.spareWheel = spareWheel;
    }

    public final String getElectricalFuses() {
        return this.electricalFuses;
    }

    public final void setElectricalFuses(String electricalFuses) {
        this.electricalFuses = electricalFuses;
    }

    public final String getKmReading() {
        return this.kmReading;
    }

    public final void setKmReading(String kmReading) {
        this.kmReading = kmReading;
    }

    public final String getFuelReading() {
        return this.fuelReading;
    }

    public final void setFuelReading(String fuelReading) {
        this.fuelReading = fuelReading;
    }

    public final String getAntennae() {
        return this.antennae;
    }

    public final void setAntennae(String antennae) {
        this.antennae = antennae;
    }

    public final String getCigaretteLighter() {
        return this.cigaretteLighter;
    }

    public final void setCigaretteLighter(String cigaretteLighter) {
        this.cigaretteLighter = cigaretteLighter;
    }

    public final String getAccessories() {
        return this.accessories;
    }

    public final void setAccessories(String accessories) {
        this.accessories = accessories;
    }

    public final String getKitParts() {
        return this.kitParts;
    }

    public final void setKitParts(String kitParts) {
        this.kitParts = kitParts;
    }

    public final String getShippingMark() {
        return this.shippingMark;
    }

    public final void setShippingMark(String shippingMark) {
        this.shippingMark = shippingMark;
    }

    public final String getInspectionRemarks() {
        return this.inspectionRemarks;
    }

    public final void setInspectionRemarks(String inspectionRemarks) {
        this.inspectionRemarks = inspectionRemarks;
    }

    public final boolean getDidGamadiaIn() {
        return this.didGamadiaIn;
    }

    public final void setDidGamadiaIn(boolean didGamadiaIn) {
        this.didGamadiaIn = didGamadiaIn;
    }

    public final boolean getDidFbIn() {
        return this.didFbIn;
    }

    public final void setDidFbIn(boolean didFbIn) {
        this.didFbIn = didFbIn;
    }

    /**
     * vin, model and colour are checked in that order, and the first null stops construction
     * before any later field is assigned.
     */
    public RemoteFBInGamadiaInVehicle(long id, String vin, String model, String colour,
                                      String numberKeys, String spareWheel, String electricalFuses, String kmReading,
                                      String fuelReading, String antennae, String cigaretteLighter, String accessories,
                                      String kitParts, String shippingMark, String inspectionRemarks, boolean didGamadiaIn,
                                      boolean didFbIn) {
        this.id = id;
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        if (model == null) {
            h.a("model");
            throw null;
        }
        this.model = model;
        if (colour == null) {
            h.a("colour");
            throw null;
        }
        this.colour = colour;
        // From here on, values are stored without checks, so every detail string may be null.
        this.numberKeys = numberKeys;
        this.spareWheel = spareWheel;
        this.electricalFuses = electricalFuses;
        this.kmReading = kmReading;
        this.fuelReading = fuelReading;
        this.antennae = antennae;
        this.cigaretteLighter = cigaretteLighter;
        this.accessories = accessories;
        this.kitParts = kitParts;
        this.shippingMark = shippingMark;
        this.inspectionRemarks = inspectionRemarks;
        this.didGamadiaIn = didGamadiaIn;
        this.didFbIn = didFbIn;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public RemoteFBInGamadiaInVehicle(long id, String vin, String model, String colour, String numberKeys,
                                      String spareWheel, String electricalFuses, String kmReading, String fuelReading,
                                      String antennae, String cigaretteLighter, String accessories, String kitParts,
                                      String shippingMark, String inspectionRemarks, boolean didGamadiaIn,
                                      boolean didFbIn, int mask, f marker) {
        // There is one bit per parameter, in order, from 1 for id up to 0x10000 for didFbIn.
        // Defaults: id becomes -1; vin, model and colour become ""; the eleven detail strings
        // become null; both flags become false. With mask 0x6, only vin and model are replaced, so
        // colour must still be non-null. The colour and didFbIn tests use == 0 with the two values
        // swapped, which gives the same result as the other tests.
        this((mask & 1) != 0 ? -1L : id, (mask & 2) != 0 ? "" : vin, (mask & 4) != 0 ? "" : model,
                (mask & 8) == 0 ? colour : "",
                (mask & 0x10) != 0 ? null : numberKeys, (mask & 0x20) != 0 ? null : spareWheel,
                (mask & 0x40) != 0 ? null : electricalFuses, (mask & 0x80) != 0 ? null : kmReading,
                (mask & 0x100) != 0 ? null : fuelReading, (mask & 0x200) != 0 ? null : antennae,
                (mask & 0x400) != 0 ? null : cigaretteLighter, (mask & 0x800) != 0 ? null : accessories,
                (mask & 0x1000) != 0 ? null : kitParts, (mask & 0x2000) != 0 ? null : shippingMark,
                (mask & 0x4000) != 0 ? null : inspectionRemarks, (mask & 0x8000) != 0 ? false : didGamadiaIn,
                (mask & 0x10000) == 0 ? didFbIn : false);
    }

    /**
     * 131071 is 0x1FFFF, all 17 low bits set, so every argument is replaced: id -1, vin, model and
     * colour "", the detail strings null and both flags false. The nulls passed here therefore
     * never reach the null checks.
     */
    public RemoteFBInGamadiaInVehicle() {
        this(-1L, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, false,
                false, 131071, (f) null);
    }

}
