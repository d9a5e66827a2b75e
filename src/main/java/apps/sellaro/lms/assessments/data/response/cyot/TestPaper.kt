/*
 * Pairs a question type string with its question data, which defaults to a new QuestionData
 * instance rather than null.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

data class TestPaper(

        @SerializedName("question_type")
        var questionType: String? = null,

        @SerializedName("question_data")
        var questionData: QuestionData? = QuestionData()

)
