/*
 * Holds one loading record for a VIN and turns it into a JSONObject.
 */
package app.shipping.data;

import org.json.JSONException;
import org.json.JSONObject;

public final class PmsLoadingItem {
    public long id;
    public String vin;
    public long shipmentId;
    public int updatedNumber;
    public long updatedTime;

    public PmsLoadingItem(long id, String vin, long shipmentId, int updatedNumber, long updatedTime) {
        // A null vin ends in an exception before any field is set.
        if (vin == null) {
            u.u.c.h.a("vin");
            throw null;
        }
        this.id = id;
        this.vin = vin;
        this.shipmentId = shipmentId;
        this.updatedNumber = updatedNumber;
        this.updatedTime = updatedTime;
    }

    public final long getShipmentId() {
        return this.shipmentId;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    public final JSONObject toJson() throws JSONException {
        // Only id, vin and in_update_time are written; shipmentId and updatedNumber stay out of
        // the JSON.
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("vin", this.vin);
        // An update time of 0 is sent as null.
        if (this.updatedTime == 0) {
            json.put("in_update_time", JSONObject.NULL);
        } else {
            json.put("in_update_time", this.updatedTime);
        }
        return json;
    }
}
