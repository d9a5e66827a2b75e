/*
 * Renders the question-screen top bar and decides what its list button does, passing the test
 * name, padding, pause and list flags, and the scheduled duration on to
 * OnlineBrowseAssessmentTopBarView. All state is hoisted: the caller owns every State and
 * MutableState holder, and the back action is a BrowseOnlineAssessmentAnswerHandler built from the
 * same holders. A list click first settles the current question with a next event, a skip event or
 * an alert sheet. It then clears pause, stores the click, sets examView to its opposite and
 * conceals or reveals the backdrop to match.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsState
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrowseOnlineAssessmentTopBarContent(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val topPadding: Float,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val question: State<QuestionDataEntity?>,
    private val isCountDownFinish: State<Boolean>,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val isSolutionSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val scaffoldState: BackdropScaffoldState,
    private val examView: MutableState<Boolean>
) {

    /**
     * Reads questionClicked and pauseClicked while composing, so a change to either recomposes the
     * bar. totalDuration falls back to 0 when there is no scheduled test or duration, and the cast
     * throws if the view model holds a state of another type.
     */
    @Composable
    operator fun invoke() {

        //QuestionsDetail Screen Top Bar
        OnlineBrowseAssessmentTopBarView(
            title = onlineAssessmentsViewmodel.testName,
            backClicked = BrowseOnlineAssessmentAnswerHandler(
                question,
                isCountDownFinish,
                onlineAssessmentsViewmodel,
                compulsoryQuestions,
                respondedQuestions,
                coroutineScope,
                scope,
                startTime,
                screenTimer,
                isErrorAns,
                isSolutionSheet,
                modalBottomSheetState,
                compulsory,
                scaffoldState,
                questionClicked,
                pauseClicked,
                examView
            ),
            listClicked = { clicked: Boolean ->


                if (question.value!!.response?.isNotEmpty() == true) {

                    // A non-empty response is submitted only after the countdown has finished.
                    // Before that, the click sends no event and goes straight to the view toggle
                    // below.
                    if(isCountDownFinish.value) run {

                        var isCompulsoryAttempted: Boolean

                        // Uses the first section's compulsory count, so compulsoryQuestions must
                        // hold at least one entry once the countdown has finished.
                        isCompulsoryAttempted =
                            onlineAssessmentsViewmodel.isCompulsoryAttempted(
                                compulsoryQuestions.value[0].compulsoryQuestions, respondedQuestions.value
                            )

                        if (isCompulsoryAttempted) {
                            val split = question.value!!.response?.last().toString()
                            // split is the last character, and only finished numbers pass: "12."
                            // ends in "." and "5-" ends in "-", so both fail. "-" and "-." fail,
                            // as does anything containing "-.". So "-0.5" passes, but "-.5" opens
                            // the error sheet.
                            if (question.value!!.response?.isNotEmpty() == true && question.value!!.response != "-" &&
                                question.value!!.response != "-." && split != "." && split != "-" && !question.value!!.response!!.contains("-.")
                            ) {
                                onlineAssessmentsViewmodel.onEvent(
                                    OnlineAssessmentsEvents.OnNext(
                                        question.value!!,
                                        startTime.value,
                                        screenTimer.value
                                    )
                                )

                                // Restarts the per-question clock in whole epoch seconds after
                                // OnNext has taken the old value, so the next question is timed
                                // from here.
                                startTime.value = System.currentTimeMillis() / 1000

                            } else {
                                // For the answer-format case, isErrorAns is true. The compulsory
                                // case below opens the same sheet with isErrorAns false.
                                isErrorAns.value = true
                                isSolutionSheet.value = false
                                coroutineScope.launch {
                                    ShowModalBottomSheetAlt(
                                        modalBottomSheetState = modalBottomSheetState
                                    )
                                }

                            }
                        } else {
                            isErrorAns.value = false
                            isSolutionSheet.value = false
                            // Stores the first section's required count before the sheet opens.
                            compulsory.value = compulsoryQuestions.value[0].compulsoryQuestions
                            coroutineScope.launch {
                                ShowModalBottomSheetAlt(
                                    modalBottomSheetState = modalBottomSheetState
                                )
                            }
                        }
                    }

                } else {

                    // A null or empty response skips the question. question.value must be non-null
                    // here, as on every path above.
                    onlineAssessmentsViewmodel.onEvent(
                        OnlineAssessmentsEvents.OnSkip(
                            question.value!!,
                            startTime.value,
                            screenTimer.value
                        )
                    )
                }
                if (pauseClicked.value){
                    // This runs only when paused, so it always clears the pause flag.
                    pauseClicked.value = !pauseClicked.value
                }
                questionClicked.value = clicked
                examView.value = !questionClicked.value

                if (examView.value) scope.launch {
                    // examView is the inverse of the click. Clicked true gives examView false and
                    // a reveal, and clicked false gives examView true and a conceal. Both run in
                    // scope, not coroutineScope.
                    scaffoldState.conceal()
                } else scope.launch {
                    scaffoldState.reveal()
                }

            },
            topPadding = topPadding,
            isQuestionClicked = questionClicked.value,
            isPauseClicked = pauseClicked.value,
            viewModel = onlineAssessmentsViewmodel,
            totalDuration =  (onlineAssessmentsViewmodel.onlineAssignmentState.value as OnlineAssessmentsState).questionsResponse?.scheduleTest?.get(0)?.duration ?: 0
        )

    }
}
