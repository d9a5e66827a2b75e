package com.sellaro.common.data.model.profile

/**
 * passwordRequest
 */
data class PasswordRequest(
    val isdCode: String?,
    val password: String?,
    val phone: String?,
    val uid: Long?,

)
