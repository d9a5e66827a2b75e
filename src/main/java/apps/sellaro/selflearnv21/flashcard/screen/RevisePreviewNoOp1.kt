/*
 * A no-argument function object whose invoke does nothing, usable as an empty callback.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object RevisePreviewNoOp1 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
