/*
 * Holds one test question as mapped by Gson: the question text, four choices, an integer answer,
 * marks and classification fields. It also holds mutable attempt state such as visited,
 * marked-for-review, response and submitted flags. The questionStatus getter folds the visit,
 * review and response fields into one display label, so changing those fields changes the label on
 * the next read.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AssignmentTestPaper(
    @SerializedName("subject")
    val subject: String,

    @SerializedName("correct")
    var correct: Boolean? = false,

    @SerializedName("questiontext")
    val questiontext: String,

    @SerializedName("choiceData1")
    val choiceData1: String,

    @SerializedName("choiceData2")
    val choiceData2: String,

    @SerializedName("choiceData3")
    val choiceData3: String,

    @SerializedName("choiceData4")
    val choiceData4: String,

    @SerializedName("questiontype")
    val questiontype: String?,

    @SerializedName("difficultylevel")
    val difficultylevel: String?,

    @SerializedName("objective")
    val objective: String?,

    @SerializedName("taxonomy")
    val taxonomy: String?,

    @SerializedName("relevance")
    val relevance: String?,

    @SerializedName("conceptlevel")
    val conceptlevel: String?,

    @SerializedName("syllabus")
    val syllabus: String?,

    @SerializedName("topic")
    val topic: String?,

    @SerializedName("subtopic")
    val subtopic: String?,

    @SerializedName("branchId")
    val branchId: String?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("stateId")
    val stateId: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("approverId")
    val approverId: String?,

    @SerializedName("courses")
    val courses: String?,

    @SerializedName("board")
    val board: String?,

    @SerializedName("classes")
    val classes: String?,

    @SerializedName("chapter")
    val chapter: String?,

    @SerializedName("questionanswer")
    val questionanswer: Int,

    @SerializedName("totalmarks")
    val totalmarks: Int,

    @SerializedName("negativemarks")
    val negativemarks: Int,

    @SerializedName("testtype")
    val testtype: String?,

    @SerializedName("examtype")
    val examtype: String?,

    @SerializedName("isactive")
    val isactive: Boolean,

    @SerializedName("questionId")
    val questionId: Int,

    @SerializedName("isVisited")
    var isVisited:Boolean?=false,

    @SerializedName("lmsPostiveMarks")
    val lmsPostiveMarks: Double,

    @SerializedName("lmsNegativemarks")
    val lmsNegativemarks: Double,


    @SerializedName("attemptedTime")
    val attemptedTime: String?,


    @SerializedName("solutionData")
    val solutionData: String?,

    @SerializedName("questionGap")
    val questionGap: Long?,

    @SerializedName("id")
    val id: String,

    var isAnswered:Boolean? = false,

    @SerializedName("markForReview")
    var isMarkedForReview: Boolean? = false,
    var markedAnswer: Int? = 0,

    @SerializedName("response")
    var response:String?="",

    var correctAnswer:Boolean = false,

    var isSubmitted:Boolean=false
) {
    // Derived from the visit, review and response state; the stored value is never read.
    var questionStatus: String = ""
        get() {
            // Branch order matters: the first branch catches a reviewed question whose response is
            // null, empty or the literal text "null", so the second branch only sees real answers.
            // For example, visited true, marked true and response "" gives "Not Answered and
            // Marked for Review", while response "2" gives "Answered and Marked for Review".
            return if (isVisited == true && isMarkedForReview == true && (response.isNullOrEmpty() || response == "null")
            ) {
                "Not Answered and Marked for Review"
            }else if (isVisited == true && isMarkedForReview == true && response != null && response != "null"){
                "Answered and Marked for Review"
            }else if (isVisited == true && response != null && response != "null" && response != "") {
                "Answered"
            } else if(isVisited == true && (response.isNullOrEmpty() || response == "null")) {
                "Not answered"
            }else{
                // A null isVisited fails every `== true` test above, so unvisited and unknown
                // questions both land here and read "Not visited".
                if(isVisited == true){
                    ""
                }else{
                    "Not visited"
                }

            }
        }
}
