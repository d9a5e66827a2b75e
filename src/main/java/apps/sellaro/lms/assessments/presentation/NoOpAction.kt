/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package apps.sellaro.lms.assessments.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
