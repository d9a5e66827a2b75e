/*
 * Singleton no-argument callback that returns Unit without doing any work.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionHeadBodyAction2 : () -> Unit {
    override fun invoke() {
    }
}
