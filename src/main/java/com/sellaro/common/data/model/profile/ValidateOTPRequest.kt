/*
 * Matches ValidateOTPPasswordRequest plus a uid, the only nullable field here.
 */
package com.sellaro.common.data.model.profile

data class ValidateOTPRequest(
    val isdCode: String,
    val phone: String,
    val uid: Long?,
    val userOtp: String
)
