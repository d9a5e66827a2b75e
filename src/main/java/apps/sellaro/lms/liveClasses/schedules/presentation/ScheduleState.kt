/*
 * Holds the schedule screen's state as one value: loading flags, a timestamp, and fetched
 * widget-order, banner, fee-restriction and schedule data. Responses start null and both event
 * lists start empty, so readers must handle data that is not yet loaded.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.homepage.domain.model.BannerRepoResponse
import apps.sellaro.lms.homepage.domain.model.FeeRestrictionConfigResponse
import apps.sellaro.lms.homepage.domain.model.FeeRestrictionRepoResponse
import apps.sellaro.lms.homepage.domain.model.WidgetOrderResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.LiveClassesAndTestsResponse
import apps.sellaro.lms.liveClasses.schedules.domain.model.ScheduleResponse

/**
 * Four loading flags default to true, so a fresh state reads as loading until each is cleared; the
 * timer and fee flags start false.
 */
data class ScheduleState(

    val isMyClassesLoading:Boolean=true,
    val scheduleResponse:ScheduleResponse? = null,
    val unixTimeStamp: Long = 0L,
    var isTimerLoading: Boolean=false,
    val homePageWidgetOrderResponse:WidgetOrderResponse? = null,
    val bannersRepoResponse:List<BannerRepoResponse>? = null,

    val feeRestrictionConfigResponse: FeeRestrictionConfigResponse? = null,
    val feeRestrictionRepoResponse: List<FeeRestrictionRepoResponse>? = null,
    val isWidgetOrderLoading:Boolean=true,
    val isTimerCalculationInProgress: Boolean = false,
    val feePaidStatusLoading:Boolean = false,

    val isMajorEventsLoading:Boolean = true,
    val iSchedulesLoading:Boolean = true,
    val majorEventsList: List<LiveClassesAndTestsResponse> = arrayListOf(),
    val schedulesList: List<LiveClassesAndTestsResponse> = arrayListOf()
)
