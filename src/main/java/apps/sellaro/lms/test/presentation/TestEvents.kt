/*
 * Defines the closed set of events for the test screens; each subclass carries only the inputs
 * needed for one request or UI action, so a `when` over TestEvents can be exhaustive.
 */
package apps.sellaro.lms.test.presentation

import apps.sellaro.lms.assessments.data.response.test.TestRequest
import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.core.util.UiText
import java.util.Calendar

sealed class TestEvents {
    data object Navigate : TestEvents()
    data class ShowSnackbar(val uiText: UiText) : TestEvents()
    data class GetOngoingTests(val testRequest: TestRequest) : TestEvents()
    /**
     * The date arrives as three separate strings, which are not checked here.
     */
    data class GetTestsWithFilters(val subject: ArrayList<String>, val day: String, val month: String, val year: String) : TestEvents()
    /**
     * The network flag is nullable and defaults to true, so a handler sees three states: true,
     * false or null.
     */
    data class GetTestSchedules(val calendar: Calendar,val isNetworkAvailable: Boolean?=true) : TestEvents()
    data class GetTests(val testRequest: TestRequest, val isNetworkAvailable: Boolean?=true,val from: String = "") : TestEvents()
    data class GetV1Tests(val testRequest: TestRequest, val isNetworkAvailable: Boolean?=true,) : TestEvents()
    /**
     * Unlike the other fetch events, the network flag here is required and cannot be null.
     */
    data class GetScheduleDetailsWeb(val isNetworkAvailable: Boolean) : TestEvents()
    data class DownloadTestToLocalDataBase(val scheduleTestEntity: ScheduleTestEntity) : TestEvents()
    data class DownloadTestInstructionsToLocalDataBase(val scheduleTestEntity: ScheduleTestEntity) : TestEvents()
    /**
     * Only the id is passed here, while the two other download events take the whole entity.
     */
    data class DownloadTestSyllabusToLocalDataBase(val testId: Int) : TestEvents()


}
