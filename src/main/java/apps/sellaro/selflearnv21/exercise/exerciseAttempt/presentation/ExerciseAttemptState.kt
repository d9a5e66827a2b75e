/*
 * Holds the exercise-attempt screen state as a data class: constructor values carry loading flags,
 * server responses, the submit payload and the current question index. Its body reads subject,
 * chapter, topic and exercise limits from SharedPreferences into Compose state each time an
 * instance is built. Body properties are outside the primary constructor, so copy() re-reads
 * preferences and resets targetStateTwo to 0, and none of them take part in equals or hashCode.
 * Question counts are derived once per instance from getQuestionsResponse.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateOf

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse
import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions

import kotlinx.coroutines.CoroutineScope

data class ExerciseAttemptState (
    val emitRecompositionForOptionSelections : Boolean = false,
    val coroutineScope : CoroutineScope,
    val sharedPreferences: SharedPreferences,

    val isQuestionsLoading  : Boolean = true,
    val getQuestionsResponse : GetQuestionsResponse? =null,

    val isGetUserResponsesDataLoading : Boolean = false,
    val getUserResponses : ArrayList<GetUserResponse>? = null,
    val isUserResponseDataLoading : Boolean = false,
    val userResponse : UserResponse?=null,


    // submit attempted exercise
    val submitExamPayload : SubmitExamPayload?=null,
    val submitExamResponse : SubmitExamResponse?=null,
    val currentQuestionIndex : Int = 0,

    val updateExerciseProgressIsSuccess : Boolean? = null,
    val isUpdateExerciseProgressLoading : Boolean = false,

    var isExerciseFinish : Boolean = false ,

    val getReportOptions :ArrayList<FeedbackDetailReportOptions>? = null
){

    // values read from shared preferences when the state is created
    private val subjectIdState = mutableStateOf(sharedPreferences.getString("subject_id","0"))
    private val subjectNameState = mutableStateOf(sharedPreferences.getString("subject_name",""))
    private val chapterIdState = mutableStateOf(sharedPreferences.getString("chapter_id","0"))
    private val chapterNameState = mutableStateOf(sharedPreferences.getString("chapter_name",""))
    /**
     * A missing or non-numeric topic id falls back to 0, so "12a" gives 0.
     */
    private val topicIdState = mutableStateOf(sharedPreferences.getString("topic_id","0")?.toIntOrNull()?:0)
    private val topicNameState = mutableStateOf(sharedPreferences.getString("topic_name",""))
    private val fromState = mutableStateOf(sharedPreferences.getString("FROM",""))
    /**
     * The default of 80 applies only when the key is absent, as does the default of 10 on the next
     * line.
     */
    private val maxPercentageToClearThisExerciseState = mutableStateOf(sharedPreferences.getInt("max_exercise_completion_percentage",80))
    private val totalQuestionsDefinedState = mutableStateOf(sharedPreferences.getInt("max_no_question_exercise",10))
    /**
     * Uses the first subject whose subject equals subjectId, which is readable here because
     * subjectIdState is initialized above. A subject with 10 questions gives 9. No match, a null
     * response or a null question list give 0, the same as a one-question subject.
     */
    val totalQuestionsFoundIndex = getQuestionsResponse?.parentQuestion?.subjects?.filter { it.subject ==subjectId }?.map { it.questions?.lastIndex }?.firstOrNull()?:0
    /**
     * Same lookup as the index, so 10 questions give 10 and no match gives 0.
     */
    val totalQuestionsFoundSize = getQuestionsResponse?.parentQuestion?.subjects?.filter { it.subject ==subjectId }?.map { it.questions?.size }?.firstOrNull()?:0

    val subjectId : String?
        get() = subjectIdState.value

    val subjectName : String?
        get() = subjectNameState.value

    val chapterId : String?
        get() = chapterIdState.value

    val chapterName : String?
        get() = chapterNameState.value

    val topicId : Int
        get() = topicIdState.value

    val topicName : String?
        get() = topicNameState.value

    val from : String?
        get() = fromState.value

    val maxPercentageToClearThisExercise : Int
        get()=maxPercentageToClearThisExerciseState.value

    val totalQuestionsDefined : Int
        get() = totalQuestionsDefinedState.value


    /**
     * Snapshot state backing targetStateTwo, so writes through its setter notify Compose readers,
     * unlike assignments to the plain var isExerciseFinish.
     */
    private val targetStateTwoState = mutableStateOf(0)
    var targetStateTwo : Int
        get() = targetStateTwoState.value
        set(value) { targetStateTwoState.value = value }


    // number of visited questions in the last subject
    fun getCurrentQuestionProgress(): Int?{
        // an empty subjects list, a missing response or a missing question list returns
        // null.
        val subjectName = getQuestionsResponse?.parentQuestion?.subjects?.lastOrNull()
        // Reads the last subject in the list rather than the one matching subjectId. Only visited
        // == true is counted, so a null visited flag does not add to the count.
        return (subjectName?.questions?.count { it.visited == true })
    }

}
