/*
 * Gson model for a facility list: each entry in data wraps an attributes object holding id and
 * facility_name.
 */
package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FacilityResponse(
    @Expose
    @SerializedName("data")
    var data: List<RemoteFacility> = emptyList())

{
    class RemoteFacility(
        @Expose
        @SerializedName("attributes")
        var facility: Facility) {

        class Facility(
            @Expose
            @SerializedName("id")
            var id: Long,

            @Expose
            @SerializedName("facility_name")
            var name: String) {

            /**
             * Anything that renders a Facility as text, such as a list or spinner adapter, shows
             * its name.
             */
            override fun toString(): String {
                return name
            }
        }
    }
}
