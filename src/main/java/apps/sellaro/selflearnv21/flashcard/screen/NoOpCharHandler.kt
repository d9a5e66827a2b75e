/*
 * A char handler that discards every character it receives.
 */
package apps.sellaro.selflearnv21.flashcard.screen

class NoOpCharHandler : Function1<Char, Unit> {
    override fun invoke(c: Char) {
    }
}
