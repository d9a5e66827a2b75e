package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard

@Composable
fun LazyItemScope.NoTestReportsCard() {
    // General empty-state wording with no subject; the title matches NoSubjectTestReportsCard.
    NoAnalysisCard(
        text1 = "No Test Reports Yet!",
        text2 = "No report has been generated. Check back later"
    )
}
