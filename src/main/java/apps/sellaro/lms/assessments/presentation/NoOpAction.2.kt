/*
 * Zero-argument callback that does nothing when it is invoked.
 */
package apps.sellaro.lms.assessments.presentation

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
