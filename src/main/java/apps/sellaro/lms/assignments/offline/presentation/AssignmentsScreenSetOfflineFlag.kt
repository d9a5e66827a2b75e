/*
 * Supplies a no-argument callback that sets the shared offline flag state to true whenever it
 * runs.
 */
package apps.sellaro.lms.assignments.offline.presentation

import androidx.compose.runtime.MutableState

internal class AssignmentsScreenSetOfflineFlag(private val offlineAssignmentFlag:
		MutableState<Boolean>) : Function0<Unit> {
	override fun invoke() {
		 offlineAssignmentFlag.value = true
	}
}
