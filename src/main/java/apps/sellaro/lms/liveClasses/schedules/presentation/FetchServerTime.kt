/*
 * Brings the schedule state's unixTimeStamp up to date and clears isTimerLoading, using the device
 * clock when offline or the server time from getUnixTimeStampUseCase otherwise. A failed server
 * call keeps the old timestamp and shows a snackbar instead.
 */
package apps.sellaro.lms.liveClasses.schedules.presentation

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util

internal suspend fun fetchServerTime(
    event: ScheduleEvent,
    viewModel: ScheduleViewModel,
) {
    // The event must be a GetUnixTimeStamp, or the cast throws. When offline, the local value
    // times 1000 is stored and no network call is made.
    if (!(event as ScheduleEvent.GetUnixTimeStamp).isNetworkAvailable) {
        viewModel._scheduleState.value = viewModel._scheduleState.value.copy(
            unixTimeStamp = Util.getUnixTimeStamp() * 1000,
            isTimerLoading = false
        )
        return
    }
    val result = viewModel.getUnixTimeStampUseCase()
    when (result.unixTimeStamp) {
        is Resource.Success -> {
            val unixMilliSeconds = result.unixTimeStamp?.data?.unixMilliSeconds ?: 0L
            viewModel._scheduleState.value = viewModel._scheduleState.value.copy(
                unixTimeStamp = unixMilliSeconds,
                isTimerLoading = false
            )
        }

        is Resource.Error -> {
            viewModel._eventFlow.emit(
                ScheduleUIEvent.ShowSnackbar(
                    result.unixTimeStamp.uiText ?: UiText.unknownError()
                )
            )
            viewModel._scheduleState.value = viewModel._scheduleState.value.copy(isTimerLoading = false)
        }

        else -> Unit
    }
}
