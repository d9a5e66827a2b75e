/*
 * Holds the state of the end-of-exercise screen and turns the latest practice exam result into the
 * texts and button label shown to the student. Each instance reads the subject, chapter, topic and
 * origin values from SharedPreferences into Compose state when it is built. Because copy() calls
 * the constructor, every copy reads them again. The derived getters start from examReportList,
 * take the last attempt, round its accuracy and compare it with maxExerciseCompletionPercentage,
 * which falls back to 80 when null. With no attempts, the text getters return empty strings.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateOf

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Report

import kotlin.math.roundToInt

data class ExerciseEndState(
    val isPracticeExamLoading: Boolean = false,
    val practiceExamResponse: GetPracticeExamResponse? = null,
    val maxExerciseCompletionPercentage : Int? = 80,
    val isALastTopic : Boolean = true,
    val sharedPreferences: SharedPreferences,
) {
    /**
     * Missing ids default to "0" and missing names default to the empty string; each getter below
     * just reads the current state value.
     */
    private val _subjectId = mutableStateOf(sharedPreferences.getString("subject_id", "0"))
    val subjectId: String? get() = _subjectId.value

    private val _subjectName = mutableStateOf(sharedPreferences.getString("subject_name", ""))
    val subjectName: String? get() = _subjectName.value

    private val _chapterId = mutableStateOf(sharedPreferences.getString("chapter_id", "0"))
    val chapterId: String? get() = _chapterId.value

    private val _chapterName = mutableStateOf(sharedPreferences.getString("chapter_name", ""))
    val chapterName: String? get() = _chapterName.value

    // Stored as a string; anything that is not a number falls back to 0
    private val _topicId = mutableStateOf(sharedPreferences.getString("topic_id", "0")?.toIntOrNull() ?: 0)
    val topicId: Int get() = _topicId.value

    private val _topicName = mutableStateOf(sharedPreferences.getString("topic_name", ""))
    val topicName: String? get() = _topicName.value

    private val _from = mutableStateOf(sharedPreferences.getString("FROM", ""))
    val from: String? get() = _from.value

    // The most recent report of the practice exam, if any
    val examReportList: Report? get() =
        practiceExamResponse?.report?.takeIf { it.isNotEmpty() }?.last()

    /**
     * Number of the latest attempt, e.g. a last attempt with attemptnumber 3 gives 3; no report or
     * no attempts gives 0.
     */
    val attempts: Int get() =
        examReportList
            ?.attempts
            ?.lastOrNull()
            ?.attemptnumber
            ?.toInt()
            ?: 0

    /**
     * Singular for 0 or 1, so 0 attempts still reads "Attempt".
     */
    val attemptTitle: String get() =
        if (attempts > 1) {
            "Attempts"
        } else {
            "Attempt"
        }

    /**
     * Zero-pads single digits for display: 7 becomes "07", 0 becomes "00", 12 stays "12".
     */
    val attemptsInText: String get() =
        if (attempts < 10) {
            "0${attempts}"
        } else {
            attempts.toString()
        }

    /**
     * Null rather than 0 when there are no attempts, so a caller can tell "no result" from a zero
     * score; 79.5 rounds to 80.
     */
    val accurracy: Int? get() {
        if (examReportList?.attempts.isNullOrEmpty()) return null
        return examReportList
            ?.attempts
            ?.lastOrNull()
            ?.accuracy
            ?.roundToInt()
    }

    val title: String get() {
        if (examReportList?.attempts.isNullOrEmpty()) return ""
        val accuracy = examReportList?.attempts?.lastOrNull()?.accuracy?.roundToInt() ?: 0
        // The pass mark is maxExerciseCompletionPercentage, or 80 when null, checked after
        // rounding. A missing accuracy counts as 0 and fails.
        return if (accuracy < (maxExerciseCompletionPercentage ?: 80)) {
            "Uh-uh!"
        } else {
            "Well done!"
        }
    }

    /**
     * Failing shows the pass mark, e.g. with 80 it reads "Score at least 80% to clear this
     * exercise."
     */
    val description: String get() {
        if (examReportList?.attempts.isNullOrEmpty()) return ""
        val accuracy = examReportList?.attempts?.lastOrNull()?.accuracy?.roundToInt() ?: 0
        return if (accuracy < (maxExerciseCompletionPercentage ?: 80)) {
            "Score at least " +
                    "${maxExerciseCompletionPercentage ?: 80}" +
                    "%" +
                    " to clear this exercise."
        } else {
            "You have cleared this exercise."
        }
    }

    /**
     * Uses the same rounded accuracy and pass mark as title, so both texts always agree on pass or
     * fail.
     */
    val descriptionTwo: String get() {
        if (examReportList?.attempts.isNullOrEmpty()) return ""
        val accuracy = examReportList?.attempts?.lastOrNull()?.accuracy?.roundToInt() ?: 0
        return if (accuracy < (maxExerciseCompletionPercentage ?: 80)) {
            "Don\u2019t worry, Together we will get there."
        } else {
            "Go to next topic to improve your chapter progress."
        }
    }

    val buttonText: String get() {
        if (examReportList?.attempts.isNullOrEmpty()) return ""
        val accuracy = examReportList?.attempts?.lastOrNull()?.accuracy?.roundToInt() ?: 0
        // A passed attempt offers the next topic only when this is not the last topic and the
        // origin stored under "FROM" is not "guidedLearning"; otherwise it offers to continue
        // learning.
        return if (accuracy < (maxExerciseCompletionPercentage ?: 80)) {
            "Re-attempt"
        } else if (!isALastTopic && from != "guidedLearning") {
            "Go to Next Topic"
        } else {
            "Continue Learning"
        }
    }
}
