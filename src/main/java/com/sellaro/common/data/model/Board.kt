/*
 * Holds one board as read from JSON by Gson, with each property bound to the key of the same name;
 * only description and image are typed to allow null.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class Board(@SerializedName("active") val active: Boolean,
                 @SerializedName("boardId") val boardId: Int,
                 @SerializedName("createdTime") val createdTime: Long,
                 @SerializedName("description") val description: String?,
                 @SerializedName("image") val image: String?,
                 @SerializedName("name") val name: String,
                 @SerializedName("tenantId") val tenantId: Int)
