/*
 * Holds a transporter's id (default -1) and short name (default empty), read from the JSON keys id
 * and short_name.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Transporter(
    @Expose
    @SerializedName("id")
    var id: Long = -1,
    @Expose
    @SerializedName("short_name")
    var shortName: String = ""
) {
    /** spinner text */
    override fun toString(): String = shortName
}
