/*
 * Immutable state for a test score screen, whose defaults describe loading before any response
 * arrives.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.assessments.data.response.save.FinsTestResponse
import apps.sellaro.lms.test.test_feedback.TestScoreResponse

data class TestScoreUIState(
    val isLoading: Boolean = true,
    val result: TestScoreResponse? = null,
    val saveOfflineTestAnswerResponse: FinsTestResponse? = null,
    val isDetailedReportLoading: Boolean = false,
    val isScoreAvailable: Boolean? = null
)
