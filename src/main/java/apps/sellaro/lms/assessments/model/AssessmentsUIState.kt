/*
 * Immutable assessments screen state: a loading flag that defaults to false, and two result lists
 * that default to null rather than empty, so readers must handle null.
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.data.Assessments
import apps.sellaro.lms.assessments.data.StudentTestResponse

data class AssessmentsUIState(
    val isLoading: Boolean = false,
    val result: List<Assessments>? = null,
    val studentResult: List<StudentTestResponse>? = null,
)
