/*
 * Function object that does nothing when invoked, usable wherever a () -> Unit is expected.
 */
package apps.sellaro.lms.test.test_feedback.screen

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
