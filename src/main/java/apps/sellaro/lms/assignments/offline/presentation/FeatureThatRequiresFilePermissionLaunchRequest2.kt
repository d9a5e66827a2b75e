/*
 * Click handler that, on each invocation, launches the system request for the permission tracked
 * by the wrapped Accompanist PermissionState.
 */
package apps.sellaro.lms.assignments.offline.presentation

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class FeatureThatRequiresFilePermissionLaunchRequest2(
    private val fileReadPermissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        fileReadPermissionState.launchPermissionRequest()
    }
}
