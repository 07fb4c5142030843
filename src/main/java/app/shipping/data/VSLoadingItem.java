/*
 * Room entity for one loading record tied to a shipment by shipmentId and keyed by id, with a JSON
 * form built from a subset of its fields.
 */
package app.shipping.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity
public final class VSLoadingItem {
  @PrimaryKey
  public long id;
  @NonNull
  public String vin;
  public long shipmentId;
  public String deck;
  public String hold;
  public int updatedNumber;
  public long updatedTime;

  public VSLoadingItem(
      long id, @NonNull String vin, long shipmentId, String deck, String hold, int updatedNumber, long updatedTime) {
    this.id = id;
    this.vin = vin;
    this.shipmentId = shipmentId;
    this.deck = deck;
    this.hold = hold;
    this.updatedNumber = updatedNumber;
    this.updatedTime = updatedTime;
  }

  public final long getShipmentId() {
    return shipmentId;
  }

  public final long getUpdatedTime() {
    return updatedTime;
  }

  /**
   * Null deck and hold become empty strings, shipmentId and updatedNumber are left out, and
   * updatedTime is stored under in_update_time.
   */
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("id", this.id);
    json.put("vin", this.vin);
    json.put("deck", this.deck != null ? this.deck : "");
    json.put("hold", this.hold != null ? this.hold : "");
    json.put("in_update_time", this.updatedTime);
    return json;
  }

  @Override
  public String toString() {
    // Returns only the vin, so anything that prints the item shows just that value.
    return this.vin;
  }
}
