/*
 * Wraps onClearClick as a no-argument callback that forwards each call unchanged.
 */
package apps.sellaro.selflearnv21.flashcard.screen

class ClearButtonClick internal constructor(private val onClearClick: Function0<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        onClearClick()
    }
}
