/*
 * Stateless singleton callback whose invoke returns Unit without doing any work.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionBottomAction2 : () -> Unit {
    override fun invoke() {

    }
}
