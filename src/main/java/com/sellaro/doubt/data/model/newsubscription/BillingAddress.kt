/*
 * Maps a billing address record from JSON through Gson: name, email, phone, street, state and zip
 * fields. Each @SerializedName key matches its property name.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * The created and modified fields are typed Any, so Gson fills them with whatever JSON shape
 * arrives (string, number, map or null), and callers must check the type before casting.
 */
data class BillingAddress(
        @SerializedName("address")
        val address: String,
        @SerializedName("createdBy")
        val createdBy: Any,
        @SerializedName("createdDate")
        val createdDate: Any,
        @SerializedName("email")
        val email: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("modifiedBy")
        val modifiedBy: Any,
        @SerializedName("modifiedDate")
        val modifiedDate: Any,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("stateName")
        val stateName: String,
        @SerializedName("statecode")
        val statecode: String,
        @SerializedName("zipcode")
        val zipcode: String
)
