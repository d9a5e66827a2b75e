package apps.sellaro.lms.assessments.presentation

/**
 * Shared stateless callback for places that need a handler but no action.
 */
internal object QuestionViewNoOpAction : Function0<Unit> {
    override operator fun invoke() {
        // This function intentionally does nothing
    }
}
