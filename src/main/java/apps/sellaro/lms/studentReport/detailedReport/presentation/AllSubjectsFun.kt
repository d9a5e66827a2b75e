package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.AllSubjects
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.detailMilliToTime
import apps.sellaro.lms.studentReport.detailedReport.presentation.util.PieChart as SummaryPieChart

/**
 * The all-subjects page of the report's pager: its sections (AllSubjectsFunItem) in one list,
 * whose last section scrolls the list back to the top.
 */
@Composable
fun AllSubjectsFun(
    allSubjects: AllSubjects,
    testName: String,
    navController: NavController,
    navigator: () -> Unit,
    detailedReportViewModel: DetailedReportViewModel = hiltViewModel()
) {
    val scope = rememberCoroutineScope()
    val lazyListStateAll = rememberLazyListState()
    LazyColumn(state = lazyListStateAll, modifier = Modifier.fillMaxWidth()) {
        item {
            AllSubjectsFunItem(
                allSubjects = allSubjects,
                allSubjectName = testName,
                onViewSolutionsClick = navigator,
                navController = navController,
                detailedReportViewModel = detailedReportViewModel,
                scope = scope,
                lazyListStateAll = lazyListStateAll
            )
        }
    }
}

private fun String?.toCount(): Int = this?.toDoubleOrNull()?.toInt() ?: 0

/**
 * The score of the test over all subjects, with the way to its solutions.
 */
@Composable
fun OverallAllSubjects(allSubjects: AllSubjects?, allSubjectName: String, onViewSolutionsClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SectionTitle(allSubjectName)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            KeyAndValue(true, keyText = "Score", valueText = "${allSubjects?.score?.score ?: 0} / ${allSubjects?.dashboard?.totalMarks ?: 0}")
            KeyAndValue(true, keyText = "Percentage", valueText = "${allSubjects?.score?.percentage?.let { roundOffDecimal(it) } ?: 0}%")
            KeyAndValue(true, keyText = "Time spent", valueText = detailMilliToTime(allSubjects?.dashboard?.totalTime ?: 0L))
        }
        YellowBorderedCard(onClick = onViewSolutionsClick)
    }
}

/**
 * The correct, incorrect and unattempted answers over all subjects as a pie, with their counts.
 */
@Composable
fun PieChartAllSubjects(allSubjects: AllSubjects?) {
    val dashboard = allSubjects?.dashboard
    val correct = dashboard?.correct.toCount()
    val incorrect = dashboard?.incorrect.toCount()
    val unattempted = dashboard?.unattempted.toCount()
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0xFF005286), RoundedCornerShape(8.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SummaryPieChart(
            correct = correct.toFloat(),
            inCorrect = incorrect.toFloat(),
            unAttempted = unattempted.toFloat(),
            attempted = correct + incorrect,
            qCount = correct + incorrect + unattempted
        )
        CustomGraph(
            mutableListOf(correct.toFloat(), incorrect.toFloat(), unattempted.toFloat()),
            mutableListOf(LearningSciencesDictionary.CORRECT, LearningSciencesDictionary.INCORRECT, LearningSciencesDictionary.UNATTEMPTED),
            screenFrom = "Detailed Report Screen"
        )
    }
}

/**
 * One bar a subject: its scored marks against its total marks.
 */
@Composable
fun GraphFunAllSubjects(modifier: Modifier, navController: NavController, allSubjects: AllSubjects?) {
    Column(
        modifier = modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        allSubjects?.subjectWiseReport?.forEach { subject ->
            val total = subject.totalMarks ?: 0
            val scored = subject.scoredMarks ?: 0
            ReportRow(subject.subjectName ?: "", "$scored/$total", "")
            Box(modifier = Modifier.fillMaxWidth().height(8.dp).background(Color(0xFFE5E9EC), RoundedCornerShape(4.dp))) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (total > 0) (scored.toFloat() / total).coerceIn(0f, 1f) else 0f)
                        .height(8.dp)
                        .background(Color(0xFF82EBC7), RoundedCornerShape(4.dp))
                )
            }
        }
    }
}

/**
 * The ranks of the test over all subjects.
 */
@Composable
fun RankAchievedAllSubjects(allSubjects: AllSubjects?) {
    val ranks = allSubjects?.ranks
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        KeyAndValue(true, keyText = "All India", valueText = "${ranks?.allIndiaRank ?: 0}/${ranks?.totalStudents ?: 0}")
        KeyAndValue(true, keyText = "State", valueText = "${ranks?.stateRank ?: 0}")
        KeyAndValue(true, keyText = "City", valueText = "${ranks?.cityRank ?: 0}")
        KeyAndValue(true, keyText = "Branch", valueText = "${ranks?.branchRank ?: 0}")
        KeyAndValue(true, keyText = "Percentile", valueText = "${ranks?.percentile ?: 0}")
    }
}

/**
 * Each subject's scored marks of its total and the time spent on it.
 */
@Composable
fun SubjectWiseReportCompose(allSubjects: AllSubjects?) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp)) {
        SectionTitle("Subject Wise Report")
        allSubjects?.subjectWiseReport?.forEach { subject ->
            ReportRow(
                subject.subjectName ?: "",
                "${subject.scoredMarks ?: 0}/${subject.totalMarks ?: 0}",
                detailMilliToTime(subject.totalTime ?: 0L)
            )
        }
    }
}

/**
 * The question types over all subjects: marks scored of the total and the number of questions.
 */
@Composable
fun QuestionTypeReportAllSubjects(allSubjects: AllSubjects?) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp)) {
        SectionTitle("Question Type Report")
        allSubjects?.questionTypeReport?.forEach { type ->
            ReportRow(
                type.questionType ?: "",
                "${type.scoredMarks ?: 0}/${type.totalMarks ?: 0}",
                "${type.totalQuestions ?: 0} Qs"
            )
        }
    }
}

/**
 * An arrow that takes the list back to its top.
 */
@Composable
fun QWRGoToTop(onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        IconButton(onClick = QWRGoToTopClick(onClick)) {
            Icon(
                painter = painterResource(R.drawable.ic_outline_arrow_drop_up),
                contentDescription = "Go to top",
                tint = Color(0xFF005286)
            )
        }
    }
}
