package apps.sellaro.lms.liveClasses.schedules.presentation

import androidx.compose.runtime.MutableState
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleData
import apps.sellaro.lms.test.modal.TestScheduleResponse
import apps.sellaro.lms.utils.Util

// This file shows part of the ScheduleScreen top-level functions. This part holds
// state readers and writers for the schedule screen and the merge-and-sort logic
// that combines live classes with timed tests.

private fun readScheduleData(state: MutableState<ScheduleData>): ScheduleData = state.value

private fun readTestSchedule(state: MutableState<TestScheduleResponse?>): TestScheduleResponse? = state.value

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun mergedData(
    liveClasses: ArrayList<ScheduleData>,
    testScheduleResponses: List<TestScheduleResponse?>?
): List<LiveClassesAndTestsResponse> {
    val gson = com.google.gson.Gson()

    /*
     * General data class has been used for all the types of data (live classes and tests) so that
     * we can merge all the data into a single list and sort it by time
     */
    val mergedList = arrayListOf<LiveClassesAndTestsResponse>()
    if (liveClasses.isNotEmpty()) {
        for (data in liveClasses) {
            // Live classes go in first, in their given order.
            mergedList.add(
                LiveClassesAndTestsResponse(
                    time = data.classStartTime,
                    type = "LIVE CLASS",
                    liveClassData = data,
                    testScheduleResponse = null
                )
            )
        }
    }
    if ((testScheduleResponses != null) && (testScheduleResponses.isNotEmpty())) {
        for (data in testScheduleResponses) {
            // Only tests in the "Time Bound" category are merged. A category object whose category
            // value is null is skipped.
            if ((data != null) && data.testCategory != null && data.testCategory?.category == "Time Bound") {
                // Start millis become an "hh:mm:ss aa" string, so tests and live classes share one
                // string time field for sorting.
                mergedList.add(
                    LiveClassesAndTestsResponse(
                        time = if (data != null && data.startDateinMillis != null) Util.unixTimeToDate(
                            data.startDateinMillis!!,
                            "hh:mm:ss aa"
                        ) else null,
                        type = "TEST",
                        liveClassData = null,
                        testScheduleResponse = data
                    )
                )
            }
        }
    }

    // The sort is stable, so a live class and a test at the same time keep their order, with the
    // live class first. Entries without a time sort ahead of the timed ones.
    val youngestGQ =
        mergedList.sortedWith(LiveClassTimeComparator())
    return youngestGQ
}
