/*
 * Wraps the server's shipment list: the data key holds PMSShipmentItem entries, each an id and a
 * shipment_no string. The outer list and each shipment number are refused when null by the
 * constructors and setters, while ids are stored as given. Neither class has a no-argument
 * constructor.
 */
package com.pelvaro.vits.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import u.u.c.f;
import u.u.c.h;

public final class RemotePMSShipment {
    public static final class PMSShipmentItem {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("shipment_no")
        public String shipmentNo;

        public final long getId() {
            return this.id;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final String getShipmentNo() {
            return this.shipmentNo;
        }

        public final void setShipmentNo(String shipmentNo) {
            if (shipmentNo == null) {
                h.a("<set-?>");
                throw null;
            }
            this.shipmentNo = shipmentNo;
        }

        public PMSShipmentItem(long id, String shipmentNo) {
            this.id = id;
            if (shipmentNo == null) {
                h.a("shipmentNo");
                throw null;
            }
            this.shipmentNo = shipmentNo;
        }

        // Bit 1 of mask replaces the id with its default value
        public PMSShipmentItem(long id, String shipmentNo, int mask, f marker) {
            // Only id can be defaulted, to -1; shipmentNo passes through and must still be
            // non-null. For example, mask 1 with id 7 gives an item with id -1.
            this((mask & 1) != 0 ? -1L : id, shipmentNo);
        }

    }

    @Expose
    @SerializedName("data")
    public List<RemotePMSShipment.PMSShipmentItem> data;

    public final List<RemotePMSShipment.PMSShipmentItem> getData() {
        return this.data;
    }

    public final void setData(List<RemotePMSShipment.PMSShipmentItem> data) {
        if (data == null) {
            h.a("<set-?>");
            throw null;
        }
        this.data = data;
    }

    /**
     * Only the list itself is checked; its elements are not, so an empty list or one holding null
     * entries is accepted.
     */
    public RemotePMSShipment(List<PMSShipmentItem> data) {
        if (data == null) {
            h.a("data");
            throw null;
        }
        this.data = data;
    }

}
