/*
 * Gson models for a "data" array of items, each pairing an id with a truck plate number.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteQuaroVoTransaction(
    @SerializedName("data")
    @Expose
    var trailerNoLst: List<RemoteQuaroVoItem> = listOf()
) {
    class RemoteQuaroVoItem(
        @SerializedName("id")
        @Expose
        var id: Long,

        @SerializedName("truck_plate_no")
        @Expose
        var truckNo: String = ""
    ) {
        /**
         * Only the plate number is returned, so any text made from an item through toString leaves
         * out its id.
         */
        override fun toString(): String {
            return truckNo
        }
    }
}
