/*
 * Maps the JSON keys tagId and tagName onto id and name through Gson field annotations.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Issue(
    @field:SerializedName("tagId")
    val id: Int,
    @field:SerializedName("tagName")
    val name: String
)
