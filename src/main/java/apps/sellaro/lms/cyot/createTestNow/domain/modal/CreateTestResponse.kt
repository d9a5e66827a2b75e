/*
 * Server reply for a created test, read by Gson; each field is nullable, so a key missing from the
 * JSON stays null.
 */
package apps.sellaro.lms.cyot.createTestNow.domain.modal

import com.google.gson.annotations.SerializedName

data class CreateTestResponse (
    @SerializedName("testId")
    var testId: Int? = null,
    @SerializedName("questionCount")
    var questionCount: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("createdTime")
    var createdTime: String? = null,
)
