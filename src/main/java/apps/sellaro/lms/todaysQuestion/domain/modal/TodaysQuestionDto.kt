/*
 * Carries one daily question with its exam metadata, three options, the correct answer and a
 * selection count for each option.
 */
package apps.sellaro.lms.todaysQuestion.domain.modal

/**
 * All fields are nullable, but subject and explanation default to empty strings instead of null.
 */
data class TodaysQuestionDto(
    var date: String? = null ,
    var examType:String? = null ,
    var examId:Int?=null,
    var grade:Int?=null,
    var question:String? =null,
    var option1: String? = null,
    var option2: String?=null,
    var option3:  String?= null,
    var correctAnswer: String?=null,
    var option1SelectionCount:Int? =null,
    var option2SelectionCount:Int? =null,
    var option3SelectionCount:Int? =null,
    var answerKey: Int? =null,
    var hint: String? =null,
    var subject:String?="",
    var explanation: String?=""
)
