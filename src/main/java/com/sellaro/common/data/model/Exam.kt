/*
 * Holds one exam read from JSON by Gson; each property takes the key named in its SerializedName,
 * and only description and image may be null.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class Exam(@SerializedName("active") val active: Boolean,
                @SerializedName("createdTime") val createdTime: Long,
                @SerializedName("description") val description: String?,
                @SerializedName("examId") val examId: Int,
                @SerializedName("image") val image: String?,
                @SerializedName("name") val name: String,
                @SerializedName("tenantId") val tenantId: Int)
