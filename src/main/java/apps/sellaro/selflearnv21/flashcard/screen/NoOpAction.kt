/*
 * A callback that ignores every call, for places that need a Function0 handler.
 */
package apps.sellaro.selflearnv21.flashcard.screen

class NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
