package apps.sellaro.lms.auth.presentation.otp

/** Auth module: Represents a no-op action for OTP verification. */
internal object OtpVerifyNoOpAction : () -> Unit {
    /**
     * Single shared instance, so passing it never allocates a new lambda.
     */
    override fun invoke() = Unit
}
