/*
 * Holds one exam question together with a test-taker's state for it, such as the response, review
 * and visit flags, timing, positive and negative marks and answer-key corrections, as a
 * Gson-mapped model. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. Gson can use it to start from these defaults and then overwrite only the keys
 * present in the JSON.
 */
package apps.sellaro.lms.ui.screens

import com.google.gson.annotations.SerializedName

data class QuestionData(
    @SerializedName("markForReview")
    var markForReview: Boolean?=false,

    @SerializedName("correct")
    var correct:Boolean?=false,

    @SerializedName("lmsNegativemarks")
    var lmsNegativemarks:Double?=0.0,

    @SerializedName("clearResponse")
    var clearResponse:Boolean?=false,

    @SerializedName("isIgnoreOptionalResponse")
    var isIgnoreOptionalResponse:Boolean?=false,


    @SerializedName("exam_type")
    var examType:String?=null,

    @SerializedName("attemptedTime")
    var attemptedTime:String?=null,

    @SerializedName("is_active")
    var isActive:Boolean?=null,

    @SerializedName("isVisited")
    var isVisited:Boolean?=null,

    @SerializedName("question")
    var question: Question?= Question(),

    @SerializedName("question_type")
    var questionType:String?=null,

    @SerializedName("lmsPostiveMarks")
    var lmsPostiveMarks:Double?=0.0,

    @SerializedName("marks")
    var marks:Double?=null,

    @SerializedName("attemptedTimeInMillis")
    var attemptedTimeInMillis:Long?=0L,

    @SerializedName("questionGap")
    var questionGap:Int?=null,

    @SerializedName("response")
    var response:  String? = null,

    @SerializedName("queId")
    var queId: Int?=null,

    @SerializedName("question_id")
    var question_id: String?=null ,

    @SerializedName("status")
    var status:String?=null,

    @SerializedName("lastAttemptedId")
    var lastAttemptedId:Int?=null,

    @SerializedName("passage_text")
    var passageText:String?=null,

    @SerializedName("passage_id")
    var passageId:String?=null,

    var questionStatus:String?=null,

    var isSubmitted :Boolean?=false,

    var difficulty_level: String?=null,

    var exam_toc_data: List<ExamTocData>?=null,

    @SerializedName("keyCorrectionType")
    var keyCorrectionType:String?=null,

    @SerializedName("keyCorrectionTypeId")
    var keyCorrectionTypeId:Int?=null,

    @SerializedName("updatedAnswer")
    val updatedAnswer : String?= null,

    @SerializedName("minRange")
    val minRange : Double?= null,

    @SerializedName("maxRange")
    val maxRange : Double?= null,

    )
