/*
 * Sealed set of inputs for finding an admission id: submit, a typed phone number, or a
 * phone-verification request body.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest

sealed class FindAdmissionIdEvent {
    object Submit: FindAdmissionIdEvent()
    data class EnteredPhoneNumber(val phoneNumber: String): FindAdmissionIdEvent()
    data class PostVerifyPhoneRequest(val requestBody: VerifyPhoneRequest): FindAdmissionIdEvent()
}
