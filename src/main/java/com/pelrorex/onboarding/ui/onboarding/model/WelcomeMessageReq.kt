/*
 * Groups a name, phone with ISD code and two URLs, all nullable.
 */
package com.pelrorex.onboarding.ui.onboarding.model

data class WelcomeMessageReq(
    var assessmentsUrl: String?,
    var isdCode: String?,
    var liveClassesUrl: String?,
    var name: String?,
    var phone: Long?
)
