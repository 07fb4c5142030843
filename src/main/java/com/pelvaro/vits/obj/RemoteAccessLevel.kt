/*
 * Gson model for one access-level entry; each field has a default (-1, "", "WEB", "N/A") for when
 * its key is absent.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteAccessLevel(
    @Expose
    @SerializedName("id")
    var id: Long = -1L,

    @Expose
    @SerializedName("screen_name")
    var screenCode: String = "",

    @Expose
    @SerializedName("system_type")
    var systemType: String = "WEB",

    @Expose
    @SerializedName("menu_title")
    var title: String = "N/A",

    @Expose
    @SerializedName("process_id")
    var processCardId: Long = -1L
)
