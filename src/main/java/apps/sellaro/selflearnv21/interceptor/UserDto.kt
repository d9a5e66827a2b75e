/*
 * Gson model of the logged-in user: ids, contact details, tenant and sub-tenant, and nested grade,
 * board, stream, user type, exams and roles. Every constructor parameter has a default, so the
 * class also has a no-argument constructor, and absent JSON keys keep those defaults. The nested
 * Exam also maps to the Room table Exam: examId is its primary key, name defaults to an empty
 * string, and the JSON key selected fills isSelected, which is stored in the isSelected column.
 */
package apps.sellaro.selflearnv21.interceptor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import apps.sellaro.lms.auth.data.remote.response.Role
import com.google.gson.annotations.SerializedName

/**
 * The user in the stored login data (OtpResponse.userDto), as Gson reads it.
 */
data class UserDto(
    @SerializedName("userId") val userId: Long? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("isdCode") val isdCode: String? = null,
    @SerializedName("admissionNumber") val admissionNumber: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("tenantId") val tenantId: Int? = null,
    @SerializedName("subTenant") val subTenant: Int? = null,
    @SerializedName("grade") val grade: Grade? = null,
    @SerializedName("board") val board: Board? = null,
    @SerializedName("stream") val stream: Stream? = null,
    @SerializedName("userType") val userType: UserType? = null,
    @SerializedName("exams") val exams: List<Exam>? = null,
    @SerializedName("roles") val roles: List<Role>? = null
) {
    /**
     * The grade as an id and a name, both nullable.
     */
    data class Grade(
        @SerializedName("gradeId") val gradeId: Int? = null,
        @SerializedName("name") val name: String? = null
    )

    /**
     * The board as an id and a name, both nullable.
     */
    data class Board(
        @SerializedName("boardId") val boardId: Int? = null,
        @SerializedName("name") val name: String? = null
    )

    /**
     * The stream as an id and a name, both nullable.
     */
    data class Stream(
        @SerializedName("streamId") val streamId: Int? = null,
        @SerializedName("name") val name: String? = null
    )

    /**
     * The user type as an id and a name, both nullable.
     */
    data class UserType(
        @SerializedName("userTypeId") val userTypeId: Int? = null,
        @SerializedName("name") val name: String? = null
    )

    /** Also the Room table "Exam" of PelroRexDatabase (see ExamDao_Impl). */
    @Entity(tableName = "Exam")
    data class Exam(
        @SerializedName("active") var active: Boolean? = null,
        @SerializedName("createdTime") var createdTime: String? = null,
        @SerializedName("description") var description: String? = null,
        @PrimaryKey @SerializedName("examId") var examId: Long? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("name") var name: String = "",
        @SerializedName("tenantId") var tenantId: Int? = null,
        @ColumnInfo(name = "isSelected") @SerializedName("selected") var isSelected: Boolean = false
    )
}
