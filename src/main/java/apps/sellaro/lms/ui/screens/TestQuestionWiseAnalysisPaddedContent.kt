/*
 * Shows the question-wise analysis of a test paper: a question page for the current question and,
 * only while questionClicked is true, an animated white panel with a header summary and a question
 * grid or list. The caller owns all state as MutableState and passes it in. Reading those values
 * during composition ties the screen to them, and the handlers built here get the same state
 * objects to write back. Page changes write pagePostion from a coroutine launched on the given
 * scope, not directly during the tap.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.assessments.presentation.QuestionAssessmensListsItemPreview
import apps.sellaro.lms.assessments.presentation.QuestionsAssessmentTopView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TestQuestionWiseAnalysisPaddedContent(
    paddingValues: PaddingValues,
    viewmodel: OnlineAssessmentsViewmodel,
    controller: NavHostController,
    questionsDisplayAsList: MutableState<Boolean>,
    selectedSubject: MutableState<TestSubjectsEntity>,
    isSubjectChanged: MutableState<Boolean>,
    questionClicked: MutableState<Boolean>,
    questionsList: MutableState<List<QuestionDataEntity>>,
    scope: CoroutineScope,
    pagePostion: MutableState<Int>,
    questionsTestPaper: MutableState<QuestionDataEntity>,
    isSubjectSheet: MutableState<Boolean>,
    modalBottomSheetSate: ModalBottomSheetState
) {
    // These aliases point to the same MutableState objects as the parameters, so writes through
    // either name are the same writes.
    val questionsList_ = questionsList
    val selectedSubject_ = selectedSubject
    // Recomputed on each recomposition from the current subject, so a new selectedSubject value
    // passes the new id down to the question preview.
    val subId = selectedSubject_.value.testSubjectId.subjectStructureId
    // totalQuestion counts the whole list, so an empty list gives 0. ModalBottomSheetState show
    // and hide are suspend functions, which is why the sheet toggle receives the coroutine scope.
    QuestionItemView(
        questionsEntity = questionsTestPaper.value,
        totalQuestion = questionsList_.value.size,
        pageChange = { questionNo ->
            onQuestionIndexSelected(
                scope = scope,
                pagePostion = pagePostion,
                questionsList = questionsList_,
                questionNo = questionNo
            )
        },
        onlineAssessmentsViewmodel = viewmodel,
        onSubjectClick = SubjectSheetHandler(scope, isSubjectSheet, modalBottomSheetSate),
        selectedSubject = selectedSubject.value
    )
    // The panel and its contents are in the composition only while questionClicked is true, and
    // they animate in and out when it flips.
    AnimatedVisibility(visible = questionClicked.value) {
        // Only the top corners are rounded (16dp top, 0dp bottom), so the panel's flat lower edge
        // meets whatever lies below it.
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            color = Color.White
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A question counts as attempted when it has a non-blank response other than "null"
                val questionsAttempted = questionsList.value.count { it.response != null && it.response != "" && it.response != "null" }
                // Null testName or category falls back to an empty title or subtitle. questionNo
                // gets the total question count, not the current position.
                QuestionsAssessmentTopView(
                    title = viewmodel.testName ?: "",
                    subTitle = viewmodel.testCategoryName?.value ?: "",
                    controller = controller,
                    questionNo = questionsList.value.size,
                    questionsAttempted = questionsAttempted,
                    isResume = questionClicked.value,
                    isDisplayAsList = questionsDisplayAsList.value,
                    closelistener = ToggleQuestionsDisplay(questionsDisplayAsList),
                    viewmodel = viewmodel,
                    0,
                    true
                )
                // Grid taps go through PreviousQuestionHandler, which gets questionClicked. Taps in
                // QuestionItemView go through onQuestionIndexSelected, which gets the list
                // instead.
                QuestionAssessmensListsItemPreview(
                    onClickQuestionIndex = PreviousQuestionHandler(scope, questionClicked, pagePostion),
                    displayAsList = questionsDisplayAsList.value,
                    selectedSubject = subId,
                    viewmodel = viewmodel,
                    selectedSubjectEntity = SubjectSelectHandler(selectedSubject, isSubjectChanged),
                    fromTestPaper = true
                )
            }
        }
    }
}

// The question page asks for the question at index questionNo; an index outside the list is
// ignored.
private fun onQuestionIndexSelected(
    scope: CoroutineScope,
    pagePostion: MutableState<Int>,
    questionsList: MutableState<List<QuestionDataEntity>>,
    questionNo: Int
) {
    // The write happens inside the launched coroutine, so the bounds check uses the list as it
    // stands when the coroutine runs, not when the tap happened.
    scope.launch {
        // With 10 questions the indices are 0..9, so questionNo 10 or -1 leaves pagePostion
        // unchanged.
        if (questionNo in questionsList.value.indices) {
            pagePostion.value = questionNo
        }
    }
}
