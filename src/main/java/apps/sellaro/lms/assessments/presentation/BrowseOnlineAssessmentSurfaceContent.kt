package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope

/** The content of the browsed paper's back layer (BrowseOnlineAssessmentSurface): BrowseOnlineAssessmentContent. */
internal fun BrowseOnlineAssessmentSurfaceContent(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    navController: NavHostController,
    questionsDisplayAsList: MutableState<Boolean>,
    questionClicked: MutableState<Boolean>,
    allquestion: State<List<QuestionDataEntity>>,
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
): @Composable () -> Unit = {
    BrowseOnlineAssessmentContent(
        onlineAssessmentsViewmodel, navController, questionsDisplayAsList, questionClicked, allquestion, screenTimer,
        testsSectionsQuestions, subId, scope, question, context, startTime, examView, scaffoldState, questionNumber,
        pauseClicked, coroutineScope, compulsoryQuestions, respondedQuestions, isErrorAns, isSolutionSheet,
        modalBottomSheetState, compulsory
    )
}
