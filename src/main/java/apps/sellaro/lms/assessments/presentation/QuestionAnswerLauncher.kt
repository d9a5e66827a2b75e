/*
 * Starts a coroutine that returns the exam screen to its question view, then picks an event for
 * the view model from the current question's response. It clears the pause flag, sets the exam
 * view flag, hides the backdrop's back layer and clears the question-clicked flag. If compulsory
 * questions are attempted, a complete response sends OnNext, an empty one sends OnSkip, and any
 * other case sends OnClearSelection. Each event carries the current start time and screen timer
 * values.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Not a suspend function: it only starts the work in scope, which also runs the suspending
 * backdrop call.
 */
fun QuestionAnswerLauncher(
    scope: CoroutineScope,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    scaffoldState: BackdropScaffoldState,
    questionClicked: MutableState<Boolean>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    question: State<QuestionDataEntity?>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>
){
    scope.launch {
        pauseClicked.value = false
        examView.value = true
        // conceal suspends until the backdrop animation ends, so the events below are sent only
        // after it.
        if (examView.value) {
            // forcibly conceal the backlayer and show the front layer
            scaffoldState.conceal()
        } else {
            // forcibly reveal the backlayer and hide the front layer
            scaffoldState.reveal()
        }
        // Together these leave questionClicked false, whatever its earlier value.
        if (questionClicked.value) {
            questionClicked.value = ! questionClicked.value
        }
        if (questionClicked.value) {
            questionClicked.value = ! questionClicked.value
        }
        // No event is sent when there is no current question.
        if (question.value != null) {
            // If compulsory questions are still unattempted, the answer is cleared instead of
            // submitted.
            if (onlineAssessmentsViewmodel.isCompulsoryAttempted(
                    onlineAssessmentsViewmodel.compulsoryQuestions,
                    onlineAssessmentsViewmodel.respondedQuestions
                )
            ) {
                // These checks require a non-null, non-empty response; anything else counts as
                // skipped.
                if ((question.value!!.response != null) && (question.value!!.response != "") && !(question.value!!.response?.isEmpty() == true) && (question.value!!.response?.isNotEmpty() == true)
                ) {
                    // Rejects partial numeric input: a lone "-" or "-.", or text ending in "." or
                    // "-". For example, "3." clears the selection, while "3.5" passes.
                    if (question.value!!.response != "-" && question.value!!.response != "-." && question.value!!.response?.last()
                            .toString() != "." && question.value!!.response?.last().toString() != "-"
                    ) {
                        // A "-." anywhere, as in "-.5", also clears the selection.
                        if (!question.value!!.response?.contains("-.")!!) {
                            onlineAssessmentsViewmodel.onEvent(
                                OnlineAssessmentsEvents.OnNext(
                                    question.value!!,
                                    startTime.value,
                                    screenTimer.value
                                )
                            )
                        } else {
                            onlineAssessmentsViewmodel.onEvent(
                                OnlineAssessmentsEvents.OnClearSelection(
                                    question.value!!,
                                    startTime.value,
                                    screenTimer.value
                                )
                            )
                        }
                    } else {
                        onlineAssessmentsViewmodel.onEvent(
                            OnlineAssessmentsEvents.OnClearSelection(
                                question.value!!,
                                startTime.value,
                                screenTimer.value
                            )
                        )
                    }
                } else {
                    onlineAssessmentsViewmodel.onEvent(
                        OnlineAssessmentsEvents.OnSkip(
                            question.value!!,
                            startTime.value,
                            screenTimer.value
                        )
                    )
                }
            } else {
                onlineAssessmentsViewmodel.onEvent(
                    OnlineAssessmentsEvents.OnClearSelection(
                        question.value!!,
                        startTime.value,
                        screenTimer.value
                    )
                )
            }
        }
    }
}
