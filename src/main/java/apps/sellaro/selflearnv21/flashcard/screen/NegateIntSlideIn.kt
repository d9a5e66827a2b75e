/*
 * Negates its input for the slide-in helper, so 400 gives -400.
 */
package apps.sellaro.selflearnv21.flashcard.screen

internal object NegateIntSlideIn : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
