package apps.sellaro.lms.performanceAnalysis.presentation

/**
 * A click action that forwards to the given back action.
 *
 * @param onPopBackStack The action invoked when this action runs.
 * */
internal class PopBackAction(private val onPopBackStack: () -> Unit) : () -> Unit {
    /**
     * Every invocation forwards, so repeated clicks call onPopBackStack repeatedly.
     */
    override fun invoke() {
        onPopBackStack()
    }
}
