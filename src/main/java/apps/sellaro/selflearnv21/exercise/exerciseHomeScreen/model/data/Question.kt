/*
 * Describes one exam question as Gson reads it from JSON, with each key named by its
 * @SerializedName, along with the learner's attempt state such as selected answers, correctness,
 * review mark, time taken and like status. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor. That lets Gson start from these defaults, and keys absent
 * from the JSON leave lists empty and other fields null or false.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Question (

    @SerializedName("topic")
    var topic: String?=null,

    @SerializedName("subtopic")
    var subtopic: Int?=null,

    @SerializedName("chapter")
    var chapter: String?=null,

    @SerializedName("Video_SolutionID")
    var videoSolutionID: String?=null,

    @SerializedName("totalmarks")
    var totalMarks: Int?=null,

    @SerializedName("negativemarks")
    var negativeMarks: Int?=null,

    @SerializedName("partialmarks")
    var partialMarks: Int?=null,

    @SerializedName("questionid")
    var questionId: String?=null,

    @SerializedName("questiontext")
    var questionText: String?=null,

    @SerializedName("questiontype")
    var questiontype: String?=null,

    @SerializedName("question_type")
    var questionType: String?=null,

    @SerializedName("difficultylevel")
    var difficultyLevel: String?=null,

    @SerializedName("taxanomy")
    var taxanomy: String?=null,

    @SerializedName("chaptervalue")
    var chapterValue: String?=null,

    @SerializedName("topicvalue")
    var topicValue: String?=null,

    @SerializedName("subtopicvalue")
    var subtopicValue: String?=null,

    @SerializedName("difficultylevelvalue")
    var difficultyLevelValue: String?=null,

    @SerializedName("questiontypevalue")
    var questionTypeValue: String?=null,

    @SerializedName("taxonomyvalue")
    var taxonomyvalue: String?=null,

    @SerializedName("questionchoices")
    var questionChoices: ArrayList<QuestionChoice> = ArrayList(),

    @SerializedName("questionanswer")
    var questionAnswer: ArrayList<String> = ArrayList(),

    @SerializedName("selectedanswer")
    var selectedAnswer: ArrayList<String> = ArrayList(),

    @SerializedName("iscorrect")
    var isCorrect: Boolean?=null,

    @SerializedName("solution")
    var solution: ArrayList<Solution> = ArrayList(),

    @SerializedName("view_solution")
    var viewSolution: ArrayList<ViewSolution> = ArrayList(),


    @SerializedName("section")
    var section: String?=null,

    @SerializedName("matrixgrid")
    var matrixGrid: String?=null,

    @SerializedName("subjectname")
    var subjectName: String?=null,

    @SerializedName("visited")
    var visited: Boolean?=null,

    @SerializedName("subjectid")
    var subjectId: Int?=null,

    @SerializedName("assertion")
    var assertion: String?=null,

    @SerializedName("reason")
    var reason: String?=null,

    @SerializedName("ismarkedforreview")
    var isMarkedForReview: Boolean?=null,

    @SerializedName("answer_given")
    var answerGiven: Boolean?=null,

    @SerializedName("timeTaken")
    var timeSpentOnQuestion: Long?=null,

    var isSolutionVisible:Boolean=false,

    @SerializedName("isDisLiked")
    var isDisLiked:Boolean=false,

    @SerializedName("isLiked")
    var isLiked:Boolean=false,

    var likedCount:Long?=null
)
