package apps.sellaro.lms.studentReport.attendanceReports.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchEmptyTask(
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Each call launches a separate coroutine that does nothing; its Job is discarded.
     */
    override fun invoke() {
        launch()
    }

    // Starts a coroutine in the given scope whose body does nothing.
    private fun launch() {
        scope.launch { }
    }
}
