/*
 * Gson model of a response whose data array holds items, each an id plus an attributes object with
 * a code, damage type and detail.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteDamageItem(
    @Expose
    @SerializedName("data")
    var data: List<Item> = ArrayList()
){
    /**
     * This is not a data class, so two items compare by identity rather than by their fields.
     */
    class Item(
        @Expose
        @SerializedName("id")
        var id: Int = -1,
        @Expose
        @SerializedName("attributes")
        var attribute: Attribute? = null
    ){
        class Attribute(
            @Expose
            @SerializedName("code")
            var code: String? = null,
            @Expose
            @SerializedName("damage_type")
            var type: String? = null,
            @Expose
            @SerializedName("detail")
            var detail: String? = null
        )
    }
}
