/*
 * Gson builds each question from snake_case JSON keys named in the annotations.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an absent key leaves its list empty or its text null.
 */
data class Question(
    @SerializedName("question_text")
    var questionText: String? = null,
    @SerializedName("answer_options")
    var answerOptions : ArrayList<String> = arrayListOf(),
    @SerializedName("hints")
    var hints : ArrayList<String> = arrayListOf(),
    @SerializedName("correct_answer")
    var correctAnswer : ArrayList<String> = arrayListOf(),
    @SerializedName("solution")
    var solution : ArrayList<Solution> = arrayListOf(),
    @SerializedName("video_solution_id")
    var videoSolutionId : String? = null,
)
