/*
 * Gson model of a target year, read on its own or as the targetYear field nested in TargetExam.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Only createdDate and year are typed numbers; the Any fields accept any JSON value.
 */
data class TargetYear(
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("year")
    val year: Int
)
