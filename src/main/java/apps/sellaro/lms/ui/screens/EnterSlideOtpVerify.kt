/*
 * Negates a slide offset, so 80 becomes -80 for the slide-in.
 */
package apps.sellaro.lms.ui.screens

internal object EnterSlideOtpVerify : (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset
}
