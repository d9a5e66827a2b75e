/*
 * Gson model of a grade, each property bound with @SerializedName to a JSON key of the same name.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a read-only val with a non-null type, so a changed grade means building a new
 * instance.
 */
data class Grade(
    @SerializedName("gradeId")
    val gradeId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("tenantId")
    val tenantId: Int
)
