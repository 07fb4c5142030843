/*
 * Maps a JSON payload whose "data" object holds one trip: a gate id and a "vehicles" array of
 * entries, each pairing an id with a VIN.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteTrip(

    @SerializedName("data") @Expose var trip: RemoteTripData)
{
    class RemoteTripData(

        @SerializedName("gate_id") @Expose var gateId: Long = -1,
        @SerializedName("vehicles") @Expose var vinLst: List<RemoteVINData> = emptyList())
    {
        class RemoteVINData(

            @SerializedName("id") @Expose var id: Long = -1,
            @SerializedName("vin") @Expose var vin: String)
        {
            /**
             * String conversion gives only the VIN text, without the id.
             */
            override fun toString(): String = vin
        }
    }
}
