/*
 * Singleton callback with an empty invoke, for places that require a callback but need no action.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object RevisePreviewNoOp4 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
