/*
 * Records a failed submit: an optional id, a flag defaulting to false, and a reason.
 */
package apps.sellaro.lms.assessments.data

data class SubmitFailModel(
    val failureId: Int? = null,
    val isSubmitFailed: Boolean? = false,
    val reason: String? = ""
)
