/*
 * Starts the schedule-details call and, when allowed, the major-event live-class call at the same
 * time in the given scope. It waits for both, then merges the ViewModel's live-class and test
 * lists into majorEventsList and clears isMajorEventsLoading.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadSchedules(
    scope: CoroutineScope,
    event: ScheduleEvent,
    viewModel: ScheduleViewModel,
) {
    // Each async block catches and logs its own exceptions, so its deferred completes normally and
    // the awaits below never throw because of a failed call.
    val testSchedulesDetailsDeferred = scope.async {
        try {
            viewModel.getScheduleDetailsWeb(
                (event as ScheduleEvent.GetOnGoingAndUpcomingEvents).isNetworkAvailable,
                event.sourceScreen
            )
        } catch (e: Exception) {
            Log.d("API_ERROR", "Failed to get schedule details: ${e.message}")
        }
    }

    // A null or false flag skips the live-class call and leaves this deferred null.
    val majorEventsLiveClassesDeferred =
        if ((event as ScheduleEvent.GetOnGoingAndUpcomingEvents).canMakeLiveClassApiCall == true) {
            scope.async {
                try {
                    viewModel.getMajorEventLiveClasses(
                        viewModel.date,
                        viewModel.month,
                        viewModel.year,
                        event.sourceScreen
                    )
                } catch (e: Exception) {
                    Log.d("API_ERROR_LIVE_CLASS", "Failed to get major event live classes: ${e.message}")
                }
            }
        } else null

    // Await completions
    testSchedulesDetailsDeferred.await()
    // Both awaits must finish before the merge, so the merge sees the lists as both calls left
    // them.
    majorEventsLiveClassesDeferred?.await()
    // Merge the data after both API calls are completed (or failed)
    val mergedList = viewModel.mergeLiveClassesAndTestData(
        viewModel.majorEventsLiveClassesList,
        viewModel.majorEventTestScheduleList, "live_class_tests_major_events"
    )
    viewModel._scheduleState.value = viewModel._scheduleState.value.copy(
        isMajorEventsLoading = false,
        majorEventsList = mergedList
    )
    Log.d("testinfsaafasff", "${viewModel.scheduleState.value.isMajorEventsLoading}")
}
