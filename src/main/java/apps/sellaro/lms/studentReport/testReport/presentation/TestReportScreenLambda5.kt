package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard

@Composable
fun LazyItemScope.TestReportScreenLambda5() {
    // General empty-state wording with no subject; the title matches TestReportScreenLambda4.
    NoAnalysisCard(
        text1 = "No Test Reports Yet!",
        text2 = "No report has been generated. Check back later"
    )
}
