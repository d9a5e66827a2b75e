/*
 * Wraps the SignatureResponse Resource that ZoomJwtUseCases passes through unchanged; result is
 * null by default.
 */
package apps.sellaro.lms.liveClasses.zoom.domain.model

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.liveClasses.attendance.domain.modal.SignatureResponse

data class ZoomGetJwtToken(

    val result: Resource<SignatureResponse>? = null
)
