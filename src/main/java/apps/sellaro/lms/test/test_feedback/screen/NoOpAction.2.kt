/*
 * Stateless singleton of type () -> Unit whose invoke does nothing.
 */
package apps.sellaro.lms.test.test_feedback.screen

private object FeedbackScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
