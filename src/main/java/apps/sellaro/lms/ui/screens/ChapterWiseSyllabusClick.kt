package apps.sellaro.lms.ui.screens

/**
 * A shared no-op for places that require a () -> Unit callback.
 */
internal object ChapterWiseSyllabusClick : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }

}
