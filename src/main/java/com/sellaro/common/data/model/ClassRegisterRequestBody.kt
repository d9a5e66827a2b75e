/*
 * Holds a class registration record that Gson converts to and from JSON, using the key given in
 * each SerializedName annotation.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The id property maps to the JSON key "_id". Every field is a nullable var defaulting to null, so
 * callers can fill any subset.
 */
data class ClassRegisterRequestBody(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("student")
    var student: String? = null,
    @SerializedName("joinedAt")
    var joinedAt: Int? = null,
    @SerializedName("leftAt")
    var leftAt: Int? = null,
    @SerializedName("attendedDuration")
    var attendedDuration: Int? = null,
    @SerializedName("tenant")
    var tenant: String? = null
)
