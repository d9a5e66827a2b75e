/*
 * Describes one class as Gson reads it from JSON, with each property bound to the key named in its
 * SerializedName annotation.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only objectives, grade, exams and boards are declared nullable, and every other property is
 * non-null. startDate, startTime, endTime and timeDuration are Long values, but endDate is a
 * String, so code that compares start and end must convert between the two forms. The flags
 * isRegisteredForClass, isFeatured, subscription and global are plain Booleans with no default.
 */
data class ClassesModel(
    @SerializedName("id") val id: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("name") val name: String,
    @SerializedName("startDate") val startDate: Long,
    @SerializedName("startTime") val startTime: Long,
    @SerializedName("endTime") val endTime: Long,
    @SerializedName("objectives") val objectives: List<String>?,
    @SerializedName("timeDuration") val timeDuration: Long,
    @SerializedName("grade") val grade: String?,
    @SerializedName("exams") val exams: List<String>?,
    @SerializedName("boards") val boards: List<String>?,
    @SerializedName("global") val global: Boolean,
    @SerializedName("status") val status: String,
    @SerializedName("featureDescription") val featureDescription: String,
    @SerializedName("isFeatured") val isFeatured: Boolean,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("subscription") val subscription: Boolean,
    @SerializedName("language") val language: Boolean,
    @SerializedName("meetingStatus") val meetingStatus: String,
    @SerializedName("isRegisteredForClass") val isRegisteredForClass: Boolean,
)
