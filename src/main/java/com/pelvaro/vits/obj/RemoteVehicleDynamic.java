/*
 * Extends RemoteVehicle with an inspections list mapped from the inspections key. The superclass
 * part always starts in the all-defaults state, because the list constructor passes the full mask
 * to RemoteVehicle. The no-argument constructor also makes inspections an empty list instead of
 * null.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteVehicleDynamic extends RemoteVehicle {

    @Expose
    @SerializedName("inspections")
    public List<DynamicItem> inspections;

    public RemoteVehicleDynamic(List<DynamicItem> list) {
        // Same call and mask as RemoteVehicle(), so the inherited fields get id -1, null strings,
        // an empty parkingSlot and false flags whatever list is passed.
        super(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, null, 536870911, null);
        this.inspections = list;
    }

    public RemoteVehicleDynamic(List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 substitutes the shared empty list, and the marker is never read.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public RemoteVehicleDynamic() {
        this(null, 1, null);
    }

    public final List<DynamicItem> getInspections() {
        return inspections;
    }

    public final void setInspections(List<DynamicItem> list) {
        inspections = list;
    }

    @Override
    public String toString() {
        // Prints only inspections, none of the inherited fields.
        return "RemoteVehicleDynamic(inspections=" + inspections + ')';
    }
}
