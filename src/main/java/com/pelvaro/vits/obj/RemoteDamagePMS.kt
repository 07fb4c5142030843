/*
 * Gson model of a damage record tied to one vehicle by vehicle_detail_id and vin, and described by
 * location, zone, part, severity, code and cause.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The last three keys match those in RemoteDamage, so both types read the remarks, photo list and
 * repair flag the same way; the defaults give -1 ids, an empty vin and photo list, and a false
 * repair flag.
 */
data class RemoteDamagePMS(
    @Expose
    @SerializedName("id")
    var id: Long = -1,
    @Expose
    @SerializedName("vehicle_detail_id")
    var vehicleId: Long = -1,
    @Expose
    @SerializedName("vin")
    var vin: String = "",
    @Expose
    @SerializedName("damage_location")
    var location: String? = null,
    @Expose
    @SerializedName("damage_location_remarks")
    var locationRemark: String? = null,
    @Expose
    @SerializedName("zone")
    var zone: String? = null,
    @Expose
    @SerializedName("parts_name")
    var parts: String? = null,
    @Expose
    @SerializedName("parts_point")
    var partsPoint: String? = null,
    @Expose
    @SerializedName("severity")
    var severity: String? = null,
    @Expose
    @SerializedName("damage_code")
    var code: String? = null,
    @Expose
    @SerializedName("damage_cause")
    var cause: String? = null,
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
