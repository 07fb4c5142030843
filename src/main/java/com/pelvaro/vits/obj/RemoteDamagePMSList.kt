/*
 * Gson models for a "data" array of items, each wrapping a RemoteDamagePMS read from its
 * "attributes" key.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteDamagePMSList(
    @SerializedName("data")
    @Expose
    var damageLst: List<Damage> = listOf()
) {
    data class Damage(
        @SerializedName("attributes")
        @Expose
        var remoteDamage: RemoteDamagePMS
    )
}
