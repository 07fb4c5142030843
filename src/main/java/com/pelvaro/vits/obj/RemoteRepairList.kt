/*
 * Maps a JSON payload whose "data" array holds repair entries, each nesting its fields under
 * "attributes" as an id, item name and item type.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteRepairList(

    @SerializedName("data") @Expose var repairLst: List<Repair> = emptyList())
{
    data class Repair(

        @SerializedName("attributes") @Expose var repairItem: RemoteRepairItem)
    {
        /**
         * The id defaults to -1 and both text fields to null when they are not supplied.
         */
        data class RemoteRepairItem(

            @SerializedName("id") @Expose var id: Int = -1,
            @SerializedName("item_name") @Expose var name: String? = null,
            @SerializedName("item_type") @Expose var type: String? = null)
    }
}
