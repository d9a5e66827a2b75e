/*
 * Wraps what the repository returns for an analysis; the Resource and its payload may each be
 * null.
 */
package apps.sellaro.lms.performanceAnalysis.domain.model

import apps.sellaro.lms.core.util.Resource
import com.example.example.AssignmentAnalysisResponse

data class AssignmentAnalysisResult(
    val result: Resource<AssignmentAnalysisResponse?>? = null
)
