/*
 * Builds the text and numbers for an exercise home screen from loaded API responses and values
 * saved in SharedPreferences. ExerciseState holds loading flags and responses as constructor
 * values, and reads subject, chapter, topic and navigation values from preferences once, in init.
 * Computed getters derive a latest report, attempt count, rounded accuracy and question counts.
 * The title, description, descriptionTwo and buttonText getters share one decision tree: resume,
 * begin, re-attempt or cleared. setRuleIdAndScheduleId is the only code here that writes back to
 * preferences.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Report
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import kotlin.math.roundToInt

/**
 * When randomAttemptPersons is not passed, a new value in 500..1000 inclusive is drawn; copy()
 * passes the current value, so a copied state keeps the same number.
 */
data class ExerciseState(
    val sharedPreferences: SharedPreferences,
    val isPracticeExamLoading: Boolean = true,
    val practiceExamResponse: GetPracticeExamResponse? = null,
    val isQuestionsLoading: Boolean = true,
    val questionsResponse: GetQuestionsResponse? = null,
    val isGetUserResponseDataLoading: Boolean = false,
    val getUserResponse: ArrayList<GetUserResponse>? = null,
    val isUserResponseDataLoading: Boolean = false,
    val userResponse: UserResponse? = null,
    val isPelrorexCyotLoading: Boolean = false,
    val pelrorexCYOTResponse: PelrorexCYOTResponse? = null,
    val randomAttemptPersons: Int = (500..1000).random(),
    val maxExerciseCompletionPercentage: Int? = null,
    val isPopBackStack: Boolean? = null,
    val isResultReady: Boolean? = null,
    val isError: Boolean = false
) {

    /**
     * These holders are body properties, not constructor parameters, so the data class equals,
     * hashCode and copy ignore them, and each copy() runs init again and re-reads preferences.
     */
    private val subjectIdState: MutableState<String?>
    private val subjectNameState: MutableState<String?>
    private val chapterIdState: MutableState<String?>
    private val chapterNameState: MutableState<String?>
    private val topicIdState: MutableState<String?>
    private val topicNameState: MutableState<String?>
    private val isALastTopicState: MutableState<Boolean>
    private val totalQuestionsState: MutableState<Int>
    private val fromState: MutableState<String?>
    val subjectId: String? get() = subjectIdState.value
    val subjectName: String? get() = subjectNameState.value
    val chapterId: String? get() = chapterIdState.value
    val chapterName: String? get() = chapterNameState.value
    val topicId: String? get() = topicIdState.value
    val topicName: String? get() = topicNameState.value
    val isALastTopic: Boolean get() = isALastTopicState.value
    val totalQuestions: Int get() = totalQuestionsState.value
    val from: String? get() = fromState.value

    /**
     * Missing keys fall back to "0" for ids, "" for names and from, false for isALastTopic and 10
     * for totalQuestions.
     */
    init {
        subjectIdState = mutableStateOf(sharedPreferences.getString("subject_id", "0"))
        subjectNameState = mutableStateOf(sharedPreferences.getString("subject_name", ""))
        chapterIdState = mutableStateOf(sharedPreferences.getString("chapter_id", "0"))
        chapterNameState = mutableStateOf(sharedPreferences.getString("chapter_name", ""))
        topicIdState = mutableStateOf(sharedPreferences.getString("topic_id", "0"))
        topicNameState = mutableStateOf(sharedPreferences.getString("topic_name", ""))
        isALastTopicState = mutableStateOf(sharedPreferences.getBoolean("IS_A_LAST_TOPIC", false))
        totalQuestionsState = mutableStateOf(sharedPreferences.getInt("max_no_question_exercise", 10))
        fromState = mutableStateOf(sharedPreferences.getString("FROM", ""))
    }

    /**
     * Takes the last entry of the report list, and is null when the response, its list or the
     * list's entries are absent.
     */
    val examReport: Report? get() {
        return if (practiceExamResponse?.report.isNullOrEmpty()) {
            null
        } else {
            practiceExamResponse?.report?.last()
        }
    }

    /**
     * Uses the first subject whose subject field equals subjectId as a string; a null subjectId is
     * compared as "null". Ten questions give 9, while one question and no match both give 0.
     */
    val totalQuestionsFoundIndex: Int get() {
        return if (questionsResponse?.parentQuestion?.subjects.isNullOrEmpty()) {
            0
        } else {
            questionsResponse?.parentQuestion?.subjects?.find { subject -> subject.subject == subjectId.toString() }?.questions?.lastIndex ?: 0
        }
    }

    /**
     * Same subject lookup as totalQuestionsFoundIndex but returns the count, so ten questions give
     * 10 and no match gives 0.
     */
    val totalQuestionsFound: Int get() {
        return if (questionsResponse?.parentQuestion?.subjects.isNullOrEmpty()) {
            0
        } else {
            questionsResponse?.parentQuestion?.subjects?.find { subject -> subject.subject == subjectId.toString() }?.questions?.size ?: 0
        }
    }

    /**
     * Both values come from the latest report; with no report both keys receive null, which
     * SharedPreferences treats as removing them. The core-ktx edit block commits with apply() by
     * default.
     */
    fun setRuleIdAndScheduleId() {
        sharedPreferences.edit {
            putString("schedule_id", examReport?.sheduleid)
            putString("rule_id", examReport?.ruleid)
        }
    }

    /**
     * Reads attemptnumber from the last attempt of the latest report rather than counting the
     * list.
     */
    val attempts: Int get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            0
        } else {
            examReport?.attempts?.last()?.attemptnumber?.toInt() ?: 0
        }
    }

    /**
     * Only counts above 1 take the plural, so 0 and 1 both give "Attempt".
     */
    val attemptTitle: String get() {
        return if (attempts > 1) {
            "Attempts"
        } else {
            "Attempt"
        }
    }

    /**
     * Pads to two digits: 7 gives "07", 0 gives "00", 12 stays "12".
     */
    val attemptsInText: String get() {
        return if (attempts < 10) {
            "0${attempts}"
        } else {
            attempts.toString()
        }
    }

    /**
     * roundToInt rounds halves upward, so 79.5 becomes 80 and 79.4 becomes 79.
     */
    val accurracy: Int get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            0
        } else {
            examReport?.attempts?.last()?.accuracy?.roundToInt() ?: 0
        }
    }

    /**
     * An in-progress report or any saved user response is checked before submission or accuracy,
     * so resume text wins even when attempts already exist.
     */
    val title: String get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            // With no attempts, the only choices are resume or a first start.
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Hey, Welcome back!" // Resume now
            } else {
                "Hey, Welcome to the exercise!" // Let's Begin
            }
        } else {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Hey, Welcome back!" // Resume now
            } else {
                if (examReport?.isSubmitted == true) {
                    // The pass check compares the rounded last accuracy with
                    // maxExerciseCompletionPercentage, or 80 when it is null. For example, with 80,
                    // 79.4 rounds to 79 and takes the re-attempt branch.
                    if ((examReport?.attempts?.last()?.accuracy?.roundToInt() ?: 0) < (maxExerciseCompletionPercentage ?: 80)) {
                        "Yay! almost there" // Re-attempt
                    } else {
                        "Congrats!" // Go to Next Topic
                    }
                } else {
                    "Congrats!"
                }
            }
        }
    }

    /**
     * Each message embeds the pass threshold, using 80 when maxExerciseCompletionPercentage is
     * null.
     */
    val description: String get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "You left in the middle last time. Score at least ${maxExerciseCompletionPercentage ?: 80}% to clear this exercise." // Resume now
            } else {
                "Score ${maxExerciseCompletionPercentage ?: 80}% or higher to clear this exercise" // Let's Begin
            }
        } else {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "You left in the middle last time. Score at least ${maxExerciseCompletionPercentage ?: 80}% to clear this exercise." // Resume now
            } else {
                if (examReport?.isSubmitted == true) {
                    // Same pass check as title, so title and description always agree on
                    // re-attempt versus cleared.
                    if ((examReport?.attempts?.last()?.accuracy?.roundToInt() ?: 0) < (maxExerciseCompletionPercentage ?: 80)) {
                        "Score at least ${maxExerciseCompletionPercentage ?: 80}% to clear this exercise." // Re-attempt
                    } else {
                        "You have already cleared this exercise." // Go to Next Topic
                    }
                } else {
                    "You have already cleared this exercise."
                }
            }
        }
    }

    /**
     * Null only in the first-start case with no attempts, no in-progress report and no saved user
     * response.
     */
    val descriptionTwo: String? get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Resume now to improve your score" // Resume now
            } else {
                null
            }
        } else {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Resume now to improve your score" // Resume now
            } else {
                if (examReport?.isSubmitted == true) {
                    if ((examReport?.attempts?.last()?.accuracy?.roundToInt() ?: 0) < (maxExerciseCompletionPercentage ?: 80)) {
                        "Don’t worry, together we will get there!" // Re-attempt
                    } else {
                        "We recommend you to practice next topic." // Go to Next Topic
                    }
                } else {
                    "We recommend you to practice next topic."
                }
            }
        }
    }

    /**
     * Follows the same branches as title, and also uses isALastTopic and from to pick the label
     * once the exercise is cleared.
     */
    val buttonText: String get() {
        return if (examReport?.attempts.isNullOrEmpty()) {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Resume now" // Resume now
            } else {
                "Let’s Begin" // Let's Begin
            }
        } else {
            if (examReport?.isInprogress == true || !getUserResponse.isNullOrEmpty()) {
                "Resume now"
            } else {
                if (examReport?.isSubmitted == true) {
                    if ((examReport?.attempts?.last()?.accuracy?.roundToInt() ?: 0) < (maxExerciseCompletionPercentage ?: 80)) {
                        "Re-attempt" // Re-attempt
                    } else {
                        // "Go to Next Topic" needs both a topic that is not the last one and a
                        // from value other than "guidedLearning"; either condition alone gives
                        // "Continue Learning".
                        if (!isALastTopic && from != "guidedLearning") {
                            "Go to Next Topic" // Go to Next Topic
                        } else {
                            "Continue Learning"
                        }
                    }
                } else {
                    // A report with attempts that is neither in progress nor submitted gets the
                    // same cleared labels as a passed one.
                    if (!isALastTopic && from != "guidedLearning") {
                        "Go to Next Topic"
                    } else {
                        "Continue Learning"
                    }
                }
            }
        }
    }
}
