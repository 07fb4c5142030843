/*
 * Wraps a server list in which each PMSVINItem under data carries its own id, a vin and a
 * shipment_id number. The data list and each item's vin are refused when null by the constructors
 * and setters, while both numeric ids are stored without checks.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import u.u.c.f;
import u.u.c.h;

public final class RemotePMSVINForVSLoading {
    public static final class PMSVINItem {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("vin")
        public String vin;
        @Expose
        @SerializedName("shipment_id")
        public long shipmentId;

        public final long getId() {
            return this.id;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final String getVin() {
            return this.vin;
        }

        /**
         * Repeats the constructor's refusal of null, so vin stays non-null unless the public field
         * is written directly.
         */
        public final void setVin(String vin) {
            if (vin == null) {
                h.a("<set-?>");
                throw null;
            }
            this.vin = vin;
        }

        public final long getShipmentId() {
            return this.shipmentId;
        }

        public final void setShipmentId(long shipmentId) {
            this.shipmentId = shipmentId;
        }

        public PMSVINItem(long id, String vin, long shipmentId) {
            this.id = id;
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.shipmentId = shipmentId;
        }

        // Bit 2 of mask replaces the vin with its default value
        public PMSVINItem(long id, String vin, long shipmentId, int mask, f marker) {
            // Only bit 2 (value 2) is read. Mask 2 turns vin into "" while id and shipmentId pass
            // through; bit 1 is ignored, so mask 3 acts the same as mask 2.
            this(id, (mask & 2) != 0 ? "" : vin, shipmentId);
        }

    }

    @Expose
    @SerializedName("data")
    public List<RemotePMSVINForVSLoading.PMSVINItem> data;

    public final List<RemotePMSVINForVSLoading.PMSVINItem> getData() {
        return this.data;
    }

    public final void setData(List<RemotePMSVINForVSLoading.PMSVINItem> data) {
        if (data == null) {
            h.a("<set-?>");
            throw null;
        }
        this.data = data;
    }

    /**
     * The elements of data are not checked, and an empty list is accepted.
     */
    public RemotePMSVINForVSLoading(List<PMSVINItem> data) {
        if (data == null) {
            h.a("data");
            throw null;
        }
        this.data = data;
    }

}
