package apps.sellaro.lms.auth.presentation.otp

/** Auth module: Represents a no-op action for OTP verification with a string parameter. */
internal object OtpVerifyIgnoreStringAction : (String) -> Unit {
    /**
     * Discards the value; fits any (String) -> Unit callback slot.
     */
    override fun invoke(value: String) = Unit
}
