/*
 * Holds country code, phone, password, user id and OTP; every field is nullable.
 */
package com.sellaro.common.data.model.profile

data class UpdatePasswordRequest (
    val isdCode: String?,
    val password: String?,
    val phone: String?,
    val uid: Long?,
    val userOtp: String?
)
