/*
 * Shows the CYOT question palette with the current list or grid mode, the section data and the
 * selected subject, all read from state holders. When a question is picked, the palette's callback
 * points the front layer at that question, restarts its timing and closes the backdrop.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The question list on the back layer of the CYOT test (CYOTOnlineAssessmentsSurfaceContent):
 * QuestionAssessmensListItemPreview as a grid, or (questionsDisplayAsList) by subject and section.
 * A question picked there opens on the front layer with its time counted from then.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestionsAnimatedContent(
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    testsSectionsQuestions: State<List<SectionsData>>,
    questionsDisplayAsList: MutableState<Boolean>,
    subId: MutableState<Int>,
    scope: CoroutineScope,
    question: State<QuestionDataEntity>,
    context: Context,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    questionClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    scaffoldState: BackdropScaffoldState,
    questionNumber: MutableState<Int>,
) {
    // The callback keeps the timer start in whole seconds: 5,999 ms becomes 5 s. The screen timer
    // is reset to 0 before examView turns on, and the backdrop conceal is launched in the given
    // scope without being awaited. The .value reads below happen during composition, so a change
    // to the mode, the sections or the subject recomposes the palette.
    QuestionAssessmensListItemPreview(
        pageChangeList = { qNo ->
            questionNumber.value = qNo
            startTime.value = System.currentTimeMillis() / 1000
            screenTimer.value = 0
            questionClicked.value = false
            examView.value = true
            scope.launch { scaffoldState.conceal() }
        },
        questionListGridClick = questionsDisplayAsList.value,
        questionsList = testsSectionsQuestions.value,
        subId = subId.value,
        onlineAssessmentsViewmodel = onlineAssessmentsViewmodel
    )
}
