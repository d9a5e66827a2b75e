/*
 * Describes a board with its name, description, image, active flag and tenant, each read under a
 * Gson key equal to its property name.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Board(
    @SerializedName("boardId") val boardId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("createdTime") val createdTime: Long,
    @SerializedName("active") val active: Boolean,
    @SerializedName("tenantId") val tenantId: Int
)
