/*
 * Lays out the all-subjects part of a detailed report inside a lazy list item as a fixed vertical
 * stack: summary, pie chart, graph, an optional rank block, then the subject-wise and
 * question-type reports. Every block gets the same nullable AllSubjects, with spacers between
 * them.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.AllSubjects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.AllSubjectsFunItem(
    allSubjects: AllSubjects?,
    allSubjectName: String,
    onViewSolutionsClick: () -> Unit,
    navController: NavController,
    detailedReportViewModel: DetailedReportViewModel,
    scope: CoroutineScope,
    lazyListStateAll: LazyListState
) {
    Spacer(modifier = Modifier.height(12.dp))
    OverallAllSubjects(
        allSubjects = allSubjects, allSubjectName = allSubjectName, { onViewSolutionsClick() }
    )
    Spacer(modifier = Modifier.height(12.dp))
    PieChartAllSubjects(allSubjects = allSubjects)
    Spacer(modifier = Modifier.height(16.dp))
    GraphFunAllSubjects(Modifier, navController = navController, allSubjects = allSubjects)
    // The rank block and its two spacers appear only when testCategoryId holds exactly the string
    // "1"; any other value skips them.
    if (detailedReportViewModel.testCategoryId.value == "1") {
        Spacer(modifier = Modifier.height(12.dp))
        RankAchievedAllSubjects(allSubjects = allSubjects)
        Spacer(modifier = Modifier.height(16.dp))
    }

    Spacer(modifier = Modifier.height(12.dp))
    SubjectWiseReportCompose(allSubjects = allSubjects)
    Spacer(modifier = Modifier.height(24.dp))
    QuestionTypeReportAllSubjects(allSubjects = allSubjects)
    QWRGoToTop(onClick = {
        scope.launch {
            lazyListStateAll.animateScrollToItem(0)
        }
    })
}
