/*
 * Wraps the view model's auto-submit failure check as a suspend call, so it must run inside a
 * coroutine.
 */
package apps.sellaro.lms.test.test_feedback.screen

import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

private class AutoSubmitFailureCheck(private val testFeedbackViewModel: TestFeedbackViewModel) {
    public suspend operator fun invoke() {
        testFeedbackViewModel.checkIsFromAutoSubmitFailure()
    }

}
