/*
 * Maps a full width to its negative, for example 720 to -720, as the slide-out offset.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

internal object NegateOffsetForSlideOut : Function1<Int, Int> {
    override fun invoke(fullWidth: Int) = -fullWidth
}
