/*
 * Pairs a message with a list of UserResponse records.
 */
package apps.sellaro.lms.assessments.data

data class SaveUserAnsResponse(
    val message: String,
    val data: List<UserResponse>
)
