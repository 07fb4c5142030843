package com.pelvaro.vits.obj;

import a.e.b.b0.a_2;
import a.e.b.b0.c;

import java.util.List;

import u.u.c.f;
import u.u.c.h;

public final class RemotePMSShipment {
    public static final class PMSShipmentItem {
        @a_2
        @c("id")
        public long id;
        @a_2
        @c("shipment_no")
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
            this((mask & 1) != 0 ? -1L : id, shipmentNo);
        }

    }

    @a_2
    @c("data")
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

    public RemotePMSShipment(List<PMSShipmentItem> data) {
        if (data == null) {
            h.a("data");
            throw null;
        }
        this.data = data;
    }

}
