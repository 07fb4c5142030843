/*
 * Gson models for a "data" array of truck plates, each paired with all its trip numbers in one
 * string.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteGateInTransaction(
    @SerializedName("data")
    @Expose
    var trailerNoLst: List<RemoteGateInItem> = listOf()
) {
    class RemoteGateInItem(
        @SerializedName("truck_plate_no")
        @Expose
        var trailerNo: String = "",
        @SerializedName("trips_no")
        @Expose
        var tripsStr: String = ""
    ) {
        // Trip numbers arrive as a brace-wrapped, comma-separated string
        val tripsNoLst: List<String>
            get() = tripsStr.removeSurrounding("{", "}").split(",")
    }
}
