/*
 * Holds one vehicle inspection record as a mutable object: a numeric id, the VIN, twelve free-text
 * checklist answers and two boolean flags. The constructor takes every value at once and refuses
 * null for each string before storing anything. Each string setter applies the same null rule, so
 * an object built and changed only through the constructor and setters holds no null strings. The
 * id and the two flags have plain setters with no checks. The fields are public, so writing them
 * directly skips every check.
 */
package com.pelvaro.vits.obj;

import u.u.c.h;

public final class FBInToSend {

    /**
     * Set by the constructor and setId with no check, so 0 and negative values are kept as given.
     */
    public long id;

    public String vin;

    public String number_keys;

    public String spare_wheel;

    public String defuse_electrical_fuses;

    /**
     * The reading is kept as text; nothing here parses it or checks a range, so "" or non-numeric
     * text is stored as given.
     */
    public String km_reading;

    /**
     * Like km_reading, this is free text with no numeric check.
     */
    public String fuel_reading;

    public String antennae;

    public String cigarette_lighter;

    public String tool_accessories;

    public String countrywise_kit_parts;

    public String shipping_mark_details;

    /**
     * Free text; an empty string passes, and only null is refused.
     */
    public String inspection_remarks;
    /**
     * Neither flag is checked against the other or against the text fields, so both may be true at
     * once.
     */
    public boolean inspection_flag;
    public boolean damage_flag;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getVin() {
        return vin;
    }

    /**
     * A null value calls h.a with the placeholder name and is followed by throw null, so the old
     * vin is kept; every other string setter below follows the same pattern.
     */
    public final void setVin(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        vin = value;
    }

    public final String getNumber_keys() {
        return number_keys;
    }

    public final void setNumber_keys(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        number_keys = value;
    }

    public final String getSpare_wheel() {
        return spare_wheel;
    }

    public final void setSpare_wheel(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        spare_wheel = value;
    }

    public final String getDefuse_electrical_fuses() {
        return defuse_electrical_fuses;
    }

    public final void setDefuse_electrical_fuses(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        defuse_electrical_fuses = value;
    }

    public final String getKm_reading() {
        return km_reading;
    }

    public final void setKm_reading(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        km_reading = value;
    }

    public final String getFuel_reading() {
        return fuel_reading;
    }

    public final void setFuel_reading(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        fuel_reading = value;
    }

    public final String getAntennae() {
        return antennae;
    }

    public final void setAntennae(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        antennae = value;
    }

    public final String getCigarette_lighter() {
        return cigarette_lighter;
    }

    public final void setCigarette_lighter(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        cigarette_lighter = value;
    }

    public final String getTool_accessories() {
        return tool_accessories;
    }

    public final void setTool_accessories(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        tool_accessories = value;
    }

    public final String getCountrywise_kit_parts() {
        return countrywise_kit_parts;
    }

    public final void setCountrywise_kit_parts(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        countrywise_kit_parts = value;
    }

    public final String getShipping_mark_details() {
        return shipping_mark_details;
    }

    public final void setShipping_mark_details(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        shipping_mark_details = value;
    }

    public final String getInspection_remarks() {
        return inspection_remarks;
    }

    public final void setInspection_remarks(String value) {
        if (value == null) {
            h.a("<set-?>");
            throw null;
        }
        inspection_remarks = value;
    }

    public final boolean getInspection_flag() {
        return inspection_flag;
    }

    /**
     * Primitive flags have no null case, so this setter and setDamage_flag store any value
     * directly.
     */
    public final void setInspection_flag(boolean value) {
        inspection_flag = value;
    }

    public final boolean getDamage_flag() {
        return damage_flag;
    }

    public final void setDamage_flag(boolean value) {
        damage_flag = value;
    }

    /**
     * Runs the twelve string null checks in parameter order before any assignment, so the first
     * null argument is the one named to h.a and no field is set; e.g. with vin and number_keys
     * non-null and spare_wheel null, the call reaches h.a("spare_wheel") and nothing is stored.
     */
    public FBInToSend(long id, String vin, String number_keys, String spare_wheel, String defuse_electrical_fuses, String km_reading, String fuel_reading, String antennae, String cigarette_lighter, String tool_accessories, String countrywise_kit_parts, String shipping_mark_details, String inspection_remarks, boolean inspection_flag, boolean damage_flag) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (number_keys == null) {
            h.a("number_keys");
            throw null;
        }
        if (spare_wheel == null) {
            h.a("spare_wheel");
            throw null;
        }
        if (defuse_electrical_fuses == null) {
            h.a("defuse_electrical_fuses");
            throw null;
        }
        if (km_reading == null) {
            h.a("km_reading");
            throw null;
        }
        if (fuel_reading == null) {
            h.a("fuel_reading");
            throw null;
        }
        if (antennae == null) {
            h.a("antennae");
            throw null;
        }
        if (cigarette_lighter == null) {
            h.a("cigarette_lighter");
            throw null;
        }
        if (tool_accessories == null) {
            h.a("tool_accessories");
            throw null;
        }
        if (countrywise_kit_parts == null) {
            h.a("countrywise_kit_parts");
            throw null;
        }
        if (shipping_mark_details == null) {
            h.a("shipping_mark_details");
            throw null;
        }
        if (inspection_remarks == null) {
            h.a("inspection_remarks");
            throw null;
        }
        // Reached only when all checks pass; id and both flags need no check and are copied as
        // given.
        this.id = id;
        this.vin = vin;
        this.number_keys = number_keys;
        this.spare_wheel = spare_wheel;
        this.defuse_electrical_fuses = defuse_electrical_fuses;
        this.km_reading = km_reading;
        this.fuel_reading = fuel_reading;
        this.antennae = antennae;
        this.cigarette_lighter = cigarette_lighter;
        this.tool_accessories = tool_accessories;
        this.countrywise_kit_parts = countrywise_kit_parts;
        this.shipping_mark_details = shipping_mark_details;
        this.inspection_remarks = inspection_remarks;
        this.inspection_flag = inspection_flag;
        this.damage_flag = damage_flag;
    }
}
