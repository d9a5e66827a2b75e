/*
 * Gson model of a status entry that carries a string code beside its numeric id and created and
 * modified fields.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Both modified fields are typed Any, so Gson keeps their raw JSON shape.
 */
data class Status(
    @SerializedName("code")
    val code: String,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any
)
