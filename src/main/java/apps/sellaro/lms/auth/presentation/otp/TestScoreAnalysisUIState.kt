/*
 * Score analysis state: unlike the instruction state, isLoading starts false, and the result
 * starts null.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResponse

data class TestScoreAnalysisUIState(
    val isLoading: Boolean = false,
    val result: TestScoreAnalysisResponse? = null
) {
}
