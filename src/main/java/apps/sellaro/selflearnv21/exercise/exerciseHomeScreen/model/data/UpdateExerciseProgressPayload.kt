/*
 * Bundles the identifiers and names of one exercise topic with a completion flag, for Gson to map
 * to JSON keys that use camelCase.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so callers can fill in only the ones they know.
 */
data class UpdateExerciseProgressPayload(
    @SerializedName("ruleId") var ruleId: String? = null,
    @SerializedName("scheduleId") var scheduleId: String? = null,
    @SerializedName("examId") var examId: String? = null,
    @SerializedName("gradeId") var gradeId: String? = null,
    @SerializedName("subjectId") var subjectId: String? = null,
    @SerializedName("chapterId") var chapterId: String? = null,
    @SerializedName("topicId") var topicId: String? = null,
    @SerializedName("topicName") var topicName: String? = null,
    @SerializedName("chapterName") var chapterName: String? = null,
    @SerializedName("isCompleted") var isCompleted: Boolean? = null,
)
