package apps.sellaro.lms.studentReport.testReport.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import apps.sellaro.lms.studentReport.detailedReport.presentation.util.NoAnalysisCard

@Composable
fun LazyItemScope.NoSubjectTestReportsCard() {
    // Wording for a single subject; NoTestReportsCard has the same title with a general
    // message.
    NoAnalysisCard(
        text1 = "No Test Reports Yet!",
        text2 = "No report has been generated for this subject. Check back later"
    )
}
