/*
 * Exposes one captured PreviousQuestionsState as a function returning it on each call.
 */
package apps.sellaro.selflearnv21.pyq.presentation

internal class CurrentStateProvider(
    private val state: PreviousQuestionsState
) : () -> PreviousQuestionsState {
    override fun invoke(): PreviousQuestionsState = state
}
