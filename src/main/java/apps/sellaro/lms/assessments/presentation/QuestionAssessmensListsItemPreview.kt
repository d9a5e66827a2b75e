package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

/**
 * The question palette of a test paper for the OnlineAssessmentsViewmodel (the form of
 * QuestionAssessmensListItemPreview that the test's question-wise analysis shows): the subject
 * chips when the paper has more than one subject, then the selected subject's questions by number
 * as a grid or (displayAsList) a list. A chip reports its subject (selectedSubjectEntity), a
 * question its number (onClickQuestionIndex). From a test paper (fromTestPaper) an answered
 * question shows whether it was right (green) or wrong (red); otherwise answered ones are filled.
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
    val subjects by viewmodel.testsSubjectQuestions().observeAsState(emptyList<TestSubjectsEntity>())
    val allQuestions by viewmodel.testQuestions().observeAsState(emptyList<QuestionDataEntity>())
    // Subject ids are subjectStructureIds, as QuestionDataEntity.qid.subId holds them; 0 shows all.
    val questions = if (selectedSubject == 0) allQuestions else allQuestions.filter { it.qid.subId == selectedSubject }
    Column {
        if (subjects.size > 1) {
            LazyRow(
                modifier = Modifier.padding(vertical = 12.dp),
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(subjects) { subject ->
                    val selected = subject.testSubjectId.subjectStructureId == selectedSubject
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(if (selected) Color(0xFF263643) else Color.White)
                            .border(1.dp, Color(0xFF263643), RoundedCornerShape(50))
                            .clickable { selectedSubjectEntity(subject) }
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(text = subject.subjectName, color = if (selected) Color.White else Color(0xFF324452))
                    }
                }
            }
        }
        LazyVerticalGrid(
            columns = if (displayAsList) GridCells.Fixed(1) else GridCells.Adaptive(52.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(questions) { item ->
                val answered = !item.response.isNullOrEmpty() && item.response != "null"
                val fill = when {
                    !answered -> Color.White
                    !fromTestPaper -> Color(0xFFB5F0DC)
                    item.correct == true -> Color(0xFFB5F0DC)
                    else -> Color(0xFFFFC9C9)
                }
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(fill)
                        .border(
                            width = if (item.markForReview == true) 2.dp else 1.dp,
                            color = if (item.markForReview == true) Color(0xFF8E5BF9) else Color(0xFFB8C2CC),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickable { onClickQuestionIndex(item.qNo) }
                        .padding(horizontal = 8.dp),
                    contentAlignment = if (displayAsList) Alignment.CenterStart else Alignment.Center
                ) {
                    Text(
                        text = if (displayAsList) "Question ${item.qNo}" else item.qNo.toString(),
                        fontSize = 14.sp,
                        color = Color(0xFF324452)
                    )
                }
            }
        }
    }
}
