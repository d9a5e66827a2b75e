/*
 * Click handler that does nothing when invoked.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

internal class StaticKeyboardNoOpClick : () -> Unit {
    override fun invoke() {
    }
}
