/*
 * Gson-mapped question holding a required Option list and a nullable title.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("options")
    var options: List<Option>,
    @SerializedName("title")
    var title: String? = null
)
