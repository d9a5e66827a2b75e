/*
 * Counts a remaining test time down to zero inside the caller's coroutine, sending SpentTime and
 * UpdateTimeTaken events to the viewmodel after each step. Offline tests first count down a value
 * read from scheduleTestDao. Then every test counts down a value from the ongoing-test DAO or its
 * fallbacks, advancing only while the app is in the foreground.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// Counts the remaining test time down in steps of at most ten seconds and reports it to the viewmodel
internal class OnlineAssessmentTimer(private val viewmodel: OnlineAssessmentsViewmodel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewmodel.isTestOffline) {
            // The result is awaited at once, so the stored value is read before any counting
            // starts.
            var spentTime = scope.async {
                viewmodel.scheduleTestDao
                    .getSpentTimeForScheduleId(viewmodel.studentTestd)
            }.await()
            // Zero or negative stored time skips the offline countdown.
            if (spentTime > 0) {
                while (true) {
                    when {
                        // For 25 s: wait 10 and report 15, wait 10 and report 5, then the next
                        // branch waits 5 and reports 0.
                        spentTime > 10 -> {
                            delay(10 * 1000L)
                            spentTime -= 10
                            if (spentTime > 0) {
                                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(spentTime))
                                // Offline steps report 10 as time taken, while the foreground loop
                                // below reports 0.
                                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(10))
                            }
                        }

                        // A value of exactly 10 lands here, so the last wait covers the whole
                        // remainder and the loop then breaks on 0.
                        spentTime in 1..10 -> {
                            delay(spentTime * 1000L)
                            if (spentTime > 0) {
                                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(0))
                                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(0))
                                spentTime = 0
                            }
                        }

                        else -> break
                    }
                }
            }
        }
        // Takes the ongoing-test value, else the first scheduled test's spentTime, else
        // viewmodel.spentTime.
        var spentTime = viewmodel.onGoingTestAttemptedDao.getSpentTimeForOngoingTest(viewmodel.studentTestd)
            ?: viewmodel.onlineAssignmentState.value.questionsResponse?.scheduleTest?.get(0)?.spentTime
            ?: viewmodel.spentTime

        if (spentTime > 0) {
            while (true) {
                // Steps run only while this flag is true.
                if (ILApplication.isAppInForeground) {
                    when {
                        spentTime > 10 -> {
                            delay(10 * 1000L)
                            spentTime -= 10
                            if (spentTime > 0) {
                                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(spentTime))
                                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(0))
                            }
                        }

                        spentTime in 1..10 -> {
                            delay(spentTime * 1000L)
                            if (spentTime > 0) {
                                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(0))
                                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(0))
                                spentTime = 0
                            }
                        }

                        else -> break
                    }
                }
            }
        }
    }
}
