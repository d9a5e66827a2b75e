/*
 * A singleton function object that returns true on every call.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
