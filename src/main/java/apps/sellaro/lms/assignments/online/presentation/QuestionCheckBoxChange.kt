/*
 * Forwards checkbox toggles to the callback only while the question is unsubmitted, and ignores
 * them afterwards.
 */
package apps.sellaro.lms.assignments.online.presentation

class QuestionCheckBoxChange(
    private val questionIsSubmitted: Boolean,
    private val checkBoxChange: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (!questionIsSubmitted) {
            checkBoxChange(checked)

        }
    }
}
