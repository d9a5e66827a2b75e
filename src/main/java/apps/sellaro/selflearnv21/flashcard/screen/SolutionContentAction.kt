/*
 * No-op Function0 singleton; calling it has no effect and keeps no state.
 */
package apps.sellaro.selflearnv21.flashcard.screen

object SolutionContentAction: Function0<Unit>{
    override fun invoke() {

    }

}
