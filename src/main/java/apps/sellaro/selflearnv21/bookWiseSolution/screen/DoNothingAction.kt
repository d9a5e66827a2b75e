/*
 * A shared callback object whose invoke has no effect, for slots that need a () -> Unit.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

internal object DoNothingAction : Function0<Unit> {
    override fun invoke() = doNothing()

    private fun doNothing() {

    }
}
