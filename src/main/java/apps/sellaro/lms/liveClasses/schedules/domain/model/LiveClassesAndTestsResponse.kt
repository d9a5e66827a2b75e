package apps.sellaro.lms.liveClasses.schedules.domain.model

import apps.sellaro.lms.test.modal.TestScheduleResponse

/**
 * One entry of the merged schedule: a live class or a time-bound test, with its start time as an
 * "hh:mm:ss aa" string for sorting. type is "LIVE CLASS" or "TEST"; only the matching data is set.
 */
data class LiveClassesAndTestsResponse(
    val time: String? = null,
    val type: String? = null,
    val liveClassData: ScheduleData? = null,
    val testScheduleResponse: TestScheduleResponse? = null
) {
    val data: ScheduleData? get() = liveClassData
    val testsData: TestScheduleResponse? get() = testScheduleResponse
}
