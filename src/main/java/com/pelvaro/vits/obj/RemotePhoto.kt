/*
 * Gson model of one photo record: id stays -1 and filePath null when their keys are absent.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemotePhoto(
    @SerializedName("id")
    @Expose
    var id: Long = -1,

    @SerializedName("file_path")
    @Expose
    var filePath: String? = null
)
