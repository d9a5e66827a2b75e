/*
 * Holds one grade record, with each property filled from the JSON key named in its @SerializedName
 * annotation.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any field, including keys absent
 * from the JSON.
 */
data class Grade(
    @SerializedName("gradeId") val gradeId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("createdTime") val createdTime: Long?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("tenantId") val tenantId: Int?
)
