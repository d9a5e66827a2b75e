package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * One answer option of a Question.
 */
data class Option(
    @SerializedName("title")
    var title: String? = null
)
