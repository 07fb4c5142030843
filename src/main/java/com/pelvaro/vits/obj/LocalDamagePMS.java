/*
 * Immutable damage entry described entirely by text: the VIN, location and its remark, zone, part,
 * point, severity, code, remark and cause, plus a list of LocalPhoto objects. The constructor
 * checks all eleven reference arguments for null in parameter order and stores nothing unless each
 * one passes. Empty strings and an empty photo list are accepted.
 */
package com.pelvaro.vits.obj;

import java.util.List;

import u.u.c.h;

public final class LocalDamagePMS {
    public final String vin;
    public final String location;
    public final String locationRemark;
    public final String zone;
    public final String part;
    public final String point;
    public final String severity;
    /**
     * Kept as a string, so no numeric parse or lookup happens here.
     */
    public final String code;

    public final String remark;
    public final String cause;

    public final List<LocalPhoto> damage_photos;

    public final String getVin() {
        return vin;
    }
    public final String getLocation() {
        return location;
    }
    public final String getLocationRemark() {
        return locationRemark;
    }
    public final String getZone() {
        return zone;
    }
    public final String getPart() { return part; }
    public final String getPoint() {
        return point;
    }
    public final String getSeverity() {
        return severity;
    }
    public final String getCode() {
        return code;
    }
    public final String getRemark() {
        return remark;
    }
    public final String getCause() {
        return cause;
    }

    public final List<LocalPhoto> getDamage_photos() {
        return damage_photos;
    }

    /**
     * The first null argument in parameter order is the one named to h.a; e.g. with vin, location
     * and locationRemark set and zone null, the call reaches h.a("zone") and the later arguments
     * are never checked.
     */
    public LocalDamagePMS(String vin, String location, String locationRemark, String zone, String part, String point, String severity, String code, String remark, String cause, List<LocalPhoto> damage_photos) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (location == null) {
            h.a("location");
            throw null;
        }
        if (locationRemark == null) {
            h.a("locationRemark");
            throw null;
        }
        if (zone == null) {
            h.a("zone");
            throw null;
        }
        if (part == null) {
            h.a("part");
            throw null;
        }
        if (point == null) {
            h.a("point");
            throw null;
        }
        if (severity == null) {
            h.a("severity");
            throw null;
        }
        if (code == null) {
            h.a("code");
            throw null;
        }
        if (remark == null) {
            h.a("remark");
            throw null;
        }
        if (cause == null) {
            h.a("cause");
            throw null;
        }
        // The photo list is checked last; it is only tested for null, so its size and contents are
        // not inspected.
        if (damage_photos == null) {
            h.a("damage_photos");
            throw null;
        }
        // Assignments start only after every check has passed, so a rejected call leaves no partly
        // filled object.
        this.vin = vin;
        this.location = location;
        this.locationRemark = locationRemark;
        this.zone = zone;
        this.part = part;
        this.point = point;
        this.severity = severity;
        this.code = code;
        this.remark = remark;
        this.cause = cause;
        this.damage_photos = damage_photos;
    }
}
