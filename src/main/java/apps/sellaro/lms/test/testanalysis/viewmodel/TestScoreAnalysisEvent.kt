/*
 * Inputs to the view model; PutTest carries a student test id.
 */
package apps.sellaro.lms.test.testanalysis.viewmodel

sealed class TestScoreAnalysisEvent {
    data class PutTest(val studentTestId : String) : TestScoreAnalysisEvent()
}
