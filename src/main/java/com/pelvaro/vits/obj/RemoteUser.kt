/*
 * Holds a user id, username and access token mapped from JSON keys.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteUser(

    @SerializedName("user_id") @Expose var userId: Long? = null,
    @SerializedName("username") @Expose var username: String? = null,
    @SerializedName("access_token") @Expose var token: String? = null)
{
    /**
     * A null username yields an empty string.
     */
    override fun toString(): String = username ?: ""
}
