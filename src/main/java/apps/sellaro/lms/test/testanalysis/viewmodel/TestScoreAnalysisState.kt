/*
 * Holds a feedback loading flag and an analysis response, null until one is set.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel

import apps.sellaro.lms.test.testanalysis.model.TestScoreAnalysisResponse

data class TestScoreAnalysisState (
   val isTestFeedbackLoading : Boolean = false ,
   val testScoreAnalysisResponse: TestScoreAnalysisResponse? = null
)
