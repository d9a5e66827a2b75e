/*
 * Chooses between a loading indicator and the test screen, depending on whether any questions are
 * loaded. With no questions, ShowProgress appears only while showProgressDialog is true, and its
 * close action sets that flag to false. Once questions exist, the flag is forced off and TakeTest
 * slides in vertically while examView is true. Most inputs reach TakeTest as current snapshot
 * values, but the timer, error, warning and pause holders go in as MutableState so it can write
 * them. Back clicks post an end time computed from startTime and then submit answers through the
 * view model.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The opt-ins cover experimental APIs from Compose foundation, the accompanist pager, Material and
 * CameraX image access.
 */
@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalPagerApi::class,
    ExperimentalMaterialApi::class,
    ExperimentalGetImage::class
)
internal class OnlineAssessmentsScreen12_3_1(

    private val showProgressDialog: MutableState<Boolean>,
    private val allQuestion: State<List<QuestionDataEntity>>,
    private val examView: MutableState<Boolean>,
    private val subjects: State<List<TestSubjectsEntity>>,
    private val subId: MutableState<Int>,
    private val question: Ref.ObjectRef<State<QuestionDataEntity>>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewModel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>,
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>
) {
    /**
     * Reading allQuestion, showProgressDialog, examView and the other values during composition
     * subscribes this composable, so a change to any of them recomposes it.
     */
    @Composable
    operator fun invoke() {

        // An empty list is treated as no data. For example, zero questions with showProgressDialog
        // false renders nothing at all.
        if (allQuestion.value.isNullOrEmpty()) {
            if (showProgressDialog.value) {
                val onCloseProgress: () -> Unit =
                    remember(showProgressDialog) { { showProgressDialog.value = false } }
                ShowProgress(onCloseProgress)
            }
        } else {
            // This state write happens during composition. After questions arrive the flag stays
            // false, so if the list later empties, no progress shows until something sets the flag
            // back to true.
            showProgressDialog.value = false
            // While examView is false, the test leaves the tree once the exit slide ends, even
            // though questions are loaded.
            AnimatedVisibility(
                visible = examView.value,
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                // question.element is read here, so whichever State the Ref holds at this
                // recomposition is the one shown. The submit and issue callbacks do nothing.
                // onResumeClicked clears the pause flag and sets screenTimer to 5. onBackClicked
                // first posts the time from getTestEndTime(startTime.value), then calls
                // questionSubmitAnswer.
                TakeTest(
                    putSubjects = subjects.value,
                    submitClicked = {
                        // not defined any action on submit
                    },
                    putSubjectId = subId.value,
                    question = question.element.value,
                    onlineAssessmentsViewModel = onlineAssessmentsViewModel,
                    compulsoryQuestion = compulsoryQuestions.value,
                    getRespondedQuestions = respondedQuestions.value,
                    context = context,
                    coroutineScope = coroutineScope,
                    lifecycleOwner = lifecycleOwner,
                    screenTimer = screenTimer,
                    isErrorAnswer = isErrorAns,
                    showWarningBottomSheet = showWarningBottomSheet,
                    modalBottomSheetState = modalBottomSheetState,
                    resetCompulsory = compulsory.value,
                    common = questionNumber.value,
                    scope = scope,
                    scaffoldState = scaffoldState,
                    questionClicked = { questionClicked.value = it },
                    pausedClicked = pauseClicked,
                    pauseClickedLambda = { pauseClicked.value = it },
                    onResumeClicked = {
                        pauseClicked.value = false
                        screenTimer.value = 5
                    },
                    onIssueClicked = {
                        // not defined any action on issue
                    },
                    onBackClicked = {
                        onlineAssessmentsViewModel.postTime(getTestEndTime(startTime.value))
                        onlineAssessmentsViewModel.questionSubmitAnswer()
                    }
                )
            }

        }
    }
}
