/*
 * Authentication result: success flag, message and user, each of which may be null.
 */
package com.pelrorex.onboarding.ui.login.model

import com.pelrorex.common.model.entity.User

data class AuthResponse(
    val isSuccessful: Boolean?,
    val message: String?,
    val user: User?
)
