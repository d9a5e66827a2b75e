/*
 * Private no-op callback taking no arguments and returning Unit.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

private object ReviseQuestionForBookCallback2 : Function0<Unit> {
    override fun invoke() = Unit
}
