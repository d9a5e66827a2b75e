/*
 * Callback that, every time it runs, asks the system for the permission held by the given
 * Accompanist PermissionState.
 */
package apps.sellaro.lms.assignments.offline.presentation

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class FeatureThatRequiresFilePermissionLaunchRequest4(
    private val fileReadPermissionState: PermissionState
) : () -> Unit {
    override fun invoke() {
        fileReadPermissionState.launchPermissionRequest()
    }
}
