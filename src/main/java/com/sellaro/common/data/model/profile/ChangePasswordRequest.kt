/*
 * Groups the ISD code, phone, uid and both passwords in one object, and every field is nullable.
 */
package com.sellaro.common.data.model.profile

data class ChangePasswordRequest(
    val isdCode: String?,
    val phone: String?,
    val uid: Long?,
    val password: String?,
    val newPassword : String?
)
