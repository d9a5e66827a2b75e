/*
 * A shared do-nothing handler for places that need a () -> Unit.
 */
package apps.sellaro.lms.assignments.offline.presentation

object FileUploadViewNoOp : () -> Unit {
    override fun invoke() {}
}
