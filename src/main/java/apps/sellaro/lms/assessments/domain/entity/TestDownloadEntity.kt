/*
 * Records download and attempt state for one test. Every property is nullable and has a default,
 * so an instance can be built with no arguments and filled in through named arguments or copy.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * Defaults differ: lastVisitedQuestion starts at 1, and attemptCount, duration and
 * studentTestEndTime start at 0. isTestFinished starts at false, and all the rest start at null.
 */
data class TestDownloadEntity(
    val studentTestId: Int? = null,
    val isDownloadedByUser: Boolean? = null,
    val testStartTime: Long? = null,
    val testEndTime: Long? = null,
    val scheduleStartTime: Long? = null,
    val scheduleEndTime: Long? = null,
    val isTestResponsesSyncedWithServer: Boolean? = null,
    val userTestAttemptConcern: String? = null,
    val isUserAttemptedOffline: Boolean? = null,
    val isTestFinished: Boolean? = false,
    val lastVisitedQuestion: Int? = 1,
    val testId: Int? = null,
    val attemptCount: Int? = 0,
    val duration: Int? = 0,
    val studentTestEndTime: Long? = 0
)
