/*
 * Lists every request the schedule presentation layer accepts as one sealed hierarchy, so a `when`
 * over ScheduleEvent can be exhaustive; variants with arguments are data classes, and variants
 * without arguments are data objects.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import java.util.Calendar

sealed class ScheduleEvent {
    data class GetUnixTimeStamp(val isNetworkAvailable: Boolean, val from: String? = null): ScheduleEvent()

    /**
     * canMakeLiveClassApiCall is a nullable Boolean that defaults to true, so a handler may
     * receive true, false or an explicit null.
     */
    data class GetOnGoingAndUpcomingEvents(
        val isNetworkAvailable: Boolean,
        val sourceScreen: String,
        val canMakeLiveClassApiCall: Boolean? = true
    ): ScheduleEvent()

    data object UpdateTimer : ScheduleEvent()
    data object UpdateToTotalTimer : ScheduleEvent()

    data class GetMyClasses(
        val day: Int, val month: Int, val year: Int, val sourceScreen: String? = ""
    ) : ScheduleEvent()

    data class GetSchedulesForDate(
        val calendar: Calendar
    ): ScheduleEvent()

    data object GetFeeRestrictionFromFirebase: ScheduleEvent()

    data object CheckFeePaidStatusAndNavigateToZoom : ScheduleEvent()

    data object ValidateBearerFromLandingScreen : ScheduleEvent()

    data object GetHomePageWidgetOrderFromFirebase : ScheduleEvent()


}
