/*
 * Holds the topic screen settings parsed through Gson, such as video types, exercise limits,
 * completion percentages and previous-year filters. It also turns the exercise question limit into
 * a display label.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model

import com.google.gson.annotations.SerializedName

/**
 * Lists default to empty and numbers default to null, so a missing key gives an empty list or
 * null.
 */
data class TopicScreenConfigurationResponse(@SerializedName("maxNoOfQueExercise")var maxNoOfQueExercise: Int ?= null,
                                       @SerializedName("videoTypes") var videoTypes: ArrayList<Int> = ArrayList<Int>(),
                                       @SerializedName("reviseVideoTypes") var reviseVideoTypes: ArrayList<Int>
                                               = ArrayList<Int>(),
                                       @SerializedName("minVideoCompletePercentage") var minVideoCompletePercentage: Int?= null,
                                       @SerializedName("exerciseQueLevels") var exerciseQueLevels: ArrayList<String>
                                               = ArrayList<String>(),
                                       @SerializedName("maxExerciseCompletionPercentage") var maxExerciseCompletionPercentage: Int?= null,
                                       @SerializedName("durationInSeconds") var durationInSeconds: Int? = null,
                                       @SerializedName("pyqYears") var pyqYears: ArrayList<Int> = ArrayList<Int>(),
                                       @SerializedName("pyqStateSyllabus") var pyqStateSyllabus: ArrayList<String> = ArrayList<String>(),
                                       @SerializedName("pyqStateId") var pyqStateId: ArrayList<Int> = ArrayList<Int>(),
                                       @SerializedName("pyqPracticeCorrectPercentage") var pyqPracticeCorrectPercentage: Int? = null,
                                       @SerializedName("quizPracticeCorrectPercentage") var quizPracticeCorrectPercentage: Int? = null) {

    // Builds the label from maxNoOfQueExercise. Values from 1 to 9 get a leading zero, and larger
    // values are shown as they are.
    val maxQuestionsText: String
        get() {
            // Null, zero and negative limits all fall through to the fixed "0 Question" text.
            if (maxNoOfQueExercise != null && maxNoOfQueExercise!! > 0) {
                if (maxNoOfQueExercise!! <= 9) {
                    // Only a limit of exactly 1 gets here, which gives "01 Question" in the
                    // singular.
                    if (maxNoOfQueExercise!! <= 1) {
                        return "0" + maxNoOfQueExercise + " Question"
                    } else {
                        // For example, 5 gives "05 Questions".
                        return "0" + maxNoOfQueExercise + " Questions"
                    }
                } else {
                    // For example, 12 gives "12 Questions" with no padding.
                    return maxNoOfQueExercise.toString() + " Questions"
                }
            } else {
                return "0 Question"
            }
        }
}
