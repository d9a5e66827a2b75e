/*
 * Accepts a Boolean open flag and ignores it, doing nothing.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {}
}
