/*
 * Request body for liking or disliking a question, tied to an exam and grade, with Gson writing
 * each property under its @SerializedName key.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import com.google.gson.annotations.SerializedName

/**
 * Like and dislike are separate nullable flags; with Gson's default settings any field left null
 * is left out of the JSON.
 */
data class ExerciseLikeDislikeApiBody (
    @SerializedName("questionId"  ) var questionId  : String? = null,
    @SerializedName("isLiked"     ) var isLiked     : Boolean? = null,
    @SerializedName("isDisliked"  ) var isDisliked  : Boolean? = null,
    @SerializedName("examId"      ) var examId      : Int?     = null,
    @SerializedName("gradeId"     ) var gradeId     : Int?     = null,
    @SerializedName("likeCount"   ) var likeCount   : Long?    = null
)
