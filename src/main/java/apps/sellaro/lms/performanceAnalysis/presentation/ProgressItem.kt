package apps.sellaro.lms.performanceAnalysis.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.example.AssignmentAnalysisResponse

/**
 * A composable function that displays circular progress indicators
 * for the given assignment analysis.
 *
 * @param assignmentAnalysisResponse The assignment analysis data
 * shown in the progress indicators.
 * */
@Composable
internal fun LazyItemScope.ProgressItem(assignmentAnalysisResponse: AssignmentAnalysisResponse?) {
    // The LazyItemScope receiver means this can only be called from a lazy list item's content.
    // All the data comes from assignmentAnalysisResponse.
    circularProgressIndicatorDesign(assignmentAnalysisResponse)
}
