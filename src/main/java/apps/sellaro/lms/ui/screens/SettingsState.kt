/*
 * Holds the settings screen's loading flag and last logout response.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse

data class SettingsState(
    val isSettingsLoading: Boolean = false,
    val logoutResponse: GatewayGenericResponse? = null
)
