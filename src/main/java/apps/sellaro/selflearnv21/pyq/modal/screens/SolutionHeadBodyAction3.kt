/*
 * Stateless singleton () -> Unit object; calling it has no effect.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionHeadBodyAction3 : () -> Unit {
    override fun invoke() {
    }
}
