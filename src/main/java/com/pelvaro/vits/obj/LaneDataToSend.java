/*
 * Immutable bundle of a bay number, a truck number, a list of vehicle ids and a list of sequence
 * numbers. The constructor refuses only null references.
 */
package com.pelvaro.vits.obj;

import java.util.List;

import u.u.c.h;

public final class LaneDataToSend {
    public final int bay_no;

    public final String truck_no;

    public final List<Long> vehicle_ids;

    public final List<Integer> sequences;

    public final int getBay_no() {
        return bay_no;
    }

    public final String getTruck_no() {
        return truck_no;
    }

    public final List<Long> getVehicle_ids() {
        return vehicle_ids;
    }

    public final List<Integer> getSequences() {
        return sequences;
    }

    /**
     * The lists are stored as passed, not copied, so later changes by the caller show through the
     * getters; their sizes are not compared and either may be empty.
     */
    public LaneDataToSend(int bay_no, String truck_no, List<Long> vehicle_ids, List<Integer> sequences) {
        if (truck_no == null) {
            h.a("truck_no");
            throw null;
        }
        if (vehicle_ids == null) {
            h.a("vehicle_ids");
            throw null;
        }
        if (sequences == null) {
            h.a("sequences");
            throw null;
        }
        this.bay_no = bay_no;
        this.truck_no = truck_no;
        this.vehicle_ids = vehicle_ids;
        this.sequences = sequences;
    }
}
