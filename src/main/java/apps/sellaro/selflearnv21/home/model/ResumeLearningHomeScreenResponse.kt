package apps.sellaro.selflearnv21.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The asset the learner last worked on, for the home screen's resume card; type is "video",
 * "practice_question" or "flashcard".
 */
@Keep
data class ResumeLearningHomeScreenResponse(
    @SerializedName("data") var data: ResumeLearningHomeData? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Boolean? = null
)

@Keep
data class ResumeLearningHomeData(
    @SerializedName("subjectId") var subjectId: Int? = null,
    @SerializedName("chapterId") var chapterId: Int? = null,
    @SerializedName("topicId") var topicId: Int? = null,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("name") var name: String? = null
)
