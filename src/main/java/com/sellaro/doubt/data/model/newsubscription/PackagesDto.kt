/*
 * Carries a smaller package record than Packages, sharing its ids, names, images, grade, tags and
 * validity and adding offerLimit. It reads its exam as targetExamDto typed Any, so Gson fills it
 * with a generic map or primitive rather than a TargetExam.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

data class PackagesDto(
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("offerLimit")
    val offerLimit: Int,
    @SerializedName("packageImageUrl")
    val packageImageUrl: String,
    @SerializedName("packageValidity")
    val packageValidity: Long,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("targetExamDto")
    val targetExamDto: Any
)
