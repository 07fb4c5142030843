/*
 * Holds a shipment with an id and three required strings; the text form is the vessel name and
 * voyage joined by a slash.
 */
package app.shipping.data;

public final class Shipment {
    public long id;
    public String shipmentNo;
    public String vesselName;
    public String voyage;

    public Shipment(long id, String shipmentNo, String vesselName, String voyage) {
        // All three strings are checked before any field is set; a null one ends in an exception.
        if (shipmentNo == null) {
            u.u.c.h.a("shipmentNo");
            throw null;
        }
        if (vesselName == null) {
            u.u.c.h.a("vesselName");
            throw null;
        }
        if (voyage == null) {
            u.u.c.h.a("voyage");
            throw null;
        }
        this.id = id;
        this.shipmentNo = shipmentNo;
        this.vesselName = vesselName;
        this.voyage = voyage;
    }

    public final String getVesselName() {
        return this.vesselName;
    }

    public final String getVoyage() {
        return this.voyage;
    }

    @Override
    public String toString() {
        // Gives "vessel/voyage", e.g. "Aurora/12"; id and shipmentNo are left out.
        StringBuilder sb = new StringBuilder();
        sb.append(this.vesselName);
        sb.append("/");
        sb.append(this.voyage);
        return sb.toString();
    }
}
