/*
 * Holds maintenance entries that Gson maps from a JSON "data" field; each entry pairs an id with a
 * title.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteMaintenanceItem(
    @SerializedName("data")
    @Expose
    var maintenanceItems: List<MaintenanceItem> = listOf(),
) {
    class MaintenanceItem(
        var id: Long = -1,

        var title: String
    ) {
        override fun toString(): String {
            // The title is printed under the label "name".
            return "id: ${id}, name: ${title}"
        }
    }
}
