/*
 * Gson model of one solution entry inside a Question, carrying a visibility flag, its content
 * string and audit fields; the timestamps stay raw strings and are not parsed as dates.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

data class Solution(

        @SerializedName("is_visible")
        var isVisible: Boolean? = null,
        @SerializedName("data")
        var data: String? = null,
        @SerializedName("updated_at")
        var updatedAt: String? = null,
        @SerializedName("updated_by")
        var updatedBy: String? = null,
        @SerializedName("created_at")
        var createdAt: String? = null,
        @SerializedName("created_by")
        var createdBy: String? = null

)
