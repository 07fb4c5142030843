/*
 * Holds one damage record that Gson reads from or writes to JSON, with each property bound to a
 * snake_case key and marked @Expose.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys leave id at -1, photos empty and isRepair false.
 */
data class RemoteDamage(
    @Expose
    @SerializedName("id")
    var id: Long = -1,
    @Expose
    @SerializedName("damage_area")
    var area: String? = null,
    @Expose
    @SerializedName("damage_type")
    var type: String? = null,
    @Expose
    @SerializedName("damage_severity")
    var severity: String? = null,
    @Expose
    @SerializedName("damage_position")
    var pos: String? = null,
    @Expose
    @SerializedName("damage_remarks")
    var remark: String? = null,
    @Expose
    @SerializedName("damage_photos")
    var photos: List<RemotePhoto> = emptyList(),
    @Expose
    @SerializedName("repair_flag")
    var isRepair: Boolean = false,
)
