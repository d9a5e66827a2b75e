/*
 * Wraps a Boolean callback so that each call runs feedbackEditScreen(newState) inside a coroutine
 * launched on the given scope instead of running it directly.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedbackScreenEditCallback(
    private val scope: CoroutineScope,
    private val feedbackEditScreen: (Boolean) -> Unit
) : Function1<Boolean, Unit> {

    override fun invoke(newState: Boolean) {
        scope.launch {
            feedbackEditScreen(newState)
        }
    }
}
