/*
 * Empty Function0 object that can be handed over as a () -> Unit callback.
 */
package apps.sellaro.selflearnv21.flashcard.screen

object SolutionHeadBodyAction: Function0<Unit>{
    override fun invoke() {

    }
}
