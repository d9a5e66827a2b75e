/*
 * Forwards each checked value unchanged to the wrapped callback.
 */
package apps.sellaro.lms.assessments.presentation

internal class QuestionViewCheckBoxChange(
    private val checkBoxChange: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(checkBoxChecked: Boolean) {
        checkBoxChange(checkBoxChecked)
    }
}
