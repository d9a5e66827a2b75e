/*
 * Gson-mapped record of one question attempt, keyed by questionId: the time spent in seconds, the
 * answer string, skip and bookmark flags, and a like count.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so JSON keys that are absent stay null.
 */
data class Questions( @SerializedName(value = "timeTakenInSecs")
                            var timeTakenInSecs: Int? = null,
                            @SerializedName(value = "userAnswers")
                            var userAnswers : String? = null,
                            @SerializedName(value = "isSkipped")
                            var isSkipped : Boolean?  = null,
                            @SerializedName(value = "questionId")
                            var questionId : String?  = null,
                            @SerializedName(value = "isBookmarked")
                            var isBookmarked: Boolean? = null,
                            @SerializedName(value = "likedCount")
                            var likedCount: Long? = null
)
