/*
 * Describes one exam as read from JSON, including a selection flag.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected is a var, so it can change on an existing instance, and the new value counts in
 * equals and hashCode.
 */
data class Exam(
    @SerializedName("examId") val examId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("createdTime") val createdTime: Long,
    @SerializedName("active") val active: Boolean,
    @SerializedName("tenantId") val tenantId: Int,
    @SerializedName("isSelected") var isSelected: Boolean
)
