/*
 * Lays out the browsing screen of an online assessment: a header with counts and the timer, then
 * two panels that show or hide according to state flags. The function holds no state of its own.
 * Every flag, counter and list comes from the caller as a Compose State, so reading `.value` here
 * makes the screen recompose when those values change. Writes made by the child actions go back to
 * the caller through the same objects. `allQuestions` supplies the header counts and the status
 * preview, while the panels and actions receive the mutable states they share.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.PopBackStackAction
import kotlinx.coroutines.CoroutineScope

/**
 * There are two CoroutineScope parameters. `scope` goes to the exam content and the scaffold
 * launcher, and `coroutineScope` goes only to the submit action.
 */
@Composable
internal fun BrowseOnlineAssessmentContent(
            viewmodel: OnlineAssessmentsViewmodel,
            navController: NavHostController,
            questionsDisplayAsList: MutableState<Boolean>,
            questionClicked: MutableState<Boolean>,
            allQuestions: State<List<QuestionDataEntity>>,
            screenTimer: MutableState<Int>,
            testsSectionsQuestions: State<List<SectionsData>>,
            subId: MutableState<Int>,
            scope: CoroutineScope,
            question: State<QuestionDataEntity?>,
            context: Context,
            startTime: MutableState<Long>,
            examView: MutableState<Boolean>,
            scaffoldState: BackdropScaffoldState,
            questionNumber: MutableState<Int>,
            pauseClicked: MutableState<Boolean>,
            coroutineScope: CoroutineScope,
            compulsoryQuestions: State<List<TestSectionsEntity>>,
            respondedQuestions: State<Int>,
            isErrorAns: MutableState<Boolean>,
            isSolutionSheet: MutableState<Boolean>,
            modalBottomSheetState: ModalBottomSheetState,
            compulsory: MutableState<Int>
        ) {

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                // A question counts as attempted when its response is non-null, not empty and not
                // the literal text "null". For example, responses [null, "A", "", "null"] give 1
                // attempted out of 4.
                QuestionsAssessmentTopView(
                    title = viewmodel.testName ?: "",
                    subTitle = viewmodel.testCategoryName?.value ?: "",
                    controller = navController,
                    questionNo = allQuestions.value.size,
                    questionsAttempted = allQuestions.value.count { it.response != null && it.response!="" && it.response!="null" },
                    isResume = questionClicked.value,
                    isDisplayAsList = questionsDisplayAsList.value,
                    closelistener = remember(questionsDisplayAsList) {
                        { questionsDisplayAsList.value = !questionsDisplayAsList.value }
                    },
                    viewmodel = viewmodel, screenTimer = screenTimer.value
                )

                // Shows and hides with animation according to `questionClicked`. This is separate
                // from the pause panel below, which has its own flag, so each panel follows only
                // its own state.
                AnimatedVisibility(visible = questionClicked.value) {

                    // `ExamQuestionsContent(...)` returns something that is then called with
                    // `this`, the AnimatedVisibility content scope, so the question UI is built
                    // inside that animated block.
                    ExamQuestionsContent(
                            viewmodel,
                            questionsDisplayAsList,
                            subId,
                            scope,
                            question,
                            context,
                            startTime,
                            screenTimer,
                            questionNumber,
                            questionClicked,
                            examView,
                            scaffoldState
                    )(this)

                }

                // Shows and hides with animation according to `pauseClicked`. The preview lists
                // every question in `allQuestions` and connects three actions: opening the exam
                // view, submitting, and navigating back.
                AnimatedVisibility(visible = pauseClicked.value) {

                    QuestionsBrowseAssessmentsStatusPreview(
                            questions =  allQuestions.value,
                            onClick = ExamViewScaffoldLauncher(
                                    scope,
                                    scaffoldState,
                                    questionClicked,
                                    pauseClicked,
                                    examView
                            ),
                            onSubmit = BrowseOnlineAssessmentAnswerAction(
                                    question,
                                    viewmodel,
                                    context,
                                    coroutineScope,
                                    compulsoryQuestions,
                                    respondedQuestions,
                                    subId,
                                    startTime,
                                    screenTimer,
                                    isErrorAns,
                                    isSolutionSheet,
                                    modalBottomSheetState,
                                    compulsory
                            ),
                            onBack = PopBackStackAction(navController),
                            viewmodel = viewmodel
                    )
                }

            }



}
