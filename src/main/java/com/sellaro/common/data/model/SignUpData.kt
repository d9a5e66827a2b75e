/*
 * Collects the data gathered during sign-up under Gson keys that match the property names. Every
 * parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then start
 * from these defaults when a key is missing. Unset optional choices such as grade, board, file and
 * subject stay null, and exams starts empty.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName
import java.io.File
import javax.security.auth.Subject

data class SignUpData(
    @SerializedName("user") var user: User? = User(),
    @SerializedName("userDto") var userDto: UserDto = UserDto(),
    @SerializedName("password") var password: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("grade") var grade: Grade? = null,
    @SerializedName("board") var board: Board? = null,
    @SerializedName("exams") var exams: List<Exam> = listOf(),
    @SerializedName("file") var file: File? = null,
    @SerializedName("subject") var subject: Subject? = null,
    @SerializedName("searchQuery") var searchQuery: String? = "",
    @SerializedName("whatsappConsent") var whatsappConsent:Boolean = false
)
