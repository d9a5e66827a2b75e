/*
 * Runs the steps for an assessment question action. Each call scrolls the question list. Only when
 * the countdown has finished does it also run the countdown-finish handling. The class is itself a
 * no-argument function, so an instance can be passed wherever a plain callback is expected. Almost
 * all of the constructor state is forwarded unchanged to CountdownFinishAction, which works on the
 * shared Compose states; this class only decides whether that action runs.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * There are two coroutine scopes: scope launches both coroutines here and is also passed on as the
 * action's scope, while coroutineScope is only forwarded.
 */
class LaunchAssessmentActions(
    private val scope: CoroutineScope,
    private val isCountDownFinish: State<Boolean>,
    private val lazyColumnState: LazyListState,
    private val currentQuestion: QuestionDataEntity,
    private val questionState: State<QuestionDataEntity?>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>?>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val scaffoldState: BackdropScaffoldState,
    private val subIdState: MutableState<Int>,
    private val startTimeState: MutableState<Long>,
    private val screenTimerState: MutableState<Int?>,
    private val questionClickedState: MutableState<Boolean>,
    private val pauseClickedState: MutableState<Boolean>,
    private val examViewState: MutableState<Boolean>,
    private val compulsoryState: MutableState<Int?>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val questionNumberState: MutableState<Int?>,
    private val allquestionState: State<List<QuestionDataEntity>?>,
    private val isErrorAnsState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The scroll runs in its own coroutine, so invoke returns at once without waiting for the
        // scroll to finish before the countdown check below.
        scope.launch {
            LazyColumnScrollAction(lazyColumnState).invoke(this)
        }
        // The flag is read once, at call time, outside any coroutine; if it becomes true later,
        // this call still skips the countdown-finish action.
        if (isCountDownFinish.value) {
            // This coroutine is launched separately from the scroll, so there is no ordering
            // between the two and neither waits for the other.
            scope.launch {
                CountdownFinishAction(
                    currentQuestion = currentQuestion,
                    scope = scope,
                    questionState = questionState,
                    onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                    compulsoryQuestions = compulsoryQuestions,
                    coroutineScope = coroutineScope,
                    context = context,
                    scaffoldState = scaffoldState,
                    subIdState = subIdState,
                    startTimeState = startTimeState,
                    screenTimerState = screenTimerState,
                    questionClickedState = questionClickedState,
                    pauseClickedState = pauseClickedState,
                    examViewState = examViewState,
                    compulsoryState = compulsoryState,
                    modalBottomSheetState = modalBottomSheetState,
                    questionNumberState = questionNumberState,
                    allquestionState = allquestionState,
                    isErrorAnsState = isErrorAnsState,
                ).invoke(this)
            }
        }
    }


}
