/*
 * Singleton no-argument callback; its invoke body is empty and returns immediately.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionContentAction1 : () -> Unit {
    override fun invoke() {
    }
}
