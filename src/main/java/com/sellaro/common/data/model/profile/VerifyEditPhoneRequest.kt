/*
 * Holds an ISD code and a phone number as two separate non-null strings.
 */
package com.sellaro.common.data.model.profile

data class VerifyEditPhoneRequest(
    val isdCode: String,
    val phone: String
)
