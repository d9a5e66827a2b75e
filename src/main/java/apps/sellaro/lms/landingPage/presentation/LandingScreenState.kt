/*
 * Holds the landing screen's loading flags and its optional live-class schedule response.
 */
package apps.sellaro.lms.landingPage.presentation

import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse

data class LandingScreenState(
    val isLoading: Boolean=true,
    val scheduleResponse: ScheduleResponse?=null,
    val feePaidStatusLoading: Boolean=false
)
