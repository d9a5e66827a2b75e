/*
 * Wraps a coroutine scope as a no-argument function, where each call starts one coroutine in that
 * scope.
 */
package apps.sellaro.lms.studentReport.attendanceReports.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("Unused")
private class ScopeLauncher(private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { }
    }
}
