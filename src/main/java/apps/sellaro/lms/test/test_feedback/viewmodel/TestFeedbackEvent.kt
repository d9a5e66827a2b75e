/*
 * Closed set of requests for test feedback work: uploading offline answers, checking response sync
 * and key availability, fetching a score, posting feedback details and syncing responses.
 */
package apps.sellaro.lms.test.test_feedback.viewmodel

import apps.sellaro.lms.assessments.data.ExperienceRequest

sealed class TestFeedbackEvent {
    object PostOfflineTestAnswers : TestFeedbackEvent()
    /**
     * The flag is nullable and defaults to false when omitted.
     */
    data class GetStudentResponseSyncStatus(val isFromCheck: Boolean? = false) : TestFeedbackEvent()
    data class GetKeyAvailableStatus(val testId: String) : TestFeedbackEvent()
    data class GetTestScore(val studentTestId: String) : TestFeedbackEvent()
    data class PostTestFeedbackDetails(val requestBody: ExperienceRequest) : TestFeedbackEvent()
    object SyncResponsesToSqs : TestFeedbackEvent()
}
