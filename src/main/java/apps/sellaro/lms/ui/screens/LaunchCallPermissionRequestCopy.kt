/*
 * Wraps a call-phone permission state as a plain callback; invoking it asks the system for that
 * permission.
 */
package apps.sellaro.lms.ui.screens

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class LaunchCallPermissionRequestCopy(
    private val callPhonePermissionState: PermissionState
) : (() -> Unit) {
    override fun invoke() {
        callPhonePermissionState.launchPermissionRequest()
    }
}
