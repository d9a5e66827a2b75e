/*
 * Two loading flags, both false by default and set independently of each other.
 */
package apps.sellaro.lms.auth.presentation.otp

data class OTPReadingState(
    val isLoading: Boolean = false,
    val isVerifyLoading: Boolean = false,

    )
