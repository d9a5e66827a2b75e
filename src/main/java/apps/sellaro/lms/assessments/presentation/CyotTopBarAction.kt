package apps.sellaro.lms.assessments.presentation

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pause toggle of the CYOT test's top bar (CyotOnlineAssessmentsScreenContent): the current
 * answer is saved as the question toggle beside it saves it (OnNext, or OnSkip when empty; an
 * unfinished number shows the error sheet instead), then the back layer is revealed or concealed.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class CyotTopBarAction(
    private val question: State<QuestionDataEntity>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val coroutineScope: CoroutineScope,
    private val scope: CoroutineScope,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>
) {
    fun invoke(isPaused: Boolean) {
        saveAnswer()
        scope.launch {
            ConcealOrRevealSheet(isPaused, scaffoldState, questionClicked, pauseClicked, examView)(this)
        }
    }

    // Also run by the question toggle (CyotOnlineAssessmentsScreenContent) before it switches views.
    fun saveAnswer() {
        val response = question.value.response
        if (!response.isNullOrEmpty()) {
            if (isCountDownFinish.value) {
                if (response != "-" && response != "-." && response.last() != '.' && response.last() != '-' &&
                    !response.contains("-.")
                ) {
                    onlineAssessmentsViewmodel.onEvent(
                        CYOTOnlineAssessmentsEvents.OnNext(question.value, startTime.value, screenTimer.value)
                    )
                    startTime.value = System.currentTimeMillis() / 1000
                } else {
                    isErrorAns.value = true
                    coroutineScope.launch { modalBottomSheetState.show() }
                }
            }
        } else {
            onlineAssessmentsViewmodel.onEvent(
                CYOTOnlineAssessmentsEvents.OnSkip(question.value, startTime.value, screenTimer.value)
            )
        }
    }
}
