/*
 * Holds the lookup's loading flag, filtered verify-phone results and their count; loading starts
 * true.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import apps.sellaro.lms.auth.domain.model.VerifyPhoneResponse

data class FindAdmissionState(
    val isFindAdmissionIdLoading : Boolean = true,
    val verifyPhoneResponse: List<VerifyPhoneResponse>? = null,
    val finalResponseSize : Int = 0
)
