/*
 * Wraps a resume callback as a () -> Unit function object.
 */
package apps.sellaro.lms.assessments.presentation

/** Resumes the test. */
internal class QuestionsStatusResumeAction(private val resume: () -> Unit) : () -> Unit {
    override fun invoke() = resume()
}
