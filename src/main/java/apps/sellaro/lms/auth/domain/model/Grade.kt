/*
 * Describes a grade as Gson maps it from JSON, with each key named explicitly.
 */
package apps.sellaro.lms.auth.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable with a null default, so a missing key stays null.
 */
data class Grade(
    @SerializedName("gradeId") var gradeId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("createdTime") var createdTime: String? = null,
    @SerializedName("active") var active: Boolean? = null
)
