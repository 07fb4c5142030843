/*
 * Holds one vehicle's pre-delivery inspection answers, keyed by id and vin, as six true/false
 * checklist flags plus free-text remarks. The constructor and the setters for vin and pdi_remarks
 * refuse null, while the id setter and the flag setters store any value. Every field is public as
 * well as wrapped by a getter and setter, so callers may read or write the fields directly.
 */
package com.pelvaro.vits.obj;

import u.u.c.h;

/**
 * Pre-Delivery Inspection result of a vehicle that is sent to the API end.
 */
public final class PDIOutToSend {
    /**
     * Stored exactly as given; nothing here checks its range or that it is unique.
     */
    public long id;
    public String vin;
    /**
     * Each of these six flags records one checklist item; no combination is checked, so all false
     * is as valid as all true.
     */
    public boolean vehicle_on_condition;
    public boolean vehicle_exterior;
    public boolean shipping_protection;
    public boolean check_vin;
    public boolean removal_battery_memory;
    public boolean ac_function;
    /**
     * Must not be null when set through the constructor or setPdi_remarks, though an empty string
     * passes.
     */
    public String pdi_remarks;

    public PDIOutToSend(long id, String vin, boolean vehicle_on_condition,
                        boolean vehicle_exterior, boolean shipping_protection,boolean check_vin,
                        boolean removal_battery_memory,boolean ac_function,String pdi_remarks) {
        this.id = id;
        // A null vin stops construction: h.a is called with "vin" and, should it return, throw
        // null raises a NullPointerException, so no instance with a null vin comes out of this
        // constructor.
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        this.vin = vin;
        this.vehicle_on_condition = vehicle_on_condition;
        this.vehicle_exterior = vehicle_exterior;
        this.shipping_protection = shipping_protection;
        this.check_vin = check_vin;
        this.removal_battery_memory = removal_battery_memory;
        this.ac_function = ac_function;
        // Same guard as for vin; the remarks may be empty but not null.
        if (pdi_remarks == null) {
            h.a("pdi_remarks");
            throw null;
        }
        this.pdi_remarks = pdi_remarks;
    }

    public final boolean getAc_function() {
        return ac_function;
    }

    public final void setAc_function(boolean ac_function) {
        this.ac_function = ac_function;
    }

    public final boolean getCheck_vin() {
        return check_vin;
    }

    public final void setCheck_vin(boolean check_vin) {
        this.check_vin = check_vin;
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
        // Writing the public vin field directly skips this check.
        if (vin == null) {
            h.a("<set-?>");
            throw null;
        }
        this.vin = vin;
    }

    public final boolean getVehicle_on_condition() {
        return this.vehicle_on_condition;
    }

    public final void setVehicle_on_condition(boolean vehicle_on_condition) {
        this.vehicle_on_condition = vehicle_on_condition;
    }

    public final boolean getVehicle_exterior() {
        return this.vehicle_exterior;
    }

    public final void setVehicle_exterior(boolean vehicle_exterior) {
        this.vehicle_exterior = vehicle_exterior;
    }

    public final boolean getShipping_protection() {
        return this.shipping_protection;
    }

    public final void setShipping_protection(boolean shipping_protection) {
        this.shipping_protection = shipping_protection;
    }

    public final boolean getRemoval_battery_memory() {
        return this.removal_battery_memory;
    }

    public final void setRemoval_battery_memory(boolean removal_battery_memory) {
        this.removal_battery_memory = removal_battery_memory;
    }

    public final String getPdi_remarks() {
        return this.pdi_remarks;
    }

    public final void setPdi_remarks(String pdi_remarks) {
        if (pdi_remarks == null) {
            h.a("<set-?>");
            throw null;
        }
        this.pdi_remarks = pdi_remarks;
    }

}
