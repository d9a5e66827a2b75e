/*
 * A second private function object that returns any given index unchanged.
 */
package apps.sellaro.selflearnv21.pyq.presentation

private object BodyOfThePreviousQuestionsIndexIdentityTwo : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
