/*
 * Holds a response body whose two nullable fields default to empty strings.
 */
package apps.sellaro.lms.gatewayLogin

data class GatewayGenericResponse(
    val detail: String? = "",
    val msg: String? = ""
)
