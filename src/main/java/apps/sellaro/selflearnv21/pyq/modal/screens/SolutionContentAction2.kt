/*
 * Singleton () -> Unit object; calling it has no effect and returns Unit.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionContentAction2 : () -> Unit {
    override fun invoke() {
    }
}
