/*
 * Validation result with access token, phone and ISD code, tenant name and user, all nullable.
 */
package com.pelrorex.onboarding.ui.login.model

import com.pelrorex.common.model.entity.UserDto

data class ValidateApiResponse(var accessToken: String?,
var isdCode: String?,
var phoneNumber: String?,
var tenantName: String?,
var userDto: UserDto?)
