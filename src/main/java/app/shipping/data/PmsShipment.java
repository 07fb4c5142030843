/*
 * Holds a shipment id and its required number; the text form is the number alone.
 */
package app.shipping.data;

public final class PmsShipment {
    public long id;
    public String shipmentNo;

    public PmsShipment(long id, String shipmentNo) {
        if (shipmentNo == null) {
            u.u.c.h.a("shipmentNo");
            throw null;
        }
        this.id = id;
        this.shipmentNo = shipmentNo;
    }

    @Override
    public String toString() {
        return this.shipmentNo;
    }
}
