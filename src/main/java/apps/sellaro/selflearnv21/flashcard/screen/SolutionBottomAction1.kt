/*
 * Stateless no-op callback; as a Function0 object it fits any () -> Unit parameter.
 */
package apps.sellaro.selflearnv21.flashcard.screen

object SolutionBottomAction1: Function0<Unit>{
    override fun invoke() = Unit
}
