/*
 * Gson-mapped reply holding one QuestionData, plus an extension that checks a submitted answer
 * against that question's stored correct answer according to the question type.
 */
package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the single-question endpoint: the question under "data".
 */
data class QuestionResponse(
    @SerializedName("data") var data: QuestionData? = null
)

/**
 * Returns true only when requestAnswer is non-blank and matches. Single-value types compare it
 * with the first stored entry. "multiple correct mcq" compares it with the entries joined by ", ",
 * so ["A","C"] must arrive as "A, C". A null, empty or other type gives false.
 */
fun QuestionData.selectedAnsCorrectOrWrong(requestAnswer : String) : Boolean{
    var isWrong = false
    var answer: Any? = null
    when(this.question_Type?:""){
        "single correct mcq","integer type question",
        "assertion and reason","matrix match single correct",
        "numerical value question"->{
            if(this.question?.correctAnswer != null) {
                answer = this.question?.correctAnswer
            }
            isWrong = if(answer != null){
                if (requestAnswer.isNotBlank()){
                    val correctAnswer  = answer as ArrayList<String>
                    if(correctAnswer.size > 0) {
                        correctAnswer[0] == requestAnswer
                    }else false
                }else false
            }else isWrong
        }
        "multiple correct mcq"->{
            if(this.question?.correctAnswer != null) {
                answer = this.question?.correctAnswer?.joinToString()
            }
            isWrong = if(answer?.toString() != null && requestAnswer.isNotBlank()){
                requestAnswer == answer?.toString()
            }else false
        }
    }

    return isWrong
}
