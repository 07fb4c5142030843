/*
 * Gson-mapped maintenance schedule: a list of items read from the JSON key data, each holding an
 * id, type, title, due date and disabled flag.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoteMaintenanceSchedule(
    @SerializedName("data")
    @Expose
    var maintenanceScheduleItems: List<MaintenanceScheduleItem> = listOf(),
) {
    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and a key missing
     * from the JSON keeps its default, such as -1.
     */
    class MaintenanceScheduleItem(
        @SerializedName("id")
        @Expose
        var id: Long = -1,

        @SerializedName("type")
        @Expose
        var type: Int = -1,

        @SerializedName("title")
        @Expose
        var title: String = "",

        @SerializedName("due_date")
        @Expose
        var dueDate: Long = -1,

        @SerializedName("disabled")
        @Expose
        var disabled: Boolean = false
    ) : Serializable {
        /**
         * Not a data class, so this toString supplies the readable field listing, and equality
         * stays by reference.
         */
        override fun toString(): String {
            return "id: ${id}, type: ${type}, title: ${title}, dueDate: ${dueDate}, disabled: $disabled"
        }
    }
}
