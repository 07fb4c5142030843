/*
 * Maps a JSON payload whose "data" array lists VIN entries, each an id with a required VIN string.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteVIN(

    @SerializedName("data") @Expose var vinLst: List<RemoteVINItem> = emptyList())
{
    class RemoteVINItem(

        @SerializedName("id") @Expose var id: Long = -1,
        @SerializedName("vin") @Expose var vin: String)
    {
        /**
         * Gives just the VIN, without the id.
         */
        override fun toString(): String = vin
    }
}
