/*
 * Carries one user's identity, contact, guardian, academic, product and role data, with each
 * property mapped by Gson to the JSON key named in its SerializedName annotation. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor. A fresh
 * instance holds empty strings, zeros, false, empty lists and nulls until its fields are filled.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName
import com.sellaro.common.data.model.profile.updateUserRequest.AddressDetailsResponse

/**
 * Only the var properties can be reassigned in place: phone, email, profilePhoto, the two names,
 * the guardian fields, grade, board, stream, exams, isPassSet and address. The rest change only
 * through copy. Grade, board, stream and address are the only nullable properties.
 */
data class UserDto(
    @SerializedName("userId")
    val userId: Long = 0,
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("isdCode")
    val isdCode: String = "",
    @SerializedName("admissionNumber")
    val admissionNumber: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("profilePhoto")
    var profilePhoto: String = "",
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("whatsappConsent")
    val whatsappConsent: Boolean = false,
    @SerializedName("password")
    val password: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("userType")
    val userType: UserType = UserType(),
    @SerializedName("guardianName")
    var guardianName: String = "",
    @SerializedName("guardianPhone")
    var guardianPhone: String = "",
    @SerializedName("grade")
    var grade: Grade? = null,
    @SerializedName("board")
    var board: Board? = null,
    @SerializedName("stream")
    var stream: Stream? = null,
    @SerializedName("exams")
    var exams: List<Exam> = listOf(),
    @SerializedName("products")
    val products: List<Product> = listOf(),
    @SerializedName("roles")
    val roles: List<Role> = listOf(),
    @SerializedName("subjects")
    val subjects: List<Any> = listOf(),
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("isProfileComplete")
    val isProfileComplete: Boolean = false,
    @SerializedName("isPassSet")
    var isPassSet: Boolean = false,
    @SerializedName("lastLoggedInTime")
    val lastLoggedInTime: Long = 0,
    @SerializedName("createdTime")
    val createdTime: Long = 0,
    @SerializedName("modifiedTime")
    val modifiedTime: Long = 0,
    @SerializedName("tenantId")
    val tenantId: Int = 0,
    @SerializedName("address")
    var address: AddressDetailsResponse? = null
)
