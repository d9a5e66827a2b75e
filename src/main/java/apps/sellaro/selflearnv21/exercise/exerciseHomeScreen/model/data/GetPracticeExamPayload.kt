/*
 * Request body naming a student and a topic, written under the JSON keys studentid and topic_id.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

data class GetPracticeExamPayload(
    @SerializedName("studentid")
    var studentid: String? = null,
    @SerializedName("topic_id")
    var topicId: String? = null
)
