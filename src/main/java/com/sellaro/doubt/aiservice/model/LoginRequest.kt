/*
 * Login body of uid and password; userTypeId defaults to 5 unless given.
 */
package com.sellaro.doubt.aiservice.model

data class LoginRequest(
    val uid: String,
    val password: String,
    val userTypeId: Int? = 5
)
