package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** The status panel's resume: back to the question, which is saved, skipped or cleared (QuestionAnswerLauncher). */
internal fun AssessmentStatusContent.firstAction(
    scope: CoroutineScope,
    scaffoldState: BackdropScaffoldState,
    question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    questionClicked: MutableState<Boolean>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
): () -> Unit = {
    QuestionAnswerLauncher(
        scope, pauseClicked, examView, scaffoldState, questionClicked, onlineAssessmentsViewmodel,
        question.element, startTime, screenTimer
    )
}

/** The status panel's finish: the question on screen is submitted or skipped and the sitting ends (OnlineAssessmentsQuestionAction). */
internal fun AssessmentStatusContent.secondAction(
    question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    context: Context,
    coroutineScope: CoroutineScope,
    compulsoryQuestions: State<List<TestSectionsEntity>>,
    respondedQuestions: State<Int>,
    subId: MutableState<Int>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    isErrorAns: MutableState<Boolean>,
    showWarningBottomSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsory: MutableState<Int>,
): () -> Unit = OnlineAssessmentsQuestionAction(
    question, onlineAssessmentsViewmodel, context, coroutineScope, compulsoryQuestions, respondedQuestions, subId,
    startTime, screenTimer, isErrorAns, showWarningBottomSheet, modalBottomSheetState, compulsory
)
