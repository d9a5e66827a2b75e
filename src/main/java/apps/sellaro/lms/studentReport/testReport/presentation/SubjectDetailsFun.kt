/*
 * Lays out one subject's test-report section as a centered vertical stack: question analysis, an
 * optional rank block, then mark analysis, split by 16 dp spacers and light gray dividers. Whether
 * the rank block shows is read from the view model's testCategoryId each time this composes.
 */
package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.testReport.domain.modal.testreport.SubjectDetails

// MarkAnalysis, QuestionsAnalysis and RankAchieved are declared elsewhere in this file.

@Composable
fun SubjectDetailsFun(
    subjectDetails: SubjectDetails,
    navController: NavController,
    testReportViewModel: TestReportViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuestionsAnalysis(subjectDetails)
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            color = Color(0xFFDDDDDD),
            thickness = 1.dp,
            startIndent = 0.dp
        )
        // Rank section is only shown for test category "1"
        if(testReportViewModel.testCategoryId.value=="1") {
            // The rank block and its trailing divider come and go together, so other categories go
            // straight from the first divider to the mark section with no doubled line.
            RankAchieved(subjectDetails)
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                color = Color(0xFFDDDDDD),
                thickness = 1.dp,
                startIndent = 0.dp
            )
        }
        // This spacer is added in both cases, giving 16 dp above the mark section after whichever
        // divider came last.
        Spacer(modifier = Modifier.height(16.dp))
        // Only MarkAnalysis receives navController; the other sections get just the subject data.
        MarkAnalysis(subjectDetails, navController = navController)
        Spacer(modifier = Modifier.height(23.dp))
    }
}
