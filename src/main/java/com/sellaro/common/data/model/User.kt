/*
 * Holds a user's phone, name, WhatsApp consent and OTP, each mapped by Gson to a JSON key of the
 * same name.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so User() can be built with no arguments.
 */
data class User(
    @SerializedName("isdCode") var isdCode: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("whatsappConsent") var whatsappConsent: Boolean = false,
    @SerializedName("userOtp") var userOtp: String = "",
)
