/*
 * Builds the answer handler for an online assessment question. The returned lambda reads the
 * current question from a Ref holding Compose State, then submits, skips or warns. An empty
 * response is sent as a skip. A non-empty one is submitted only when the countdown flag is set,
 * the view model reports the compulsory questions attempted, and the response is not an incomplete
 * number. Warnings set shared MutableState flags and open the modal bottom sheet in the given
 * coroutine scope. Every call then sets the subject id from the item, observes that subject's
 * question number and resets startTime to seconds since the epoch.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.util.Log
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import com.pelrorex.utils.getNetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Every parameter is read only when the lambda runs, not when it is built, so each call sees the
 * latest state values and the element the Ref holds at that moment.
 */
fun OnlineAssessmentsAnswerAction(
    question: Ref.ObjectRef< State<QuestionDataEntity?>>,
    isCountDownFinish: androidx.compose.runtime.State<Boolean>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    compulsoryQuestions: androidx.compose.runtime.State<List<TestSectionsEntity>>,
    respondedQuestions: androidx.compose.runtime.State<Int>,
    context: Context,
    coroutineScope: CoroutineScope,
    item: TestSubjectsEntity,
    lifecycleOwner: LifecycleOwner,
    subId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    isErrorAns: MutableState<Boolean>,
    showWarningBottomSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsory: MutableState<Int>,
    questionNumber: MutableState<Int>,
): () -> Unit = {
    Log.d("questionResasddf",""+question.element?.value?.response)


    if(question.element?.value!=null) {

        // A null or empty response takes the else branch below and is sent as a skip.
        if (!question.element?.value?.response.isNullOrEmpty()) {
            // When the countdown flag is false, a non-empty response changes nothing here, and
            // only the subject and timing updates at the end run.
            if (isCountDownFinish.value) {
                // Only the first section's compulsory count is checked, so compulsoryQuestions
                // must hold at least one section or the index throws.
                if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                        compulsoryQuestions.value[0].compulsoryQuestions,
                        respondedQuestions.value
                    )) {
                    // last() takes the final character of the response, so "12." gives "." and is
                    // rejected below as incomplete.
                    val lastValue = question.element?.value?.response?.last()
                    val lastValueNew = lastValue.toString()

                    // Incomplete numeric answers ("-", "-.", trailing "." or "-") are rejected with a warning
                    if (question.element?.value?.response.isNullOrEmpty() || question.element?.value?.response == "-" || question.element?.value?.response=="-."
                        || lastValueNew == "." || lastValueNew == "-"
                    ) {
                        isErrorAns.value = true
                        showWarningBottomSheet.value = true
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                    else if(question.element?.value?.response?.contains("-.")==true)
                    {
                        isErrorAns.value = true
                        showWarningBottomSheet.value = true
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                    else {
                        // Analytics properties for the next event; any null value becomes an empty
                        // string when the map is passed below.
                        val properties: MutableMap<String, String?> = HashMap()
                        properties["event_id"] = "${onlineAssessmentsViewmodel.testId}"
                        properties["event_name"] = "${onlineAssessmentsViewmodel.testName}"
                        properties["event_type"] = "Test"
                        properties["event_status"] = "Ongoing"
                        properties["event_sub_type"] =
                            "${onlineAssessmentsViewmodel.testCategoryName}"
                        properties["event_user_status"] = "Ongoing"
                        properties["total_time_spen"] =
                            "${onlineAssessmentsViewmodel.spentTime}"
                        properties["question_id"] = "${question.element?.value?.qid?.queId}"
                        properties["question_type"] = "${question.element?.value?.questionType}"
                        properties["question_status"] = "Answered"
                        properties["question_response"] = "${question.element?.value?.response}"
                        // correct is a nullable Boolean, so true gives "Yes", false gives "No" and
                        // null gives "NA".
                        properties["question_answered_correctly"] =
                            if (question.element?.value?.correct == true) "Yes" else if (question.element?.value?.correct == false) "No" else "NA"
                        properties["subject_id"] = "${subId.value}"
                        properties["subject_name"] = " "
                        properties["phone"] = onlineAssessmentsViewmodel.mobileNo
                        // The event gets startTime and screenTimer before startTime is reset, so
                        // it carries this question's start time.
                        onlineAssessmentsViewmodel.onEvent(
                            OnlineAssessmentsEvents.OnNext(
                                question.element!!.value!!,
                                startTime.value,
                                screenTimer.value,
                                getNetworkCapabilities(context),
                                properties.mapValues { it.value ?: "" }.toMutableMap()
                            )
                        )
                        startTime.value = System.currentTimeMillis() / 1000
                    }
                } else {

                    // Compulsory questions are not all attempted: the selection is cleared, and a
                    // sheet that is not an error warning opens with the compulsory count.
                    onlineAssessmentsViewmodel.clearSelection(
                        question.element!!.value!!,
                        screenTimer.value,
                        startTime.value
                    )

                    isErrorAns.value = false
                    showWarningBottomSheet.value = true
                    compulsory.value = compulsoryQuestions.value[0].compulsoryQuestions
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                }

            }
        } else {
            // The skip event carries the question together with the current start time and screen
            // timer.
            onlineAssessmentsViewmodel.onEvent(
                OnlineAssessmentsEvents.OnSkip(
                    question.element!!.value!!,
                    startTime.value,
                    screenTimer.value
                )
            )
        }
    }

        subId.value = item.testSubjectId.subjectStructureId
        onlineAssessmentsViewmodel.getTestSbQuestionNumber(subId.value).observe(
            lifecycleOwner
        ) {
            // A null question number falls back to 1.
            questionNumber.value = it ?: 1
        }


    startTime.value = System.currentTimeMillis() / 1000
    }
