/*
 * A shared callback that does nothing when invoked, for places that require a () -> Unit.
 */
package apps.sellaro.lms.assessments.presentation

object PracticeAceTextNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
