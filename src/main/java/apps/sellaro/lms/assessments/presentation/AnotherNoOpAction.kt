/*
 * Object that can be passed as a zero-argument callback and does nothing when invoked.
 */
package apps.sellaro.lms.assessments.presentation

object AnotherNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
