/*
 * Sends an admission number for validation; it defaults to empty, and the user id defaults to
 * null.
 */
package apps.sellaro.lms.auth.data.remote.request

data class ValidateAdmNoRequest(
     val uid: String? =null,
     val admission_number: String? = ""
)
