/*
 * Wraps a score-analysis Resource; result is null unless one is passed.
 */
package apps.sellaro.lms.test.testanalysis.model

import apps.sellaro.lms.core.util.Resource

data class TestScoreAnalysisResult(val result: Resource<TestScoreAnalysisResponse>? = null)
