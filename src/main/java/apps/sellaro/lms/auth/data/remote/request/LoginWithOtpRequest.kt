/*
 * Pairs an admission number (empty by default) with a numeric one-time code (null by default) for
 * login.
 */
package apps.sellaro.lms.auth.data.remote.request

data class LoginWithOtpRequest(
    val admission_number: String? = "",
     val otp: Int ?= null
)
