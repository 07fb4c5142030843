/*
 * Maps a JSON "data" array, through Gson annotations, to a list of Serializable maintenance items.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteMaintenanceItem(
    @SerializedName("data")
    @Expose
    var maintenanceItems: List<MaintenanceItem> = listOf(),
) : Serializable {
    /**
     * The id defaults to -1 when it is left out, but the title must always be given.
     */
    class MaintenanceItem(
        var id: Long = -1,

        var title: String
    ) : Serializable {
        override fun toString(): String {
            return "id: ${id}, name: ${title}"
        }
    }
}
