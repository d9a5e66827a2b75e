package apps.sellaro.lms.utils

/**
 * Colour values (ARGB) that the keyboard labels pass to Color().
 */
object InfinityColor {
    const val BRAND_COLOR = 0xFF5BB2F9
    const val NEW_TEXT_COLOR = 0xFF1E2A36
}
