/*
 * Holds country code, phone and OTP; all three fields are non-null.
 */
package com.sellaro.common.data.model.profile

data class ValidateOTPPasswordRequest(
    val isdCode: String,
    val phone: String,
    val userOtp: String
)
