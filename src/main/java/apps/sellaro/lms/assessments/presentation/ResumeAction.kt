/*
 * Function object that forwards each call to the given resume callback.
 */
package apps.sellaro.lms.assessments.presentation

internal class ResumeAction(
    private val resume: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        resume.invoke()
    }
}
