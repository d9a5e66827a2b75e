package apps.sellaro.lms.auth.data.remote.response

/**
 * Reply of the admission-number check: whether the user exists, is active and has a password,
 * with the phone, ISD code and logo image stored for the next login steps.
 */
data class ValidateAdmNoResponse(
    val existingUser: Boolean,
    val active: Boolean? = null,
    val isPassSet: Boolean,
    val phone: String? = null,
    val isdCode: String? = null,
    val image: String? = null
)
