package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

/**
 * The question palette of a test paper for the OnlineAssessmentsViewmodel (the form of
 * QuestionAssessmensListItemPreview, which is bound to the CYOT view model, that the test's
 * question-wise analysis shows): the subject pills of the online test (subjectsList) when the
 * paper has more than one subject, then the selected subject's questions as the status cells of
 * QuestionAssessmentListItems, in a grid or (displayAsList) a list. A pill reports its subject
 * (selectedSubjectEntity), a question its number (onClickQuestionIndex). A finished paper
 * (fromTestPaper) shows the same cells.
 */
@Composable
fun QuestionAssessmensListsItemPreview(
    onClickQuestionIndex: (Int) -> Unit,
    displayAsList: Boolean,
    selectedSubject: Int,
    viewmodel: OnlineAssessmentsViewmodel,
    selectedSubjectEntity: (TestSubjectsEntity) -> Unit,
    fromTestPaper: Boolean
) {
    val subjects = viewmodel.testsSubjectQuestions().observeAsState(emptyList<TestSubjectsEntity>())
    val allQuestions by viewmodel.testQuestions().observeAsState(emptyList<QuestionDataEntity>())
    val subIdTemp = remember(selectedSubject) { mutableStateOf(selectedSubject) }
    val sectionsId = remember { mutableStateOf(0) }
    // The sections of the selected subject (of the first one while none is selected).
    val sectionsSubject = if (selectedSubject != 0) selectedSubject
        else subjects.value.firstOrNull()?.testSubjectId?.subjectStructureId ?: 0
    val sections = remember(sectionsSubject) { viewmodel.getTestSection(sectionsSubject) }
        .observeAsState(emptyList<TestSectionsEntity>())
    // Subject ids are subjectStructureIds, as QuestionDataEntity.qid.subId holds them; 0 shows all.
    val questions = if (selectedSubject == 0) allQuestions else allQuestions.filter { it.qid.subId == selectedSubject }
    Column {
        // subjectsList picks the first of the subject's sections on a click, so the pills wait
        // for the sections.
        if (subjects.value.size > 1 && sections.value.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(vertical = 12.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                subjectsList(subjects, subIdTemp, sectionsId, sections, selectedSubjectEntity)
            }
        }
        LazyVerticalGrid(
            columns = if (displayAsList) GridCells.Fixed(1) else GridCells.Adaptive(52.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(questions) { item ->
                QuestionAssessmentListItems(
                    Modifier.clickable { onClickQuestionIndex(item.qNo) }, item, displayAsList
                )
            }
        }
    }
}
