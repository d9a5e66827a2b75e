/*
 * Holds an optional logout response resource, which is null by default.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse

data class LogoutResult(val result: Resource<GatewayGenericResponse>? = null)
