/*
 * Handles a tap on the submit-answer control as a no-argument function. It scrolls the question
 * list to the top and, once the countdown flag is true, does one of three things: it skips an
 * empty answer, raises an error sheet for an incomplete numeric answer, or sends the answer
 * forward to the view model. Shared mutable states carry the start time, screen timer, error flag
 * and question counter between the screen and this handler.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class CYOTSubmitAnswerClick(
    private val scope: CoroutineScope,
    private val isCountDownFinish: State<Boolean>,
    private val lazyColumnState: LazyListState,
    private val question: State<QuestionDataEntity>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val coroutineScope: CoroutineScope,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val questionNumber: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    private fun submit() {
        // The scroll is launched on its own, so it happens even when the countdown has not
        // finished.
        scope.launch { lazyColumnState.scrollToItem(0) }
        if (isCountDownFinish.value) {
            scope.launch {
                // A null or empty response counts as a skip, reported with the question, its start
                // time and the screen timer.
                if (question.value.response.isNullOrEmpty()) {
                    onlineAssessmentsViewmodel.onEvent(
                        CYOTOnlineAssessmentsEvents.OnSkip(question.value, startTime.value, screenTimer.value)
                    )
                } else if (isCountDownFinish.value) {
                    // Last character of the response, for example "3." gives ".", so that answer
                    // is rejected below.
                    val lastChar = question.value.response?.last().toString()
                    // Incomplete numeric answers (a lone sign, "-." or a trailing sign or point) are rejected
                    if (question.value.response.isNullOrEmpty() || question.value.response == "-" ||
                        question.value.response == "-." || lastChar == "." ||
                        lastChar == "-" || "-." in question.value.response!!
                    ) {
                        // On an invalid answer, only the error flag and the bottom sheet change;
                        // no event reaches the view model.
                        isErrorAns.value = true
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    } else {
                        onlineAssessmentsViewmodel.onEvent(
                            CYOTOnlineAssessmentsEvents.OnNext(
                                question.value,
                                startTime.value,
                                screenTimer.value
                            )
                        )
                        // Start time is kept in whole seconds, for example 12345678 ms becomes
                        // 12345.
                        startTime.value = System.currentTimeMillis() / 1000L
                    }
                }
                // Runs after skip, error and next alike; the counter only drops while above 1, so
                // it never goes below 1.
                if (questionNumber.value > 1) {
                    questionNumber.value = questionNumber.value - 1
                }
                // This reset happens on every path inside the coroutine, including after an error.
                startTime.value = System.currentTimeMillis() / 1000L
            }
        }
    }
}
