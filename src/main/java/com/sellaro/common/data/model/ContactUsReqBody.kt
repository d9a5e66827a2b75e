/*
 * Carries the fields of a contact-us form for Gson to write as JSON under the annotated keys.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable vars with null defaults, so the body can be built empty and filled
 * field by field.
 */
data class ContactUsReqBody(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("reason")
    var reason: String? = null
)
