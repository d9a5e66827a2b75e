/*
 * Holds one subject's score summary as Gson reads it from JSON, with each property mapped from its
 * JSON key by SerializedName. Every property is nullable and defaults to null, so a key absent
 * from the JSON leaves its property null.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, and because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Keep
data class SubjectScores(

    @SerializedName("subject_id")
    var subjectId: Int? = null,


    @SerializedName("subject_name")
    var subjectName: String? = null,

    @SerializedName("total_score")
    var totalScore: Int? = null,

    @SerializedName("totalunattemptedquestions")
    var totalunattemptedquestions: Int? = null,


    @SerializedName("totalvisitedquestions")
    var totalvisitedquestions: Int? = null,

    @SerializedName("total_questions")
    var totalQuestions: Int? = null,

    @SerializedName("student_score")
    var studentScore: Int? = null,

    @SerializedName("negative_score")
    var negativeScore: Int? = null,

    @SerializedName("correct_score")
    var correctScore: Int? = null,

    @SerializedName("total_wrong_answers")
    var totalWrongAnswers: Int? = null,

    @SerializedName("total_correct_answers")
    var totalCorrectAnswers: Int? = null,

    @SerializedName("time_spend")
    var timeSpend: Int? = null,
)
