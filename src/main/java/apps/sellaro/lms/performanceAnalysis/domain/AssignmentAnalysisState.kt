/*
 * Screen state: a loading flag, off by default, and the analysis response, null until one is set.
 */
package apps.sellaro.lms.performanceAnalysis.domain

import com.example.example.AssignmentAnalysisResponse

data class AssignmentAnalysisState(
    val isLoading: Boolean = false,
    val result: AssignmentAnalysisResponse? = null
)
