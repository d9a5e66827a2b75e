/*
 * Carries a user registration as one object, with each property mapped by Gson to the JSON key in
 * its annotation.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class RegisterUser(
    @SerializedName("email") var email: String,
    @SerializedName("firstName") var firstName: String,
    @SerializedName("lastName") var lastName: String,
    @SerializedName("isdCode") var isdCode: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("userType") var userType: UserType,
    @SerializedName("password") var password: String,
    @SerializedName("grade") var grade: Grade?,
    @SerializedName("board") var board: Board?,
    @SerializedName("exams") var exams: List<Exam>,
    @SerializedName("active") var active: Boolean,
    @SerializedName("whatsappConsent") var whatsappConsent: Boolean,
    @SerializedName("origin") var origin: Origin = Origin()
) {
    /**
     * Builds a blank instance with empty strings, nulls, an empty list, false flags and default
     * objects, so fields can be set one by one afterwards.
     */
    constructor() : this("", "", "", "", "", UserType(), "", null, null, emptyList(), false, false, Origin())
}
