/*
 * Holds a Gson-mapped JSON record of a response to one question, with its chapter, answer state,
 * review and visit flags, chosen answers, visit time and marks.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable Booleans, null when the key is absent, while correctness, marks and visit
 * time stay strings; selectedanswer holds a list, so several answers fit.
 */
data class Responses(
    @SerializedName("chapter")
    var chapter: String?=null,
    @SerializedName("questionid")
    var questionid: String?=null,
     @SerializedName("answer_given")
    var answerGiven: Boolean? = null,
   @SerializedName("iscorrectanswer")
    var iscorrectanswer: String?=null,
   @SerializedName("ismarkedforreview")
    var ismarkedforreview: Boolean? = null,
   @SerializedName("isvisited")
    var isvisited: Boolean? = null,
  @SerializedName("selectedanswer")
    var selectedanswer: ArrayList<String> = ArrayList(),
   @SerializedName("visitedtime")
    var visitedtime:String?=null,
 @SerializedName("marks")
    var marks: String?=null,
)
