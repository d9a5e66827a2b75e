/*
 * Holds one user record as read from or written to JSON by Gson, with each property bound to its
 * JSON key through SerializedName. It nests a UserType and the grade, board, stream, exam and
 * product models, and its no-argument constructor supplies defaults for keys the JSON leaves out.
 */
package com.sellaro.doubt.data.model.login

import com.google.gson.annotations.SerializedName
import com.sellaro.doubt.data.model.Board
import com.sellaro.doubt.data.model.Exam
import com.sellaro.doubt.data.model.Grade
import com.sellaro.doubt.data.model.Stream
import com.sellaro.doubt.data.model.newsubscription.Product

/**
 * Only grade, board and stream are nullable, so a missing value there stays null, while every
 * other property is declared non-null.
 */
data class UserDto(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("isdCode")
    val isdCode: String,
    @SerializedName("admissionNumber")
    val admissionNumber: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("profilePhoto")
    val profilePhoto: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("whatsappConsent")
    val whatsappConsent: Boolean,
    @SerializedName("password")
    val password: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("userType")
    val userType: UserType,
    @SerializedName("grade")
    val grade: Grade?,
    @SerializedName("board")
    val board: Board?,
    @SerializedName("stream")
    val stream: Stream?,
    @SerializedName("exams")
    val exams: List<Exam>,
    @SerializedName("selectedExams")
    val selectedExams: List<Exam>,
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("isProfileComplete")
    val isProfileComplete: Boolean,
    @SerializedName("lastLoggedInTime")
    val lastLoggedInTime: Long,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("modifiedTime")
    val modifiedTime: Long,
    @SerializedName("tenantId")
    val tenantId: Int
) {
    /**
     * Gson builds the object through a no-argument constructor when one exists and then overwrites
     * only the keys present in the JSON. Absent keys therefore keep these defaults instead of
     * nulls. The arguments follow the primary constructor's parameter order.
     */
    constructor(): this(0L, "", "", "", "", "", "", "" ,false, "", "", UserType(), null, null, null, listOf(), listOf(), listOf(),
        false, false, 0L,0L,0L,0)
}
