/*
 * Maps a full width to its negative, for example 1080 to -1080, as the slide-in offset.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

internal object NegateOffsetForSlideIn : Function1<Int, Int> {
    override fun invoke(fullWidth: Int) = -fullWidth
}
