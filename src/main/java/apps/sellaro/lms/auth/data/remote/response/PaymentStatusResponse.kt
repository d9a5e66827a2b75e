/*
 * Carries a payment's status text, which may be null, next to a required boolean status.
 */
package apps.sellaro.lms.auth.data.remote.response

data class PaymentStatusResponse(
    val paymentStatus: String?,
    val status: Boolean
)
