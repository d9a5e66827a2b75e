/*
 * Gson maps a JSON solution record onto these read-only fields, each tied to its JSON key by
 * @SerializedName, so the Kotlin names can change without changing the wire format.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null Kotlin types, but Gson fills them by reflection, so a key missing from
 * the JSON can still leave a String here null at runtime.
 */
data class SolutionData(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("modifiedTime")
    val modifiedTime: String,
    @SerializedName("solutionId")
    val solutionId: Int,
    @SerializedName("solutionText")
    val solutionText: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subjectId")
    val subjectId: Int,
    @SerializedName("subjectName")
    val subjectName: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("askFeedBack")
    val askFeedBack : Boolean
)
