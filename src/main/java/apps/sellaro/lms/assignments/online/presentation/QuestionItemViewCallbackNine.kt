/*
 * A no-argument callback that does nothing when invoked.
 */
package apps.sellaro.lms.assignments.online.presentation

private object QuestionItemViewCallbackNine : Function0<Unit> {
    override fun invoke() {}
}
