/*
 * Private identity mapping that returns its Int argument unchanged.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

private object ReviseQuestionForBookIndexMapper : Function1<Int, Int> {
    override fun invoke(value: Int): Int = value
}
