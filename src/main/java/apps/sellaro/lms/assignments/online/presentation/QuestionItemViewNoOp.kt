/*
 * A shared click handler that does nothing; it is private to this file.
 */
package apps.sellaro.lms.assignments.online.presentation

private object QuestionItemViewNoOp : Function0<Unit> {
    override fun invoke() {}
}
