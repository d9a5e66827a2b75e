/*
 * Asks for a schedule's questions; clearcache stays false unless set.
 */
package apps.sellaro.lms.assessments.data

data class QuestionsRequest(
    val scheduleid: String,
    val ruleid: String,
    val createdby: String,
    val clearcache: Boolean = false
)
