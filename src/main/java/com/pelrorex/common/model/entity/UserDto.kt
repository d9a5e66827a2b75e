package com.pelrorex.common.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The logged-in user as the API sends it inside the login data, with the academic choices made
 * at onboarding (grade, stream, exams). Every field has a default, so Gson and UserDto() give an
 * empty user.
 */
data class UserDto(
    @SerializedName("userId") var userId: Int = 0,
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("isdCode") var isdCode: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("profilePhoto") var profilePhoto: String = "",
    @SerializedName("tenantId") var tenantId: Int = 0,
    @SerializedName("subTenant") var subTenant: Int = 0,
    @SerializedName("isProfileComplete") var isProfileComplete: Boolean = false,
    @SerializedName("isPassSet") var isPassSet: Boolean = false,
    @SerializedName("userType") var userType: UserType = UserType(),
    @SerializedName("grade") var grade: Grade? = null,
    @SerializedName("board") var board: Board? = null,
    @SerializedName("stream") var stream: Stream? = null,
    @SerializedName("exams") var exams: List<Exam>? = null
) {
    data class UserType(
        @SerializedName("userTypeId") var userTypeId: Int = 1,
        @SerializedName("name") var name: String? = null
    )

    data class Grade(
        @SerializedName("gradeId") var gradeId: Int? = null,
        @SerializedName("name") var name: String? = null
    )

    data class Board(
        @SerializedName("boardId") var boardId: Int? = null,
        @SerializedName("name") var name: String? = null
    )

    data class Stream(
        @SerializedName("streamId") var streamId: Int? = null,
        @SerializedName("name") var name: String? = null
    )

    /**
     * A chosen exam; also a row of the common database (table "Exams", key column "id"), where
     * isSelected marks the exam the app currently shows.
     */
    @Entity(tableName = "Exams")
    data class Exam(
        @SerializedName("active") var active: Boolean? = null,
        @SerializedName("createdTime") var createdTime: String? = null,
        @SerializedName("description") var description: String? = null,
        @PrimaryKey @ColumnInfo(name = "id") @SerializedName("examId") var examId: Long? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("name") var name: String = "",
        @SerializedName("tenantId") var tenantId: Int? = null,
        @SerializedName("isSelected") var isSelected: Boolean = false
    )
}
