/*
 * Holds one subscription package as Gson reads it from JSON, each property bound to the key named
 * in its SerializedName annotation, which here always matches the property name. The nested
 * targetExam is read into TargetExam, while createdBy, modifiedBy and modifiedDate are typed Any,
 * so Gson fills them with whatever generic value the JSON holds, such as a String, a Double for
 * any number, or a map for an object.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key absent from the JSON is not caught by Kotlin's
 * non-null types and can surface later as a null.
 */
data class Packages(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("expiryApplicableOnValidityDate")
    val expiryApplicableOnValidityDate: Boolean,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("mail")
    val mail: Boolean,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("moreDetails")
    val moreDetails: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("packageEndDate")
    val packageEndDate: Long,
    @SerializedName("packageImageUrl")
    val packageImageUrl: String,
    @SerializedName("packageStartDate")
    val packageStartDate: Long,
    @SerializedName("packageValidity")
    val packageValidity: Long,
    @SerializedName("partPaymentApplicable")
    val partPaymentApplicable: Boolean,
    @SerializedName("payRemark")
    val payRemark: String,
    @SerializedName("repeatApplicable")
    val repeatApplicable: Boolean,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("targetExam")
    val targetExam: TargetExam
)
