/*
 * Private no-op callback taking no arguments and returning Unit.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

private object QuestionObjectDefault : Function0<Unit> {
    override fun invoke() = Unit
}
