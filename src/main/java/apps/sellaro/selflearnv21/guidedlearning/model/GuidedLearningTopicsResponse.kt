/*
 * Models the JSON response for a list of guided-learning topics, read with Gson through the
 * @SerializedName keys. The top level holds a status flag, a message and a list of Data entries.
 * Each entry pairs one topic's details with that topic's assets. A few fields carry no annotation
 * and are declared var, so they can be changed in place after parsing.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All three properties are nullable and default to null, so Kotlin also generates a no-argument
 * constructor. A key missing from the JSON leaves its property null.
 */
data class GuidedLearningTopicsResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: List<Data>? = null
) {

    data class Data(
        @SerializedName("topicDetails")
        var topicDetails: TopicDetails,
        @SerializedName("assets")
        var assets: List<Asset>,
        var isCardOpened: Boolean = false
    ) {
        /**
         * The JSON key "color" fills the colors list of strings. lastUpdatedDate is the only
         * nullable field in this class.
         */
        data class TopicDetails(
            @SerializedName("topicId")
            val topicId: Int,
            @SerializedName("topicName")
            val topicName: String,
            @SerializedName("orderId")
            val orderId: Int,
            @SerializedName("difficultyLevel")
            val difficultyLevel: String,
            @SerializedName("priority")
            val priority: String,
            @SerializedName("topicProgress")
            val topicProgress: Double,
            @SerializedName("isCompleted")
            val isCompleted: Boolean,
            @SerializedName("completedVideosCount")
            val completedVideosCount: Int,
            @SerializedName("exerciseCompleted")
            val exerciseCompleted: Boolean,
            @SerializedName("inProgressVideosCount")
            val inProgressVideosCount: Int,
            @SerializedName("lastUpdatedDate")
            val lastUpdatedDate: String?,
            @SerializedName("lastWatch")
            val lastWatch: Boolean,
            @SerializedName("color")
            val colors: ArrayList<String>
        )

        /**
         * lastUpdatedDate is typed Any?, so Gson keeps whatever JSON value arrives, such as a
         * String, Double, Boolean, list or map. viewType and isEmptySpaceRequired carry no
         * annotation and are var.
         */
        data class Asset(
            @SerializedName("id")
            val id: String,
            @SerializedName("videoURL")
            val videoURL: String,
            @SerializedName("videoThumbnail")
            val videoThumbnail: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("type")
            val type: String,
            @SerializedName("watchedContentInSecs")
            val watchedContentInSecs: Int,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("isLastWatch")
            val isLastWatch: Boolean,
            @SerializedName("isCompleted")
            val isCompleted: Boolean,
            @SerializedName("isBookmarked")
            val isBookmarked: Boolean,
            @SerializedName("flashcardCompletionCount")
            val flashcardCompletionCount: Int,
            @SerializedName("levelsInProgress")
            val levelsInProgress: Int,
            @SerializedName("levelsCompleted")
            val levelsCompleted: Int,
            @SerializedName("currentLevelCorrectQue")
            val currentLevelCorrectQue: Int,
            @SerializedName("isAttempted")
            val isAttempted: Boolean,
            @SerializedName("lastUpdatedDate")
            val lastUpdatedDate: Any?,
            @SerializedName("subtopicCount")
            val subtopicCount: Int,
            @SerializedName("totalFlashcardCount")
            val totalFlashcardCount: Int,
            @SerializedName("flashcardTaggedQuestionsCount")
            val flashcardTaggedQuestionsCount: Int,

            var viewType: Int,
            var isEmptySpaceRequired: Boolean = false
        )
    }
}
