/*
 * Holds an immutable snapshot of the tests screen: loading and sync flags, plus test, temporary
 * and schedule lists that stay null until loaded.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.assessments.data.response.test.TestResponse
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.modal.TestScheduleResponse

/**
 * Both loading flags default to true, so a fresh state reads as loading until a copy clears them.
 */
data class TestState(
    val isTestLoading: Boolean = true,
    val isPaginationLoading: Boolean = true,
    val testDetails: List<TestResponse>? = null,
    val TempTestList: List<TestData>? = null,
    val testSchedules: List<TestScheduleResponse>? = null,
    val isDownloadingToDBRunnning: Boolean = false,
    val testSchedulesWeb: List<TestScheduleResponse>? = null,
    val isTestDataSync: Boolean = false,
    // Set when a tests tab is tapped (TabsContent).
    val forcefulUpdate: Boolean = false,
    val isViewSchedule: Boolean = false
)
