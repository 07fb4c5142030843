/*
 * Maps a JSON payload whose "data" array lists shipments, each with an id, a required shipment
 * number and an optional vessel name and voyage.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteShipment(

    @SerializedName("data") @Expose var data: List<ShipmentItem>)
{
    class ShipmentItem(

        @SerializedName("id") @Expose var id: Long = -1,
        @SerializedName("shipment_no") @Expose var shipmentNo: String,
        @SerializedName("vessel_name") @Expose var vesselName: String? = null,
        @SerializedName("voyage") @Expose var voyage: String? = null)
}
