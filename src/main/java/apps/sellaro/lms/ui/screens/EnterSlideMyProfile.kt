/*
 * Maps a slide offset to its negation; for example, 120 becomes -120.
 */
package apps.sellaro.lms.ui.screens

internal object EnterSlideMyProfile : (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset
}
