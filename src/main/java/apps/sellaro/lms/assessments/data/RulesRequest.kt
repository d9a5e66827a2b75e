/*
 * Request for a student's rules; both lists default to empty, and studentId is written under the
 * JSON key studentid.
 */
package apps.sellaro.lms.assessments.data

import com.google.gson.annotations.SerializedName

data class RulesRequest(

    @SerializedName("coursetype")
    var coursetype: ArrayList<String> = arrayListOf(),

    @SerializedName("classes")
    var classes: ArrayList<String> = arrayListOf(),

    @SerializedName("studentid")
    var studentId: String
)
