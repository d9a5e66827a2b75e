/*
 * Verification result: whether the user exists and has completed their profile, both nullable.
 */
package com.pelrorex.onboarding.ui.login.model

data class VerifyResponse(var existingUser: Boolean?,
var profileCompleted: Boolean?)
