package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

/**
 * The last question of a browsed paper left unanswered (browseOnlineAssessmentSubmit): it is
 * recorded as skipped, as the other unanswered questions are, and the submit panel is shown, as
 * after an answered last question.
 */
internal suspend fun browseQuestionSkipped(
    viewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    question: State<QuestionDataEntity?>,
    scaffoldState: BackdropScaffoldState,
    subId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    questionClicked: MutableState<Boolean>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
) {
    question.value?.let {
        viewmodel.onEvent(OnlineAssessmentsEvents.OnSkip(it, startTime.value, screenTimer.value))
    }
    startTime.value = System.currentTimeMillis() / 1000
    FinishAssessmentEvents(scaffoldState, viewmodel, context, questionClicked, pauseClicked, examView)()
}
