/*
 * Gson-mapped record whose @SerializedName keys equal the property names, so renaming a property
 * keeps its JSON key.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse

/**
 * No field has a default, so all six must be passed; doubtImage, imageId, isImageDoubt and ocrHtml
 * are var and can change.
 */
data class Doubt(
    @SerializedName("subject") val subject: GetMappedSubjectsResponse.GetMappedSubjectsResponseItem.Subject,
    @SerializedName("doubtImage") var doubtImage: String,
    @SerializedName("doubtText") val doubtText: String,
    @SerializedName("imageId") var imageId: Int,
    @SerializedName("isImageDoubt") var isImageDoubt: Boolean,
    @SerializedName("ocrHtml") var ocrHtml: String
)
