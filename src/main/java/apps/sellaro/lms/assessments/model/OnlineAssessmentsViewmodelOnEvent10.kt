/*
 * Decides on a GetUnixTimeStamp event whether the test's end time has passed and, if so, ends the
 * attempt; other events are ignored. Offline, it reads the device clock. If that clock is at or
 * past studentTestEndTime, it stores a failure id for the attempt and emits a navigation event to
 * the feedback screen; otherwise it only logs the check. Online, it fetches server time through
 * getUnixTimeStampUseCase and stores it in _onlineAssignmentState. At or past the end time it then
 * takes the same failure and navigation step or sends the responses with "timesUp".
 */
package apps.sellaro.lms.assessments.model

import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.util.AssessmentLoggingUtils
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.utils.Util
import java.util.Calendar
import java.util.HashMap

internal suspend fun handleGetUnixTimeStamp(
    event: OnlineAssessmentsEvents,
    model: OnlineAssessmentsViewmodel,
) {
    when (event) {
        is OnlineAssessmentsEvents.GetUnixTimeStamp -> {
            if (!event.isNetworkAvailable) {
                // Offline: compare the device clock with the test end time
                val now = Calendar.getInstance()
                // Util.getUnixTimeStamp() is scaled by 1000, so it is read as seconds; for example
                // 1_700_000_000 becomes 1_700_000_000_000 ms.
                now.setTimeInMillis(Util.getUnixTimeStamp() * 1000L)
                val end = Calendar.getInstance()
                // studentTestEndTime is also in seconds and is scaled the same way, so both
                // Calendars hold milliseconds.
                end.setTimeInMillis(model.studentTestEndTime * 1000L)
                // Equal or later counts as time up; both Calendars come from getInstance with the
                // same settings, so equality depends only on the instant.
                if (now == end || now.after(end)) {
                    if (!event.isNetworkAvailable) {
                        // Failure id 1 is stored for this attempt in the local table before the
                        // test screen is left.
                        model.onGoingTestAttemptedDao.updateFailureId(model.studentTestd, 1)
                        // The time-bound argument is true only when the category, lowercased, is
                        // exactly "time bound".
                        model._eventFlow.emit(
                            OnlineAssessmentsUIEvent.Navigate(
                                Screen.FeedbackTestScreen.passParams(
                                    model.studentTestd.toString(),
                                    model.testName.orEmpty(),
                                    model.scheduleId.value.toString(),
                                    model.testId.toString(),
                                    "",
                                    (model.testCategoryName?.value?.lowercase()) == "time bound",
                                    false,
                                    true,
                                    true,
                                    null,
                                    model.testCategoryName.value as String
                                )
                            )
                        )
                    } else {
                        model.sendResponsesToAwsSqs(model.studentTestd, "timesUp")
                    }
                    return
                } else {
                    // Time is not yet up, so nothing is saved: the check is only logged with
                    // admission id, grade, exam name and the current time in ms, and the handler
                    // returns.
                    val data = HashMap<String, String>()
                    data["user_admission_id"] = model.userAdmissionNo
                    data["grade_name"] = model.gradeName.orEmpty()
                    data["exam_name"] = model.examName.orEmpty()
                    data["time_stamp"] = System.currentTimeMillis().toString()
                    AssessmentLoggingUtils.autoSubmitTerminatedWithUnixTimeCheck(data)
                    return
                }
            }
            // This is reached only with the network available, and server time replaces the device
            // clock.
            val states = model.getUnixTimeStampUseCase.invoke()
            when (states.unixTimeStamp) {
                is Resource.Success<*> -> {
                    // The server time is stored in the UI state in ms, with 0 when data is
                    // missing, and loading ends.
                    model._onlineAssignmentState.value = model._onlineAssignmentState.value.copy(
                        isLoading = false,
                        unixTimeStamp = states.unixTimeStamp?.data?.unixMilliSeconds ?: 0
                    )
                    val now = Calendar.getInstance()
                    // Unlike on the offline path, the server value is already in milliseconds and
                    // is not scaled.
                    now.timeInMillis = states.unixTimeStamp?.data?.unixMilliSeconds!!
                    val end = Calendar.getInstance()
                    end.timeInMillis = model.studentTestEndTime * 1000
                    // Returns while server time is still before the end; for example
                    // 1_699_999_999_000 ms against an end of 1_700_000_000 s keeps the test
                    // running.
                    if (now != end && now.after(end) == false)
                        return
                    if (!event.isNetworkAvailable) {
                        model.onGoingTestAttemptedDao.updateFailureId(model.studentTestd, 1)
                        model._eventFlow.emit(
                            OnlineAssessmentsUIEvent.Navigate(
                                Screen.FeedbackTestScreen.passParams(
                                    model.studentTestd.toString(),
                                    model.testName.orEmpty(),
                                    model.scheduleId.value.toString(),
                                    model.testId.toString(),
                                    "",
                                    (model.testCategoryName?.value?.lowercase()) == "time bound",
                                    false,
                                    true,
                                    true,
                                    null,
                                    model.testCategoryName.value as String
                                )
                            )
                        )
                    } else {
                        model.sendResponsesToAwsSqs(model.studentTestd, "timesUp")
                    }
                }
                is Resource.Error<*> -> {
                    // On error only loading is cleared, and no time-up check runs.
                    model._onlineAssignmentState.value = model._onlineAssignmentState.value.copy(isLoading = false)
                }
                else -> {}
            }
        }
        else -> {}
    }
}
