/*
 * Immutable damage entry for one vehicle: the VIN, four integer ids for area, type, severity and
 * position, a remark, and a list of LocalPhoto objects. The constructor refuses null for the VIN,
 * the remark and the photo list before storing anything. The ids accept any int, including 0 or
 * negative values.
 */
package com.pelvaro.vits.obj;

import java.util.List;

import u.u.c.h;

public final class LocalDamage {
    public final String vin;
    public final int damage_area_id;
    public final int damage_type_id;
    public final int damage_severity_id;
    public final int damage_position_id;

    public final String damage_remarks;

    public final List<LocalPhoto> damage_photos;

    public final String getVin() {
        return vin;
    }

    public final int getDamage_area_id() {
        return damage_area_id;
    }

    public final int getDamage_type_id() {
        return damage_type_id;
    }

    public final int getDamage_severity_id() {
        return damage_severity_id;
    }

    public final int getDamage_position_id() {
        return damage_position_id;
    }

    public final String getDamage_remarks() {
        return damage_remarks;
    }

    public final List<LocalPhoto> getDamage_photos() {
        return damage_photos;
    }

    /**
     * Checks run in the order vin, damage_remarks, damage_photos, and the first null one is named
     * to h.a; no field is assigned until all three pass.
     */
    public LocalDamage(String vin, int damage_area_id, int damage_type_id, int damage_severity_id, int damage_position_id, String damage_remarks, List<LocalPhoto> damage_photos) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (damage_remarks == null) {
            h.a("damage_remarks");
            throw null;
        }
        if (damage_photos == null) {
            h.a("damage_photos");
            throw null;
        }
        // The photo list reference is kept as given, so an empty list is accepted, and any change
        // the caller makes to the list afterwards shows through getDamage_photos.
        this.vin = vin;
        this.damage_area_id = damage_area_id;
        this.damage_type_id = damage_type_id;
        this.damage_severity_id = damage_severity_id;
        this.damage_position_id = damage_position_id;
        this.damage_remarks = damage_remarks;
        this.damage_photos = damage_photos;
    }
}
