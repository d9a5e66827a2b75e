/*
 * Holds one question-bank entry whose Gson keys come from @SerializedName, with question starting
 * as an empty Question.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

data class Qbdata (

    @SerializedName("question") var question : Question? = Question(),
    @SerializedName("difficulty_level") var difficultyLevel : String? = null,
    @SerializedName("question_type")    var questionType    : String? = null,
    @SerializedName("question_id")      var questionId      : String? = null

)
