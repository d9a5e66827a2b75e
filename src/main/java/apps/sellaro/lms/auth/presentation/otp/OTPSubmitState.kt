/*
 * Immutable single loading flag, false by default, with no result field.
 */
package apps.sellaro.lms.auth.presentation.otp

data class OTPSubmitState(
    val isLoading: Boolean = false,

    )
