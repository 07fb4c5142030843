package com.pelvaro.vits.obj

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/** One item of a dynamic inspection check list; the user's answer is sent back with the item id. */
data class DynamicItem(
    @Expose
    @SerializedName("id")
    var id: Long = -1,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("field_type")
    var fieldType: AnswerType? = null,
    @Expose
    @SerializedName("default_value")
    var defaultValue: String? = null,
    @Expose
    @SerializedName("input_value")
    var inputValue: String? = null
) {
    /** the item as a JSON object of the inspections array; an unanswered item keeps its default value */
    fun toStringData(): String = JSONObject()
        .put("id", id)
        .put("input_value", inputValue ?: defaultValue ?: "")
        .toString()
}
