package com.pelvaro.vits.obj

import com.google.gson.annotations.SerializedName

/** How a dynamic inspection item is answered; the code is the list's view type. */
enum class AnswerType(val code: Int) {
    @SerializedName("boolean")
    ANSWER_TYPE_BOOLEAN(0),

    @SerializedName("text")
    ANSWER_TYPE_TEXT(1)
}
