/*
 * Holds the status string Gson reads from a contact-us reply, null by default.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class ContactUsResponse(
    @SerializedName("status")
    var status: String? = null
)
