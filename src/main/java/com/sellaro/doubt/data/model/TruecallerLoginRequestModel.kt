/*
 * Carries phone login input: a social-login flag, ISD code, phone and an optional email.
 */
package com.sellaro.doubt.data.model

data class TruecallerLoginRequestModel(
    val isSocialLogin: Boolean,
    val isdCode: String,
    val phone: String,
    val email: String?
)
