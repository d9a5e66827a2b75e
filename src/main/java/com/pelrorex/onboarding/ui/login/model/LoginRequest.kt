/*
 * Mutable login request; every field defaults to null and can be set after construction.
 */
package com.pelrorex.onboarding.ui.login.model

data class LoginRequest(
    var firstName : String? = null,
    var isdCode : String? = null,
    var lastName : String? = null,
    var phone : String? = null,
    var userOtp : String? = null,
    var password : String? = null,
    var whatsappConsent : Boolean? = null
)
