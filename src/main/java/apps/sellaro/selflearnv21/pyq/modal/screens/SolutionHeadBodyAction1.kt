/*
 * Singleton () -> Unit callback; each invocation runs an empty body.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionHeadBodyAction1 : () -> Unit {
    override fun invoke() {
    }
}
