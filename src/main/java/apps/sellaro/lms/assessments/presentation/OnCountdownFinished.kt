package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The test's Next (CountdownFinishAction, while the countdown runs): saves the answer (OnNext) or
 * skips the question (OnSkip); after the last question the submit panel is shown on the back
 * layer, else the next question opens.
 */
suspend fun onCountdownFinished(
    que: QuestionDataEntity,
    viewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    scaffoldState: BackdropScaffoldState,
    compulsoryQuestions: State<List<TestSectionsEntity?>?>,
    respondedQuestions: State<Int>,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    subId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimerValue: MutableState<Int>,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    isErrorAns: MutableState<Boolean>,
    showWarningBottomSheet: MutableState<Boolean>,
    compulsory: MutableState<Int>,
    questionNumber: MutableState<Int>,
    allquestion: State<List<QuestionDataEntity?>?>,
) {
    if (que.response.isNullOrEmpty() || que.response == "null") {
        viewmodel.onEvent(
            OnlineAssessmentsEvents.OnSkip(que, startTime.value, screenTimerValue.value)
        )
    } else {
        viewmodel.onEvent(
            OnlineAssessmentsEvents.OnNext(que, startTime.value, screenTimerValue.value)
        )
    }
    screenTimerValue.value = 0
    startTime.value = System.currentTimeMillis() / 1000
    if (que.lastQuestion) {
        // After the last question the submit panel is shown on the back layer.
        FinishAssessmentEvents(
            scaffoldState, viewmodel, context, questionClicked, pauseClicked, examView
        )()
    } else {
        questionNumber.value = que.qNo + 1
    }
}
