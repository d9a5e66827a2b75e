/*
 * Runs a countdown for an online assessment, treating the value from offlineSpentTime as the
 * seconds left. It then waits in real time and, after each wait, sends SpentTime with the new
 * remaining count and UpdateTimeTaken to the viewmodel, so the view model's state follows the
 * clock.
 */
package apps.sellaro.lms.assessments.presentation

import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

suspend fun CoroutineScope.runOnlineAssessmentTimer(
    viewmodel: OnlineAssessmentsViewmodel,
) {
    var total = async {
        offlineSpentTime(viewmodel)
    }.await()

    // A zero or negative remaining time ends the timer at once, without waiting or sending any
    // event.
    if (total <= 0) return

    // Counts the remaining seconds down in steps of 10, reporting each step
    loop@while (true) {

        if (total > 10){
            delay(10000)
            total -= 10
            if (total > 0) {
                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(total))
                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(10))
            }
        }
        else if (total in 1..10) {
            // The final partial step waits only the seconds left. For example, 25 becomes 15, then
            // 5, then a 5-second wait ends by sending SpentTime(0).
            delay(total * 1000L)
            if (total > 0) {
                viewmodel.onEvent(OnlineAssessmentsEvents.SpentTime(0))
                viewmodel.onEvent(OnlineAssessmentsEvents.UpdateTimeTaken(0))
            }
            break@loop
        }
        else break@loop
    }
}
