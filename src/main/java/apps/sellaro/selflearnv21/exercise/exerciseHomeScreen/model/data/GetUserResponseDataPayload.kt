/*
 * Carries the student, schedule, rule, tenant and attempt identifiers as JSON fields named by
 * @SerializedName.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike in GetUserResponse, studentid is a String here, so moving that value between the two
 * types needs a conversion.
 */
data class GetUserResponseDataPayload (

        @SerializedName("studentid")
        var studentid: String? = null,

        @SerializedName("scheduleid")
        var scheduleid: String? = null,

        @SerializedName("ruleid")
        var ruleid: String? = null,

        @SerializedName("tenantid")
        var tenantid: String? = null,

        @SerializedName("attempt")
        var attempt: String? = null
)
