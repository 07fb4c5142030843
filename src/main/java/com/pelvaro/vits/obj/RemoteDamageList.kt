/*
 * Unwraps a data array in which each entry carries one RemoteDamage under its attributes key.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteDamageList(
    @Expose
    @SerializedName("data")
    var damageLst: List<Damage> = emptyList()
){
    data class Damage(
        @Expose
        @SerializedName("attributes")
        var remoteDamage: RemoteDamage
    )
}
