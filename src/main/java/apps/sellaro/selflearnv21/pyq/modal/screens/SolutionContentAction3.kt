/*
 * Stateless singleton function object whose invoke body is empty.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionContentAction3 : () -> Unit {
    override fun invoke() {
    }
}
