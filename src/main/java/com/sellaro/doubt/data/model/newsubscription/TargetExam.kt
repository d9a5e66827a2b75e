/*
 * Gson model of a target exam that nests a TargetYear, which Gson fills from the targetYear JSON
 * object while parsing this class.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * exams is read as a single String, not a list, and uamexamId is a separate Int from id; the Any
 * fields keep whatever value Gson produces.
 */
data class TargetExam(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("examDate")
    val examDate: Long,
    @SerializedName("exams")
    val exams: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("targetYear")
    val targetYear: TargetYear,
    @SerializedName("uamexamId")
    val uamexamId: Int
)
