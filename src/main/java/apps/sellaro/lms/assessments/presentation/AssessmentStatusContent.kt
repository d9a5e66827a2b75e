/*
 * Builds the assessment status screen by wiring caller-owned Compose state holders into callbacks
 * for QuestionsAssessmentsStatusPreview. The constructor receives every state holder and scope.
 * The invoke composable reads the loaded questions and the current submit-failure model, gets two
 * actions from firstAction and secondAction, and defines lambdas for the bottom sheet, back
 * navigation and connection failures. Those lambdas write into the shared MutableState objects, so
 * the caller sees their changes and recomposes.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state holders are passed in as references, so writes made here reach the caller's state. The
 * two scopes are used separately: scope for the bottom sheet and firstAction, coroutineScope only
 * for secondAction.
 */
internal class AssessmentStatusContent (
    private val isConnected: Boolean,
    private val countTimeViewModel: CountTimeViewModel,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val submitFailed: MutableState<SubmitFailModel>,
    private val allQuestions: State<List<QuestionDataEntity>>,
    private val scope:  CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val questionClicked: MutableState<Boolean>,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val subId: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val navController: NavHostController
){

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope){
        // Reading .value during composition subscribes this composable to the question list, so it
        // recomposes when the list changes.
        val allQuestionsLoaded = this@AssessmentStatusContent.allQuestions.value

        // The returned action becomes the preview's onCMDClick callback.
        val openDrawerAction = this.firstAction(
            scope= scope,
            scaffoldState = scaffoldState,
            question = question,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            pauseClicked = pauseClicked,
            examView = examView,
            questionClicked = questionClicked,
            startTime= startTime,
            screenTimer = screenTimer
        )

        // The returned action becomes the preview's onAssessmentCardClick callback.
        val submitTestAction = this.secondAction(
            question = question,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            context = context,
            coroutineScope = coroutineScope,
            compulsoryQuestions = compulsoryQuestions,
            respondedQuestions = respondedQuestions,
            subId = subId,
            startTime = startTime,
            screenTimer = screenTimer,
            isErrorAns = isErrorAns,
            showWarningBottomSheet = showWarningBottomSheet,
            modalBottomSheetState = modalBottomSheetState,
            compulsory = compulsory
        )

        // Hides the warning and then shows the modal bottom sheet
        val dismissBottomSheet: () -> Unit = {
            showWarningBottomSheet.value = false
            scope.launch {
                // show() is a suspending call, so it must run inside the launched coroutine rather
                // than directly in the click lambda.
                modalBottomSheetState.show()
            }
        }

        // The Boolean result of popBackStack is discarded so the lambda matches the () -> Unit
        // type.
        val backNavigation: () -> Unit = {
            navController.popBackStack()
        }

        // Reading the value here, not inside the preview, makes a new failure model trigger
        // recomposition of this screen.
        val submitFailModelState = submitFailed.value
        // remember keyed on submitFailed keeps the same lambda across recompositions until a
        // different MutableState object is passed in.
        val noInternetLambda: () -> Unit = remember(submitFailed) {
            {
                submitFailed.value =
                    SubmitFailModel(1, true, "No Internet, Check Your Connection!")
            }
        }

        // Same pattern as the no-internet lambda, but it stores 2 as the first argument with the
        // low-internet message.
        val lowInternetLambda = remember(submitFailed) {
            {
                submitFailed.value =
                    SubmitFailModel(2, true, "Low Internet, Check Your Connection!")
            }
        }

        // Every callback built above is handed to the preview, and the preview decides when each
        // one fires.
        QuestionsAssessmentsStatusPreview(
            connected = isConnected,
            allQuestions = allQuestionsLoaded,
            onCMDClick = openDrawerAction,
            onAssessmentCardClick = submitTestAction,
            action = dismissBottomSheet,
            backNavigation= backNavigation,
            countTimeViewModel = countTimeViewModel,
            onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
            submitFailState = submitFailModelState,
            onNoInternetClick = noInternetLambda,
            onLowInternetClick = lowInternetLambda,
        )

    }

}
