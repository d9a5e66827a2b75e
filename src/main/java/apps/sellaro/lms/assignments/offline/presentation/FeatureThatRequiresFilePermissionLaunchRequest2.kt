package apps.sellaro.lms.assignments.offline.presentation

import com.google.accompanist.permissions.PermissionState

class FeatureThatRequiresFilePermissionLaunchRequest2(
    private val fileReadPermissionState: PermissionState
) : () -> Unit {
    /**
     * Click handler that asks the system again for file-read access.
     */
    override fun invoke() {
        fileReadPermissionState.launchPermissionRequest()
    }
}
