/*
 * Shows a white surface with rounded top corners: a progress dialog while the question list is
 * null or empty, and otherwise the test content inside a vertical slide animation. Nearly every
 * parameter is passed straight through to one of two content composables, chosen by the view
 * model's isBrowse flag. This function itself reads only the question list, the progress flag, the
 * exam-view flag and isBrowse, and writes only the progress flag.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Both branches receive the caller's own state holders, so whichever content is shown reads and
 * writes the same state the caller holds. The exceptions are the two lists the browse branch
 * receives wrapped in new State objects.
 */
@Composable
internal fun AssessmentSurface(
    showProgressDialogDelegate: MutableState<Boolean>,
    allquestionDelegate: State<List<QuestionDataEntity>?>,
    examViewDelegate: MutableState<Boolean>,
    subjectsDelegate: State<List<TestSubjectsEntity>>,
    subIdDelegate: MutableState<Int>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    lifecycleOwner: LifecycleOwner,
    questionNumberDelegate: MutableState<Int>,
    questionState: State<QuestionDataEntity?>,
    context: Context,
    startTimeDelegate: MutableState<Long>,
    screenTimerDelegate: MutableState<Int>,
    compulsoryQuestionsState: State<List<TestSectionsEntity>?>,
    respondedQuestionsState: State<Int>,
    coroutineScope: CoroutineScope,
    isErrorAnsDelegate: MutableState<Boolean>,
    isSolutionSheetDelegate: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsoryDelegate: MutableState<Int>,
    scope: CoroutineScope,
    scaffoldState: BackdropScaffoldState,
    questionClickedDelegate: MutableState<Boolean>,
    pauseClickedDelegate: MutableState<Boolean>,
) {
    Surface(
        shape =
            RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
            ),
        color = Color.White,
    ) {
        // Progress is shown until the questions have been loaded.
        if (allquestionDelegate.value.isNullOrEmpty()) {
            // Dismissing the dialog clears the flag, so it stays hidden while questions are still
            // loading until something sets the flag true again.
            if (showProgressDialogDelegate.value) {
                ShowProgress(onDismiss = { showProgressDialogDelegate.value = false })
            }
        } else {
            // The flag is cleared as soon as a non-empty list is seen. If the list later becomes
            // empty again, the surface stays blank rather than showing progress, unless the flag
            // is set again.
            showProgressDialogDelegate.value = false
            // When examView turns false the content slides out and leaves composition, so its own
            // remembered state is lost. Setting the flag true slides it back in.
            AnimatedVisibility(
                visible = examViewDelegate.value,
                enter = slideInVertically(),
                exit = slideOutVertically(),
            ) {
                // Browsing a paper, the first commit's browse content takes the place of the test's.
                if (onlineAssessmentsViewmodel.isBrowse.value) {
                    // Arguments here are positional, so their order must match the browse
                    // content's parameter list exactly. The two nullable lists are turned into
                    // non-null States with an empty list in place of null. rememberUpdatedState
                    // keeps each holder the same object across recompositions while refreshing its
                    // value.
                    BrowseOnlineAssessmentContent(
                        subjectsDelegate, subIdDelegate, onlineAssessmentsViewmodel, lifecycleOwner,
                        questionNumberDelegate, questionState, context, startTimeDelegate, screenTimerDelegate,
                        rememberUpdatedState(compulsoryQuestionsState.value ?: emptyList()), respondedQuestionsState,
                        coroutineScope, isErrorAnsDelegate, isSolutionSheetDelegate, modalBottomSheetState,
                        compulsoryDelegate, scope, scaffoldState, questionClickedDelegate, pauseClickedDelegate,
                        examViewDelegate, rememberUpdatedState(allquestionDelegate.value ?: emptyList())
                    )
                } else
                ExamContent(
                    subjects = subjectsDelegate,
                    subId = subIdDelegate,
                    onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                    lifecycleOwner = lifecycleOwner,
                    questionNumber = questionNumberDelegate,
                    question = questionState,
                    context = context,
                    startTime = startTimeDelegate,
                    screenTimerValue = screenTimerDelegate,
                    compulsoryQuestions = compulsoryQuestionsState,
                    respondedQuestions = respondedQuestionsState,
                    coroutineScope = coroutineScope,
                    isErrorAnswer = isErrorAnsDelegate,
                    isSolutionSheet = isSolutionSheetDelegate,
                    modalBottomSheetState = modalBottomSheetState,
                    compulsory = compulsoryDelegate,
                    scope = scope,
                    scaffoldState = scaffoldState,
                    questionClicked = questionClickedDelegate,
                    pauseClicked = pauseClickedDelegate,
                    examView = examViewDelegate,
                    allquestion = allquestionDelegate,
                )
            }
        }
    }
}
