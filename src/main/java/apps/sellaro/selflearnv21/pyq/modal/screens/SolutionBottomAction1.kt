/*
 * Singleton () -> Unit callback; invoking it runs an empty body.
 */
package apps.sellaro.selflearnv21.pyq.modal.screens

object SolutionBottomAction1 : () -> Unit {
    override fun invoke() {

    }

}
