/*
 * Gson model of a product record; each @SerializedName pins its JSON key, so renaming a Kotlin
 * property leaves parsing intact.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any hold whatever Gson builds for that key, such as a map, a Double or a String.
 */
data class Product(
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdDate")
    val createdDate: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedBy")
    val modifiedBy: Any,
    @SerializedName("modifiedDate")
    val modifiedDate: Any,
    @SerializedName("name")
    val name: String
)
