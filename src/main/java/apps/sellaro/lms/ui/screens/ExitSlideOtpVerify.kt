package apps.sellaro.lms.ui.screens

/**
 * Negates the offset, so the leaving screen slides out to the left: 1080 gives -1080.
 */
internal object ExitSlideOtpVerify : (Int) -> Int {
    override fun invoke(offset: Int): Int = -offset
}
